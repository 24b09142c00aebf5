package com.r.xiangqia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.r.xiangqia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String VIP = "视频教程";
  public static final String APP_NAME = "象棋单机版大师";
  public static final String COMPANY = "示例软件有限公司";
}
