package com.zeus.pay.api.entity;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: a paid order, under the game's order id and the platform's own.
 */
public class PayOrderInfo {
    private final String orderId;
    private final String zeusOrderId;

    public PayOrderInfo(String orderId, String zeusOrderId) {
        this.orderId = orderId;
        this.zeusOrderId = zeusOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getZeusOrderId() {
        return zeusOrderId;
    }

    @Override
    public String toString() {
        return "orderId=" + orderId + ", zeusOrderId=" + zeusOrderId;
    }
}
