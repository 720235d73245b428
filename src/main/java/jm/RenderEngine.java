package jm;

import mm.ScaleConfig;

/** A render engine's settings as its callbacks read them: the scale bounds. */
public class RenderEngine {
    public final ScaleConfig config;

    public RenderEngine(ScaleConfig config) {
        this.config = config;
    }
}
