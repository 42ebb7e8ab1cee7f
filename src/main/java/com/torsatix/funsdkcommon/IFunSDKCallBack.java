/*
 * The one path from the SDK side back to game code.
 */
package com.torsatix.funsdkcommon;

/**
 * The game's callback: every result reaches it as a JSON string whose "msgType" is a
 * FunSDKCode.PM_* value.
 */
public interface IFunSDKCallBack {
    void invoke(String json);
}
