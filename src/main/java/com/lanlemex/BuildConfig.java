package com.lanlemex;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lanlemex.massmart.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gameProduction";
  public static final String FLAVOR_app = "game";
  public static final String FLAVOR_environment = "production";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.8";
  public static final String EXTENDED_VERSION_NAME = "1.8-c5b67ce";

  public static final String API_KEY = "00000000-0000-0000-0000-000000000013";
  public static final String PORTAL = "LIVE";
  public static final String LANUAGE_ALPHA = "en";
  public static final String COUNTRY_ALPHA = "ZA";
  public static final boolean ENABLE_LOGGING = false;
  public static final boolean SHOW_PLATFORM_SELECTION_SELECTION = false;
  public static final boolean SHOW_TEMPLATE_SELECTION = false;
  public static final String REGISTRATION_URL_SCHEME_PREFIX = "http://selfscan.example";
  public static final String REGISTRATION_URL_SCHEME_SUFFIX = "?activationID=";
}
