package com.dratarel.wsmodule;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.dratarel.wsmodule";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final boolean ENABLE_CACHING = true;
  public static final boolean ENABLE_LOGGING = false;
  public static final String FLAVOR = "prod";
  public static final String LIBRARY_PACKAGE_NAME = "com.dratarel.wsmodule";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.16";
}
