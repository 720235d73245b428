/*
 * Maps the integer given to p022 onto one float parameter of the filter, picked by kind, with
 * value = scale * i / 100 + offset. Each branch casts this.b to the filter type for its kind,
 * stores the value in the filter's field, and passes it to runOnDraw as a SetFloatTask with the
 * parameter's location.
 */
package com.ai.avatar.face.portrait.app.utils;

import androidx.fragment.app.c;

import app.enhance.ColorOverlayFilter;
import filters.FactorFilter;
import filters.FilterEffect;
import filters.GainFilter;
import filters.LevelFilter;
import filters.SetFloatTask;

public final class SliderValueListener extends c {
    public final int kind;

    public SliderValueListener(FilterEffect filter, int i) {
        super(1, filter);
        this.kind = i;
    }

    @Override
    public final void p022(int i) {
        switch (this.kind) {
            case 0:
                FactorFilter factorFilter = (FactorFilter) this.b;
                // For i from 0 to 100 the factor runs from 1 to 4; i = 50 gives 2.5.
                float factor = 3.0f * i / 100.0f + 1.0f;
                factorFilter.factor = factor;
                int factorLocation = factorFilter.factorLocation;
                factorFilter.runOnDraw(new SetFloatTask(factorFilter, factorLocation, factor));
                return;
            case 1:
                GainFilter gainFilter = (GainFilter) this.b;
                // For i from 0 to 100 the gain runs from 1 to 3; i = 50 gives 2.0.
                float gain = 2.0f * i / 100.0f + 1.0f;
                gainFilter.gain = gain;
                int gainLocation = gainFilter.gainLocation;
                gainFilter.runOnDraw(new SetFloatTask(gainFilter, gainLocation, gain));
                return;
            case 2:
                ColorOverlayFilter colorOverlayFilter = (ColorOverlayFilter) this.b;
                // Intensity runs from 0 to 1 (i = 50 gives 0.5) and is stored in the field even
                // when the push below is skipped.
                colorOverlayFilter.intensity = 1.0f * i / 100.0f + 0.0f;
                // Only push the value once the filter is set up
                if (colorOverlayFilter.initialized) {
                    int intensityLocation = colorOverlayFilter.intensityLocation;
                    colorOverlayFilter.runOnDraw(new SetFloatTask(colorOverlayFilter, intensityLocation, colorOverlayFilter.intensity));
                    return;
                }
                return;
            default:
                LevelFilter levelFilter = (LevelFilter) this.b;
                // Handles every kind other than 0, 1 and 2; the level runs from 0 to 2, and i = 50
                // gives 1.0.
                float level = 2.0f * i / 100.0f + 0.0f;
                levelFilter.level = level;
                int levelLocation = levelFilter.levelLocation;
                levelFilter.runOnDraw(new SetFloatTask(levelFilter, levelLocation, level));
                return;
        }
    }
}
