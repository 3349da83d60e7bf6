/*
 * Launch activity whose onCreate first calls init on the MeiZuSDK singleton with itself, then lets
 * YMSDK pass onCreate on to its registered callback.
 */
package com.galrozo.jisukuangbiao.lc;

import android.app.Activity;
import android.os.Bundle;

import com.ym.sdk.YMSDK;
import com.ym.sdk.meizu.MeiZuSDK;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MeiZuSDK.getInstance().init(this);
        YMSDK.getInstance().onCreate();
    }
}
