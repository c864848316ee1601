// Stand-in for Google Play services' PlaceBuffer: the Places of one answer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.AbstractDataBuffer;
import java.util.List;

public final class PlaceBuffer extends AbstractDataBuffer<Place> {
    PlaceBuffer(List<Place> items) {
        super(items);
    }
}
