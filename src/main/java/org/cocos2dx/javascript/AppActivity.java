package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's launcher activity. The engine's activity is not rebuilt here; this one hands itself
 * to DeviceInfo so that the game's scripts can call its static helpers.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceInfo.init(this);
    }
}
