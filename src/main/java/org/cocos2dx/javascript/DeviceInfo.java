/*
 * Gives the game layer static queries for app metadata, device identity, asset listings and
 * network state, plus clipboard, vibration and URL actions. All of them share the static Context
 * and ConnectivityManager that init stores, so init must run before any method that reads them.
 * Before init, the network checks return false rather than failing. The status code reuses the
 * Wi-Fi and general connectivity checks, and the copy and URL actions expect the stored Context to
 * be an Activity.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

public class DeviceInfo extends AppActivity{


    public static final int REQUEST_READ_PHONE_STATE = 1;//定义权限

    /**
     * Set only by init and shared by every method that needs system services, assets or package
     * data.
     */
    static Context mContext;
    /**
     * Cached in init so the network checks can spot the not-yet-initialized case with a simple
     * null test.
     */
    static ConnectivityManager mConnManager;

    public static void init(Context context) {
        mContext = context;
        mConnManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 渠道ID
     *
     * @return
     */
    public static int getChannelID() {
        return Config.channelId;
    }

    /**
     * PID
     *
     * @return
     */
    public static int getPID() {
        return Config.pid;
    }

    /**
     * APPID
     *
     * @return
     */
    public static int getAppID() {
        return Config.appId;
    }

    /**
     * 获取应用名
     *
     * @return
     */
    public static String getAppName() {
        PackageManager packageManager = mContext.getPackageManager();
        ApplicationInfo applicationInfo = mContext.getApplicationInfo();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    /**
     * 获取版本号
     *
     * @return
     */
    public static int getVersionCode() {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // Returns 0 if the package lookup or the context access throws, so a failure looks the
            // same as a declared code of 0.
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取版本名称
     *
     * @return
     */
    public static String getVersionName() {
        // Returned only when the package lookup throws.
        String versionName = "1.0.0";
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // Extract information from PackageInfo
            versionName = info.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获取本地Mac地址
     *
     * @return
     */
    public static String getMacAddress() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // Both a missing Wi-Fi service and a null MAC give an empty string instead of null.
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        String result = info.getMacAddress();
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * 获取串号IMEI
     *
     * @return
     */
    public static String getIMEI() {
        String imeiStr = "";
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Above API 28 (P) the Android ID replaces a hardware identifier. SDK 29 yields
            // getAndroidId(), SDK 27 with READ_PHONE_STATE yields getImei(), and SDK 25 with it
            // yields getDeviceId(). Without the permission the result stays an empty string.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                imeiStr = getAndroidId();
            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Both getImei (API 26 and up) and getDeviceId (below) need the permission.
                imeiStr = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
            }
        }
        return imeiStr;
    }

    /**
     * 获取AndroidId
     *
     * @return
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 设备机型
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }


    /**
     * 设备品牌
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }


    /**
     * 系统版本号
     *
     * @return
     */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 系统版本号
     *
     * @return
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取assets目录
     *
     * @return
     */
    public static String getAssetPaths(String path) {
        AssetManager as = mContext.getAssets();
        try {
            // Joins the names of entries directly under path with commas, so entries a.png and
            // b.png give "a.png,b.png". An empty folder and an IOException both end as an empty
            // string.
            return TextUtils.join(",", as.list(path));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static boolean isLocalWiFiAvailable() {
        if (mConnManager == null) {
            return false;
        }
        NetworkInfo wifiInfo = mConnManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the CONNECTED state counts, so Wi-Fi that is still connecting reports false.
        if (wifiInfo != null && NetworkInfo.State.CONNECTED == wifiInfo.getState()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isInternetConnectionAvailable() {
        if (mConnManager == null) {
            return false;
        }

        NetworkInfo.State network;

        // Wi-Fi is checked first, and the mobile network is consulted only when Wi-Fi is down.
        if (isLocalWiFiAvailable()) {
            return true;
        }
        try {
            // getNetworkInfo can return null when the device has no mobile network type. The
            // resulting exception is caught and reported as no connection.
            network = mConnManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        } catch (Exception e) {
            return false;
        }

        if (NetworkInfo.State.CONNECTED == network) {
            return true;
        } else {
            return false;
        }
    }

    public static int getInternetConnectionStatus() {
        // Encodes the connection as 1 for Wi-Fi, 2 for any other connection and 0 for none. Case 2
        // is reached only after the Wi-Fi check failed, so it can only come from the mobile check.
        int ret = 0;

        if (isLocalWiFiAvailable()) {
            ret = 1;
        } else if (isInternetConnectionAvailable()) {
            ret = 2;
        } else {
            ret = 0;
        }

        return ret;
    }

    public static int checkIsGoogle() {
        // Fixed value regardless of the device.
        return 1;
    }

    /**
     * The clipboard and Toast work is posted to the UI thread. The Activity cast throws
     * ClassCastException if init was given a non-Activity context.
     */
    public static void copyText(final String text) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(text); //设置内容到剪贴板
                Toast.makeText(mContext,"已复制到剪贴板了!",Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void vibrateShort() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Duration in milliseconds: 15 here versus 400 in vibrateLong.
        vibrator.vibrate(15);
    }

    public static void vibrateLong() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }

    public static void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // No FLAG_ACTIVITY_NEW_TASK is set, so this needs an Activity context. It throws
        // ActivityNotFoundException when no app can view the URI.
        mContext.startActivity(intent);
    }
}
