/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package com.norbeza.gps_navigation.maps_dirction;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.norbeza.gps_navigation.maps_dirction.permission.C2D_MESSAGE";
  }
}
