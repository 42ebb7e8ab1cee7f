package com.zeus.user.api.entity;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the player's role as the game reports it.
 */
public class ExtraPlayerInfo {
    private int type;
    private int coinNum;
    private long roleCreateTime;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverId;
    private String serverName;
    private String vip;

    public void setType(int type) {
        this.type = type;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        return "type=" + type + ", coinNum=" + coinNum + ", roleCreateTime=" + roleCreateTime + ", roleId=" + roleId
                + ", roleName=" + roleName + ", roleLevel=" + roleLevel + ", serverId=" + serverId
                + ", serverName=" + serverName + ", vip=" + vip;
    }
}
