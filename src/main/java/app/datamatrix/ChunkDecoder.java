package app.datamatrix;

/** One encodation mode of the Data Matrix encoder: writes codewords from the context's current position on. */
public interface ChunkDecoder {

    void process(ChunkReader context);
}
