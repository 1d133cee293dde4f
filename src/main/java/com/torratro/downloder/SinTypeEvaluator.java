package com.torratro.downloder;

import android.animation.TypeEvaluator;
import android.annotation.TargetApi;

@TargetApi(11)
public class SinTypeEvaluator implements TypeEvaluator<Number> {

    // Positive half of one sine period, scaled by the distance between the values
    @Override
    public Number evaluate(float fraction, Number startValue, Number endValue) {
        // E.g. fraction 0.25 gives sin(π/2) = 1, the full difference. Fractions from 0.5 to 1
        // clamp to 0. The result is not offset by startValue.
        double value = Math.max(0, Math.sin(fraction * Math.PI * 2));
        return value * ((endValue.floatValue() - startValue.floatValue()));
    }
}
