/*
 * Tests DeviceInfo's static helpers under Robolectric, with a fresh AppActivity launched before
 * each test, whose onCreate hands itself to DeviceInfo.init. Each test sets device state through
 * Robolectric shadows (Wi-Fi, secure settings, Build, connectivity, telephony) and then checks
 * either a helper's return value or its visible effect: clipboard text, the latest toast, a
 * started intent or a vibration length. Config's fields are static and outlive a single test, so a
 * test sets the ones it reads. Build.VERSION.SDK_INT is changed by reflection only inside a try
 * whose finally puts the saved level back.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;

import com.telrera.dcdnx.android.PermissionNames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** The engine is not rebuilt: each test plays it and calls DeviceInfo after AppActivity started. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private AppActivity activity;

    @Before
    public void launch() {
        // setup() drives create, start and resume, so DeviceInfo.init has already run by the time
        // any test body calls DeviceInfo.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void buildIdsComeFromConfig() {
        // These static fields keep their values across tests in the same process, so the values
        // are set here rather than assumed.
        Config.channelId = 3;
        Config.pid = 12;
        Config.appId = 1001;
        assertEquals(3, DeviceInfo.getChannelID());
        assertEquals(12, DeviceInfo.getPID());
        assertEquals(1001, DeviceInfo.getAppID());
    }

    @Test
    public void appInfoComesFromManifest() {
        // These values come from the test build's manifest and resources, so changing the app name
        // or version there breaks this test.
        assertEquals("Mineral", DeviceInfo.getAppName());
        assertEquals(1, DeviceInfo.getVersionCode());
        assertEquals("1.0.0", DeviceInfo.getVersionName());
    }

    @Test
    public void deviceIds() {
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("aa:bb:cc:dd:ee:ff", DeviceInfo.getMacAddress());
        // A null MAC address must come back as an empty string, not null.
        shadowOf(info).setMacAddress(null);
        assertEquals("", DeviceInfo.getMacAddress());

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", DeviceInfo.getAndroidId());
        // At the runner's default SDK level with no permission denied, getIMEI is expected to give
        // the same value as the ANDROID_ID.
        assertEquals("a1b2c3", DeviceInfo.getIMEI());

        // API 23 to 25 without the phone state permission: no IMEI, and no SecurityException.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            // The permission is denied both to the application and on the telephony shadow, so a
            // permission check and a direct TelephonyManager call both see it missing.
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
            shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                    .setReadPhoneStatePermission(false);
            assertEquals("", DeviceInfo.getIMEI());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void deviceComesFromBuild() {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setBrand("google");
        ShadowBuild.setVersionRelease("15");
        assertEquals("Pixel 9", DeviceInfo.getModel());
        assertEquals("google", DeviceInfo.getBrand());
        assertEquals("15", DeviceInfo.getVersion());
        // This is compared with the live SDK_INT rather than a constant, so it holds at whatever
        // level the runner uses.
        assertEquals(Build.VERSION.SDK_INT, DeviceInfo.getSdkVersion());
    }

    @Test
    public void assetPathsJoinEntries() {
        // The "ui" asset folder is expected to hold a.png and b.json, joined by commas with no
        // trailing comma; a folder with no entries gives an empty string.
        assertEquals("a.png,b.json", DeviceInfo.getAssetPaths("ui"));
        assertEquals("", DeviceInfo.getAssetPaths("missing"));
    }

    /**
     * Replaces the NetworkInfo for one network type only; the arguments are the detailed state,
     * the type, subtype 0, available, and connected.
     */
    private void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected));
    }

    /**
     * Traced status codes: Wi-Fi and mobile both connected gives 1, mobile alone gives 2, and
     * neither gives 0.
     */
    @Test
    public void connectionStatus() {
        network(ConnectivityManager.TYPE_WIFI, true);
        network(ConnectivityManager.TYPE_MOBILE, true);
        assertEquals(1, DeviceInfo.getInternetConnectionStatus());
        assertTrue(DeviceInfo.isLocalWiFiAvailable());

        // Mobile is still connected from the earlier call, because each network() call replaces
        // only the info for its own type.
        network(ConnectivityManager.TYPE_WIFI, false);
        assertEquals(2, DeviceInfo.getInternetConnectionStatus());
        assertFalse(DeviceInfo.isLocalWiFiAvailable());
        assertTrue(DeviceInfo.isInternetConnectionAvailable());

        network(ConnectivityManager.TYPE_MOBILE, false);
        assertEquals(0, DeviceInfo.getInternetConnectionStatus());
        assertFalse(DeviceInfo.isInternetConnectionAvailable());
    }

    @Test
    public void checkIsGoogleIsAlwaysOne() {
        assertEquals(1, DeviceInfo.checkIsGoogle());
    }

    @Test
    public void copyTextFillsClipboardAndToasts() {
        DeviceInfo.copyText("invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getText().toString());
        // The toast text must match the string DeviceInfo shows exactly, character for character.
        assertEquals("已复制到剪贴板了!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateDurations() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        DeviceInfo.vibrateShort();
        // getMilliseconds reports only the most recent vibration, so the second check sees 400 in
        // place of 15.
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
        DeviceInfo.vibrateLong();
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void openUrlStartsViewActivity() {
        DeviceInfo.openUrl("https://example.com/news");
        // If nothing was started, this returns null and the next line throws a
        // NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/news", started.getDataString());
    }

    @Test
    public void pangolinPermissionDeclaredAndHeld() throws Exception {
        PackageManager pm = activity.getPackageManager();
        String permission = PermissionNames.Pangolin.PERMISSION;
        // getPermissionInfo throws NameNotFoundException when the test manifest does not declare
        // the permission, which is why the test declares throws Exception; the next line also
        // requires it to be granted to this package.
        assertEquals(permission, pm.getPermissionInfo(permission, 0).name);
        assertEquals(PackageManager.PERMISSION_GRANTED, pm.checkPermission(permission, activity.getPackageName()));
    }
}
