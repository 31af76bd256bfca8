package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/** Stand-in for the TalkingData analytics SDK, whose service can't be reached: init logs its ids. */
public class TalkingDataGA {
    public static void init(Context context, String appId, String channelId) {
        Log.i("TalkingDataGA", "init appId=" + appId + " channel=" + channelId);
    }
}
