// Stand-in for Google Play services' LocationSettingsStatusCodes.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    private LocationSettingsStatusCodes() {}

    public static final int RESOLUTION_REQUIRED = 6;
}
