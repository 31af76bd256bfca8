package com.ss.union.game.sdk.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.UUID;

/**
 * Stand-in for the publishing SDK's core (a sign-in and anti-addiction service, not rebuilt).
 * init answers with the device's ANDROID_ID as the device id and ids of its own for the rest, or
 * fails when the device has none.
 */
public class LGSDKCore {
    public static final int ERROR_NO_DEVICE_ID = -1;

    public static void init(Context context, LGSdkInitCallback callback) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            callback.onInitFailed(ERROR_NO_DEVICE_ID, "device has no ANDROID_ID");
            return;
        }
        callback.onInitSuccess(deviceId, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                UUID.nameUUIDFromBytes(deviceId.getBytes()).toString());
    }
}
