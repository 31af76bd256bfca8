/*
 * Runs process-wide setup when the application starts. It initializes analytics, registers global
 * anti-addiction and real-name callbacks, and then initializes the core game SDK. Results are
 * written into static Config fields that other code reads. MultiDex is installed in
 * attachBaseContext, before onCreate, so classes in secondary dex files can load during that
 * setup.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.ss.union.game.sdk.common.d.b_2;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.tendcloud.tenddata.TalkingDataGA;

public class MyApplication extends Application {
    private String TAG = "ad-----";

    @Override
    public void onCreate() {
        super.onCreate();
        // Analytics comes first, then the global callbacks, then the core SDK. This keeps both
        // callbacks registered before LGSDKCore.init starts.
        initTalkingData();
        initDevKit();
        initSdk();

    }


    //talkingData初始化
    public void initTalkingData(){
        // The channel label is built from Config.pid, so a pid of 3 gives "Mineral.3".
        TalkingDataGA.init(this,"YOUR_TALKINGDATA_APP_ID","Mineral." + Config.pid);
    }



    /* 初始化DevKit; */
    public void initDevKit() {
        //设置全局防沉迷回调
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction(LGAntiAddictionGlobalResult antiAddictionErrResult) {
                Log.d(TAG, "onTriggerAntiAddiction()：exit: " + antiAddictionErrResult.autoPopup + " | errno : " + antiAddictionErrResult.getErrNo() + " | errorMsg: " + antiAddictionErrResult.getErrMsg());
                b_2.c();
            }
        });
        //设置全局实名回调
        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
            @Override
            public void onSuccess(boolean isRealNameValid, boolean isAdult) {
                Log.d(TAG, "realNameAuth onSuccess:" + isRealNameValid + ".isAdult:" + isAdult);
                Log.d("RealNameAuthResult","onSuccess isRealNameValid : "+ isRealNameValid+"--isAdult = "+isAdult);
                // Only the success path writes Config.isRealName, so a failure leaves the earlier
                // value in place.
                Config.isRealName = isRealNameValid;
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {

                Log.d(TAG, "realNameAuth onFail: code:" + errorCode + ",msg:" + errorMsg);
                Log.d("RealNameAuthResult","onFail errorCode : " + errorCode+"--errorMsg = "+errorMsg);
            }
        });

    }


    public void initSdk() {
        LGSDKCore.init(getApplicationContext(), new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String deviceId, String installId, String ssId, String uuId) {
                // 初始化成功回调
                Log.d(TAG,"sdk初始化完成");
                Log.e("test","sdk init success, deviceID = " + deviceId + " installID = " + installId + " ssID = " + ssId + " uuID = " + uuId);
                // Config.deviceId is filled only on success. After a failed init it keeps whatever
                // value it held before.
                Config.deviceId = deviceId;
            }

            @Override
            public void onInitFailed(int code, String message) {
                // 初始化失败回调

                Log.d(TAG,"sdk初始化失败，code = "+code + " message = " + message);
                Log.e("test","sdk init failed, code = " + code + " message = " + message);
            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files
        // resolve when onCreate initializes the SDKs.
        MultiDex.install(this);
    }
}
