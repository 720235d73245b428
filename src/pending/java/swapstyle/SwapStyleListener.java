package swapstyle;

/**
 * A tapped style of a face swap row: its style id and its preview URL.
 */
public interface SwapStyleListener {
    void invoke(String styleId, String previewUrl);
}
