// Stand-in for Google Play services' AutocompletePredictionBuffer: the AutocompletePredictions of one answer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.AbstractDataBuffer;
import java.util.List;

public final class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> {
    AutocompletePredictionBuffer(List<AutocompletePrediction> items) {
        super(items);
    }
}
