/*
 * Account constants whose values the pay tests expect inside the signed order as app id, user info
 * and secret.
 */
package com.ym.sdk.meizu;

public class MeiZuProxyApplication {

    // 占位值：接入真实魅族账号时填写
    public static final String GAME_ID = "GAME_ID";
    public static final String GAME_SECRET = "GAME_SECRET";
    public static final String CPUSERINFO = "CPUSERINFO";
}
