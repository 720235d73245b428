package app.reface;

/** Told the style id of a tapped face swap style. */
public interface StyleIdCallback {
    void invoke(String styleId);
}
