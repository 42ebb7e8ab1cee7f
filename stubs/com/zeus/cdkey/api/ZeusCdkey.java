package com.zeus.cdkey.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Zeus platform SDK, which no registry serves: CD keys. Every code fails but one that a test's own call to addCdKey has registered;
 * that one is redeemed once for its product id.
 */
public class ZeusCdkey {
    private static final ZeusCdkey INSTANCE = new ZeusCdkey();

    private final Map<String, String> productIds = new HashMap<>();

    public static ZeusCdkey getInstance() {
        return INSTANCE;
    }

    public void addCdKey(String code, String productId) {
        productIds.put(code, productId);
    }

    public void useCdKey(String code, String extra, OnUseCdKeyListener listener) {
        String productId = productIds.remove(code);
        if (productId == null) {
            listener.onFailed(1, "invalid code:" + code);
        } else {
            listener.onSuccess(productId);
        }
    }
}
