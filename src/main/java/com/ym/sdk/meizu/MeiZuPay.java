/*
 * Adapts the IPay interface to the Meizu channel: every method name is reported as supported, and
 * each pay request is logged and passed to the shared MeiZuSDK instance.
 */
package com.ym.sdk.meizu;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.utils.IPay;

public class MeiZuPay implements IPay {

    public MeiZuPay(Activity act) {
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }

    @Override
    public void pay(String index) {
        Log.e("YMMID", "pay123: " + index);
        MeiZuSDK.getInstance().pay(index);
    }
}
