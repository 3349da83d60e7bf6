/*
 * Robolectric tests of MeiZuPay with MzGameCenterPlatform.singlePay shadowed, so each pay call
 * records its order Bundle and answers at once with a code the test picks. They check the order's
 * price, product fields and MD5 signature, that an unknown index throws, and how each answer code
 * becomes a listener result.
 */
package com.ym.sdk.meizu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.ym.sdk.YMSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayTest.ShadowPlatform.class, instrumentedPackages = "com.meizu.gamesdk.offline")
public class PayTest {

    /** Stands for a billing service that answers with the code a test chooses. */
    @Implements(MzGameCenterPlatform.class)
    public static class ShadowPlatform {
        /**
         * Both fields are static and not reset in setUp, so tests that read only the order run
         * with whatever code an earlier test left.
         */
        static int answer;
        static Bundle order;

        @Implementation
        protected static void singlePay(Activity activity, Bundle payInfo, MzPayListener listener) {
            order = payInfo;
            // The order is passed back only on code 0; the message "m" lets
            // answerCodesReachListener see which failures append it.
            listener.onPayResult(answer, answer == 0 ? payInfo : null, "m");
        }
    }

    final List<String> results = new ArrayList<>();
    Activity activity;

    @Before
    public void setUp() throws Exception {
        // The activity starts before this test's listener is set, so nothing reported during
        // launch reaches results.
        activity = AppTest.start();
        YMSDK.getInstance().setSDKListener((code, msg) -> results.add(code + " " + msg));
    }

    /**
     * The expected signature is MD5 over the order's fields as key=value pairs joined by & in
     * alphabetical key order, with pay_type 0, an empty product_body, and user_info followed by a
     * colon and the game secret. orderId and createTime are read back from the recorded order
     * because they change with each call. For index 1 it signs product_id=1, product_subject=60钻石
     * and total_price=6.
     */
    private void assertSignedOrder(String index, String name, String amount) {
        new MeiZuPay(activity).pay(index);
        Bundle order = ShadowPlatform.order;
        assertEquals(amount, order.getString("amount"));
        assertEquals(index, order.getString("productId"));
        assertEquals(name, order.getString("productSubject"));
        assertEquals(MD5Utils.sign("app_id=GAME_ID&cp_order_id=" + order.getString("orderId")
                + "&create_time=" + order.getLong("createTime") + "&pay_type=0&product_body=&product_id="
                + index + "&product_subject=" + name + "&total_price=" + amount + "&user_info=CPUSERINFO:GAME_SECRET"),
                order.getString("sign"));
    }

    @Test
    public void orderIsPricedInYuanAndSigned() {
        // Amounts are compared as strings, so a whole yuan amount must read "6" with no decimal
        // part, and half a yuan must read "0.5".
        assertSignedOrder("1", "60钻石", "6");
        assertSignedOrder("2", "新手礼包", "0.5");
    }

    @Test
    public void unknownIndexThrows() {
        // Index 9 has no entry in PayParams, so its name and price come back null.
        assertThrows(NumberFormatException.class, () -> new MeiZuPay(activity).pay("9"));
    }

    @Test
    public void answerCodesReachListener() {
        // Code 0 goes first so the success text can take its orderId from the order before later
        // calls replace it.
        ShadowPlatform.answer = 0;
        new MeiZuPay(activity).pay("2");
        String paid = "6 下发道具成功,请求编号:" + ShadowPlatform.order.getString("orderId");
        // Expected mapping, in this order: 0 gives 6 with the order id, 2 gives 8 (cancelled), -1,
        // 5 and 6 each give 9 with their own texts, and 3 gives 7 with the platform message
        // appended.
        for (int code : new int[] {2, -1, 5, 6, 3}) {
            ShadowPlatform.answer = code;
            new MeiZuPay(activity).pay("2");
        }
        assertEquals(List.of(paid, "8 取消获取道具", "9 请使用其他支付方式", "9 游戏认证错误", "9 重复请求",
                "7 下发道具失败m"), results);
    }
}
