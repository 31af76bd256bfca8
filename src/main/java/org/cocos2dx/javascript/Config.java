package org.cocos2dx.javascript;

/**
 * The game's build ids and the state that the SDK callbacks write, read by DeviceInfo and
 * MyApplication.
 */
public class Config {
    public static int pid;
    public static int channelId;
    public static int appId;
    public static boolean isRealName;
    public static String deviceId;
}
