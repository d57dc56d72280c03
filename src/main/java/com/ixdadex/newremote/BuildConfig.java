package com.ixdadex.newremote;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mitsubishi_motors.remote_ps";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Crypto_NewBoard_STimer_";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.0.0";
    //ボード関連
    public static final String FLAVOR_Board = "NewBoard_";
    public static final boolean CRYPTO_MODE = true;
    //暗号通信のフラグ
    public static final String FLAVOR_Crypto = "Crypto_";
    //待ち受け時間
    public static final String FLAVOR_Timer = "STimer_";
    public static final boolean LONG_TIMER_MODE = false;

    public static final boolean DEV_SERVICE_MODE = false;
}
