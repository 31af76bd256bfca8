/*
 * Declares the permission string constant used for the Pangolin SDK.
 */
package com.telrera.dcdnx.android;

/**
 * 权限常量定义
 */
public final class PermissionNames {

    public static final class Pangolin {
        public static final String PERMISSION = "com.telrera.mineral.openadsdk.permission.TT_PANGOLIN";
    }
}
