package com.zeus.pay.api;

import com.zeus.pay.api.entity.PayOrderInfo;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the result of a pay.
 */
public interface OnPayListener {
    void onPaySuccess(PayOrderInfo payOrderInfo);

    void onPayFailed(int errorCode, String errorMessage);

    void onPayCancel();
}
