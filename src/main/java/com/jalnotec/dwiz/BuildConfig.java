package com.jalnotec.dwiz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalnotec.dwiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dwiz";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.8.0";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String API_HOST = "https://www.radio.example/";
  public static final String EXT_API_WEBSERVICE = "ws/index.php/api";
  public static final String EXT_API_IMAGE = "ws/";
}
