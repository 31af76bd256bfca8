/*
 * Tests MyApplication's SDK setup by calling its init methods directly on the Robolectric
 * application and by firing the callbacks held by the process-wide real-name manager. Outcomes are
 * read from ShadowLog messages, Config's static fields and ShadowProcess. The tests fire those
 * callbacks without setting them first, so they must already have been registered while the
 * application was created.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.provider.Settings;

import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.realName.LGRealNameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final LGRealNameManager sdk = LGSDKDevKit.getRealNameManager();

    /**
     * Returns the newest message for the tag, and throws IndexOutOfBoundsException if nothing was
     * logged under it.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void talkingDataGetsChannelFromPid() {
        Config.pid = 12;
        app.initTalkingData();
        // The channel is "Mineral", a dot, then the pid, so pid 12 gives "Mineral.12".
        assertTrue(lastLog("TalkingDataGA").contains("channel=Mineral.12"));
    }

    @Test
    public void sdkInitWritesDeviceIdOnlyOnSuccess() {
        Config.deviceId = "prior";
        // A null ANDROID_ID makes init fail, so Config.deviceId keeps "prior"; once "a1b2c3" is
        // set, the next init writes it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        app.initSdk();
        assertTrue(lastLog("test").startsWith("sdk init failed"));
        assertEquals("prior", Config.deviceId);

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        app.initSdk();
        assertEquals("a1b2c3", Config.deviceId);
    }

    @Test
    public void antiAddictionLogsAndEndsTheProcess() {
        sdk.antiAddictionGlobalCallback.onTriggerAntiAddiction(new LGAntiAddictionGlobalResult(true, 1001, "minor"));
        assertTrue(lastLog("ad-----").contains("exit: true | errno : 1001 | errorMsg: minor"));
        // ShadowProcess only records the kill, so the test JVM keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void realNameResultWrittenOnSuccessOnly() {
        // Traced: onSuccess(true, false) sets the flag true, onFail leaves it unchanged, and
        // onSuccess(false, true) sets it false, so the flag follows the first argument, not
        // isAdult.
        sdk.globalRealNameAuthCallback.onSuccess(true, false);
        assertTrue(Config.isRealName);
        sdk.globalRealNameAuthCallback.onFail(-2, "network");
        assertTrue(lastLog("RealNameAuthResult").contains("onFail errorCode : -2"));
        assertTrue(Config.isRealName);
        sdk.globalRealNameAuthCallback.onSuccess(false, true);
        assertFalse(Config.isRealName);
    }

    @Test
    public void attachBaseContextRunsMultiDex() {
        assertNotNull(app.getBaseContext());
        // The newest MultiDex log must be "install done", which is written when attachBaseContext
        // ran during application creation.
        assertEquals("install done", lastLog("MultiDex"));
    }
}
