// Stand-in for Google Play services' PlaceLikelihood: a place and how likely the device is there.
package com.google.android.gms.location.places;

public final class PlaceLikelihood {
    private final Place place;
    private final float likelihood;

    PlaceLikelihood(Place place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }

    public float getLikelihood() {
        return likelihood;
    }
}
