// Stand-in for the Meizu billing service, which is not rebuilt here: it takes no payment and has no paid
// order waiting, so it answers each call at once as unpaid.
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzPayListener;

public class MzGameCenterPlatform {

    private static final int NOT_PAID = 1;

    public static void orderQueryConfirm(Activity activity, MzPayListener listener) {
        listener.onPayResult(NOT_PAID, null, "billing stand-in: no paid order waits");
    }

    public static void singlePay(Activity activity, Bundle payInfo, MzPayListener listener) {
        listener.onPayResult(NOT_PAID, null, "billing stand-in: no payment taken");
    }
}
