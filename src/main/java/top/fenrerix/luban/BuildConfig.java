package top.fenrerix.luban;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "top.fenrerix.luban";
  @Deprecated
  public static final String APPLICATION_ID = "top.fenrerix.luban";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.0.11.18";
}
