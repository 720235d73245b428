package scroll;

/** Told how far a scroll got and when it reached a limit. */
public interface ScrollListener {

    void onScrollLimit(int x, int y, int direction, boolean atLimit);

    void onScrollProgress(int x, int y, int dx, int dy);
}
