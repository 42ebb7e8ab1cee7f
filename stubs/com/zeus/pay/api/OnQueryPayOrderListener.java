package com.zeus.pay.api;

import com.zeus.pay.api.entity.PayOrderInfo;

import java.util.List;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: the unfinished orders.
 */
public interface OnQueryPayOrderListener {
    void onQueryFailed(int code, String msg);

    void onQuerySuccess(List<PayOrderInfo> orderInfos);
}
