package jm;

/** Told when a render engine is reset to its start state and when it is released. */
public interface EngineCallback {

    void onReset();

    void onRelease();
}
