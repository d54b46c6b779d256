package com.selmebex.workhours;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selmebex.workhours";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 220;
  public static final String VERSION_NAME = "7.9.3";
}
