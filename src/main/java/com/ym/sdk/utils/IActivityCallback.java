/*
 * Lifecycle, result, permission, back-press and new-intent hooks an activity can pass on to one
 * handler; in the shown code YMSDK forwards only onCreate, called from MainActivity.
 */
package com.ym.sdk.utils;

import android.content.Intent;

public interface IActivityCallback {

    void onCreate();

    void onStart();

    void onDestroy();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPress();

    void onNewIntent(Intent intent);
}
