package android.support.multidex;

import android.content.Context;

/** Stand-in for the obfuscated MultiDex entry: hands on to the real MultiDex.install. */
public class b_2 {
    public static void a(Context context) {
        MultiDex.install(context);
    }
}
