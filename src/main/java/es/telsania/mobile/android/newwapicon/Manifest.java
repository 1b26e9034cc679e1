/*
 * Holds the push messaging permission name declared for this application package, as a constant.
 */
package es.telsania.mobile.android.newwapicon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("UnnecessaryInterfaceModifier")
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "es.telsania.mobile.android.newwapicon.permission.C2D_MESSAGE";
  }
}
