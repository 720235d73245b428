package app.datamatrix;

/** Which Data Matrix symbol shapes the encoder may pick: any, square only or rectangular only. */
public enum SymbolShape {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
