/*
 * Receives each result code and message that YMSDK.onResult logs and then passes on.
 */
package com.ym.sdk.utils;

public interface ISDKListener {

    void onResult(int code, String msg);
}
