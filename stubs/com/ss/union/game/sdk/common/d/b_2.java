package com.ss.union.game.sdk.common.d;

import android.os.Process;

/** Stand-in for the publishing SDK's obfuscated exit helper: c() ends the game's process. */
public class b_2 {
    public static void c() {
        Process.killProcess(Process.myPid());
    }
}
