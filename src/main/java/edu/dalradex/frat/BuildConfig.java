package edu.dalradex.frat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "edu.dalradex.frat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "defaul";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.01";
}
