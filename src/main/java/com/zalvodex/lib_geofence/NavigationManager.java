/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvodex.lib_geofence;

public class NavigationManager {
}
