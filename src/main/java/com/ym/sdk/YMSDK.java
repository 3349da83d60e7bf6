/*
 * Process-wide singleton that relays events to whichever callback and listener were set last:
 * onCreate goes to the activity callback, and onResult is logged and then goes to the result
 * listener. When the target is unset, onCreate does nothing and onResult only logs.
 */
package com.ym.sdk;

import android.util.Log;

import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.utils.ISDKListener;

public class YMSDK {

    private static final String TAG = "YMSDK";
    private static YMSDK instance;
    private IActivityCallback activityCallback;
    private ISDKListener sdkListener;

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    private YMSDK() {

    }

    /**
     * Each setter replaces the previous value, so only one callback and one listener are held at a
     * time.
     */
    public void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    public void setSDKListener(ISDKListener listener) {
        sdkListener = listener;
    }

    public void onCreate() {
        if (activityCallback != null) {
            activityCallback.onCreate();
        }
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult: " + code + " " + msg);
        if (sdkListener != null) {
            sdkListener.onResult(code, msg);
        }
    }
}
