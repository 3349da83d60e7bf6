/*
 * Robolectric tests that launch the app the way a launcher would and run it against the unshadowed
 * MzGameCenterPlatform, which answers every call as unpaid. One test checks that launching logs
 * the make-up order call under tag edlog_meizu. The other pays index 1 through MeiZuPay and
 * expects a single failure result. Each test's listener collects every YMSDK result as "code msg",
 * in order.
 */
package com.ym.sdk.meizu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ym.sdk.YMSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowLog.stream = System.out;
        // YMSDK is a singleton that outlives each test instance, so the listener is set again
        // before every test to point at this instance's fresh list.
        YMSDK.getInstance().setSDKListener((code, msg) -> results.add(code + " " + msg));
    }

    /** Starts the activity that the package's launch intent names, as a launcher would. */
    static Activity start() throws ClassNotFoundException {
        // The activity class comes from the manifest's launcher entry rather than being named
        // here, so the test follows whatever the app declares; with no launcher activity the
        // intent is null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() drives create, start and resume, so MainActivity.onCreate has run before the
        // test body continues.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void launchRunsMakeUpQuery() throws Exception {
        start();
        assertTrue(ShadowLog.getLogsForTag("edlog_meizu").stream().anyMatch(l -> l.msg.equals("补单接口调用")));
    }

    @Test
    public void payWithShippedStandInFails() throws Exception {
        new MeiZuPay(start()).pay("1");
        // MzGameCenterPlatform answers code 1 with its fixed message, which reaches the listener
        // as code 7, with 下发道具失败 (item delivery failed) put in front of that message.
        assertEquals(List.of("7 下发道具失败billing stand-in: no payment taken"), results);
    }
}
