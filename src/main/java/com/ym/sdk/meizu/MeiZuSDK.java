/*
 * Wraps the Meizu offline game SDK for the YMSDK layer. init stores the Activity and registers a
 * lifecycle callback with YMSDK, whose onCreate asks the Meizu platform to confirm outstanding
 * orders. pay builds a signed order Bundle from PayParams and MeiZuProxyApplication values, starts
 * a single payment, and turns the platform result code into a YMSDK.onResult code from 6 to 9.
 * init must run before pay, because both the order query and singlePay use the Activity that init
 * stores.
 */
package com.ym.sdk.meizu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.utils.IActivityCallback;

public class MeiZuSDK {

    private Activity mainActivity;
    private static final String TAG = "edlog_meizu";
    private static MeiZuSDK instance;

    /**
     * The instance is created on the first call, so every caller shares the one Activity that init
     * stored.
     */
    public static MeiZuSDK getInstance() {
        if (instance == null) {
            instance = new MeiZuSDK();
        }
        return instance;
    }


    private MeiZuSDK() {

    }

    /**
     * Stores the Activity first, because the onCreate callback reads mainActivity when it later
     * runs the order query.
     */
    public void init(Activity act) {//回调是补单的
        mainActivity = act;

        setupActivityCallback();
    }

    private void setupActivityCallback() {

        try {
            // Of all the lifecycle hooks, only onCreate does any work; the others are empty.
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onCreate() {
                    //魅族补单
                    MzGameCenterPlatform.orderQueryConfirm(mainActivity, new MzPayListener() {

                        // The result of the order confirmation is only logged and is never
                        // reported to YMSDK.
                        @Override
                        public void onPayResult(int code, Bundle info, String message) {
                            Log.d(TAG, "补单接口调用");
                        }
                    });


                }

                @Override
                public void onStart() {

                }

                @Override
                public void onDestroy() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onRestart() {

                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {

                }

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

                }

                @Override
                public void onBackPress() {

                }

                @Override
                public void onNewIntent(Intent intent) {

                }

            });
        } catch (Exception e) {
            // If registration throws, the message goes to YMSDK with result code 2, and the order
            // query is never set up.
            YMSDK.getInstance().onResult(2, e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * index is the product id; it picks the product name and price from PayParams and is sent to
     * the platform as productId.
     */
    public void pay(String index) {

        Log.i(TAG, "pay: index" + index);
        Bundle payInfo = generatePayInfo(index); // 自定义付费信息
        MzGameCenterPlatform.singlePay(mainActivity, payInfo,
                new MzPayListener() {

                    @Override
                    public void onPayResult(int code, Bundle info,
                                            String message) {
                        // orderId stays empty when the platform returns no info Bundle, so the
                        // success message then ends without an id.
                        String orderId = "";
                        if (info != null) {
                            orderId = info.getString("orderId");
                        }
                        // Mapping: 0 gives 6 (item delivered), -1, 5 and 6 give 9, 2 gives 8
                        // (cancelled), and any other code gives 7 with the platform message
                        // appended.
                        switch (code) {
                            case 0: // 支付成功
                                YMSDK.getInstance()
                                        .onResult(6, "下发道具成功,请求编号:" + orderId);
                                break;
                            case -1:
                                YMSDK.getInstance()
                                        .onResult(9, "请使用其他支付方式");
                                break;
                            case 5: // 认证错误
                                YMSDK.getInstance()
                                        .onResult(9, "游戏认证错误");
                                break;
                            case 6: // 重复请求
                                YMSDK.getInstance()
                                        .onResult(9, "重复请求");
                                break;
                            case 2: // 取消支付
                                YMSDK.getInstance()
                                        .onResult(8, "取消获取道具");
                                break;
                            default: // 支付失败
                                YMSDK.getInstance()
                                        .onResult(7, "下发道具失败" + message);
                                break;
                        }
                        Log.i(TAG, message + code);
                    }
                });
    }

    //构建支付参数
    private Bundle generatePayInfo(String pay_index) {
        String appid = MeiZuProxyApplication.GAME_ID;
        String cpUserInfo = MeiZuProxyApplication.CPUSERINFO;
        // The order id is the current time in milliseconds as a decimal string; createTime comes
        // from a separate clock read, so the two can differ by a millisecond.
        String orderId = System.currentTimeMillis() + "";
        String productBody = "";
        int payType = 0;
        long createTime = System.currentTimeMillis();
        String mKey = MeiZuProxyApplication.GAME_SECRET;

        // The signed string joins key=value pairs with & in alphabetical key order, ends with
        // user_info, and then appends the GAME_SECRET value after a colon; MD5Utils.sign of the
        // whole string becomes the sign field.
        StringBuilder sb = new StringBuilder();
        sb.append("app_id=" + appid + "&");
        sb.append("cp_order_id=" + orderId + "&");
        sb.append("create_time=" + createTime + "&");
        sb.append("pay_type=" + payType + "&");
        sb.append("product_body=" + productBody + "&");
        sb.append("product_id=" + pay_index + "&");
        sb.append("product_subject=" +
                PayParams.getInstance().getProductName(pay_index) + "&");
        float value = 0;
        String price = "";
        String totalPriceParam = "";
        // 价格以分配置：满一元时取整数元，否则保留小数
        if (Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) > 99) {
            sb.append("total_price=" + Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) / 100 + "&");
            totalPriceParam = "total_price=" + Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) / 100 + "&";
        } else {
            value = Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) * 1.0f /
                    100.0f;
            sb.append("total_price=" + value + "&");
            totalPriceParam = "total_price=" + value + "&";
        }
        // The same rule is applied again so that the amount in the Bundle matches total_price in
        // the signed string: 600 gives "6" and 50 gives "0.5".
        if (Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) > 99) {
            price += Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) / 100;
        } else {
            price += Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) * 1.0f /
                    100.0f;
        }

        Log.e(TAG, "price=" + totalPriceParam);
        // user_info is the last parameter and has no trailing &, because the key follows it after
        // a colon.
        sb.append("user_info=" + cpUserInfo);
        sb.append(":" + mKey);
        String sign = MD5Utils.sign(sb.toString());
        String signType = "md5";

        // The Bundle carries the same appid, order id, price, product id, pay type and create time
        // that were signed, so these two parts must be changed together.
        Bundle payInfo = new Bundle();
        payInfo.putString("orderAppid", appid); // 游戏id
        payInfo.putString("cpInfo", cpUserInfo);
        payInfo.putString("amount", price); // 价格  单位： 元
        payInfo.putString("orderId", orderId); // cp传递的订单id
        payInfo.putString("productBody", productBody); // 商品内容描述
        payInfo.putString("productId", pay_index); // 商品id
        payInfo.putString("productSubject",
                PayParams.getInstance().getProductName(pay_index)); // 商品标题
        payInfo.putInt("payType", payType); // 支付方式
        payInfo.putString("sign", sign); // 签名
        payInfo.putString("signType", signType); // 签名类型
        payInfo.putBoolean("dis_sms", true); // 屏蔽短信充值
        payInfo.putLong("createTime", createTime); // 创建订单的时间戳
        payInfo.putInt("payChannel", 0);
        return payInfo;
    }


}
