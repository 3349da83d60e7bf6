/*
 * Payment plugin contract in which pay takes a billing-point index such as "1", the same key
 * PayParams looks up.
 */
package com.ym.sdk.utils;

public interface IPay {

    boolean isSupportMethod(String methodName);

    void pay(String index);
}
