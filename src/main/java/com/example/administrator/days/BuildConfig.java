package com.example.administrator.days;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldevik.days";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean IS_NEED_COMFIRMED = false;
  public static final boolean IS_SHOW_BANNER_AD = true;
  public static final boolean IS_SHOW_NATIVE_AD = true;
  public static final boolean IS_SHOW_SPLASH_AD = true;
  public static final boolean IS_SHOW_STIMULATE_AD = true;
  public static final boolean IS_SHOW_VERTICALINTERSTITIAL_AD = true;
}
