// Stand-in for Google Play services' PlaceLikelihoodBuffer: the PlaceLikelihoods of one answer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.AbstractDataBuffer;
import java.util.List;

public final class PlaceLikelihoodBuffer extends AbstractDataBuffer<PlaceLikelihood> {
    PlaceLikelihoodBuffer(List<PlaceLikelihood> items) {
        super(items);
    }
}
