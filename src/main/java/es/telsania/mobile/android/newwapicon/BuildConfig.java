package es.telsania.mobile.android.newwapicon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "es.telsania.mobile.android.newwapicon";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 14001303;
  public static final String VERSION_NAME = "3.0.3";
}
