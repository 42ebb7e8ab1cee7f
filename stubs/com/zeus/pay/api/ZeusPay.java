package com.zeus.pay.api;

import android.app.Activity;
import android.util.Log;

import com.zeus.pay.api.entity.PayOrderInfo;
import com.zeus.pay.api.entity.PayParams;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: billing. It answers unpaid; only a test's own call to setPayEnabled lets a pay succeed.
 * A paid order gets a new platform order id and stays unfinished until reportOrderComplete.
 */
public class ZeusPay {
    private static final String TAG = "ZeusPay";
    private static final ZeusPay INSTANCE = new ZeusPay();

    private final List<PayOrderInfo> unfinishedOrders = new ArrayList<>();
    private boolean payEnabled;

    public static ZeusPay getInstance() {
        return INSTANCE;
    }

    public void setPayEnabled(boolean payEnabled) {
        this.payEnabled = payEnabled;
    }

    public void pay(Activity activity, PayParams params, OnPayListener listener) {
        if (!payEnabled) {
            listener.onPayFailed(1, "not paid");
            return;
        }
        PayOrderInfo info = new PayOrderInfo(params.getOrderId(), UUID.randomUUID().toString());
        unfinishedOrders.add(info);
        listener.onPaySuccess(info);
    }

    public void reportOrderComplete(PayOrderInfo info, boolean flag) {
        Log.i(TAG, "reportOrderComplete " + info + "," + flag);
        unfinishedOrders.remove(info);
    }

    public void queryPayOrderInfo(OnQueryPayOrderListener listener) {
        listener.onQuerySuccess(new ArrayList<>(unfinishedOrders));
    }
}
