package com.belvilor.modclient;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.belvilor.modclient";
  public static final String BUILD_TYPE = "release";
  public static final  boolean DEBUG = false;
  public static final int VERSION_CODE = 230;
  public static final String VERSION_NAME = "2.3.0";
}
