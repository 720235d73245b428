/*
 * Holds the fixed table of ECC 200 sizes and answers, for one size, how its data regions are laid
 * out and how its codewords split into Reed-Solomon blocks. lookup walks the table in capacity
 * order, skipping entries the shape hint rules out, and returns the first that fits.
 * horizontalRegions and verticalRegions turn the region count into a grid, and
 * interleavedBlockCount with dataLengthForBlock give the block split; the 144x144 entry overrides
 * the latter two.
 */
package app.datamatrix;

/**
 * One ECC 200 Data Matrix symbol size (ISO/IEC 16022): its data and error codewords, the size of one data region and how
 * many regions it has, and how its codewords are split into Reed-Solomon blocks.
 */
public class SymbolSpec {

    /** The symbol sizes in order of capacity; lookup takes the first that holds the data. */
    static final SymbolSpec[] SYMBOLS = {
            new SymbolSpec(false, 3, 5, 8, 8, 1),
            new SymbolSpec(false, 5, 7, 10, 10, 1),
            new SymbolSpec(true, 5, 7, 16, 6, 1),
            new SymbolSpec(false, 8, 10, 12, 12, 1),
            new SymbolSpec(true, 10, 11, 14, 6, 2),
            new SymbolSpec(false, 12, 12, 14, 14, 1),
            new SymbolSpec(true, 16, 14, 24, 10, 1),
            new SymbolSpec(false, 18, 14, 16, 16, 1),
            new SymbolSpec(false, 22, 18, 18, 18, 1),
            new SymbolSpec(true, 22, 18, 16, 10, 2),
            new SymbolSpec(false, 30, 20, 20, 20, 1),
            new SymbolSpec(true, 32, 24, 16, 14, 2),
            new SymbolSpec(false, 36, 24, 22, 22, 1),
            new SymbolSpec(false, 44, 28, 24, 24, 1),
            new SymbolSpec(true, 49, 28, 22, 14, 2),
            new SymbolSpec(false, 62, 36, 14, 14, 4),
            new SymbolSpec(false, 86, 42, 16, 16, 4),
            new SymbolSpec(false, 114, 48, 18, 18, 4),
            new SymbolSpec(false, 144, 56, 20, 20, 4),
            new SymbolSpec(false, 174, 68, 22, 22, 4),
            new SymbolSpec(false, 204, 84, 24, 24, 4, 102, 42),
            new SymbolSpec(false, 280, 112, 14, 14, 16, 140, 56),
            new SymbolSpec(false, 368, 144, 16, 16, 16, 92, 36),
            new SymbolSpec(false, 456, 192, 18, 18, 16, 114, 48),
            new SymbolSpec(false, 576, 224, 20, 20, 16, 144, 56),
            new SymbolSpec(false, 696, 272, 22, 22, 16, 174, 68),
            new SymbolSpec(false, 816, 336, 24, 24, 16, 136, 56),
            new SymbolSpec(false, 1050, 408, 18, 18, 36, 175, 68),
            new SymbolSpec(false, 1304, 496, 20, 20, 36, 163, 62),
            new Symbol144(),
    };

    public final boolean rectangular;
    public final int dataCapacity;
    public final int errorCodewords;
    /** Width and height of one data region, in modules. */
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;
    public final int rsBlockError;

    /**
     * For sizes with a single Reed-Solomon block: the whole data and error capacity form one
     * block, so interleavedBlockCount is dataCapacity divided by itself, which is 1.
     */
    SymbolSpec(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions) {
        this(rectangular, dataCapacity, errorCodewords, matrixWidth, matrixHeight, dataRegions, dataCapacity, errorCodewords);
    }

    SymbolSpec(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions,
               int rsBlockData, int rsBlockError) {
        this.rectangular = rectangular;
        this.dataCapacity = dataCapacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
        this.rsBlockError = rsBlockError;
    }

    /** The smallest symbol of the allowed shape that holds dataCodewords codewords. */
    public static SymbolSpec lookup(int dataCodewords, SymbolShape shape) {
        // Order matters: the table rises in capacity, so the first match is the smallest. For 20
        // codewords with FORCE_NONE the walk passes 3, 5, 5, 8, 10, 12, 16 and 18 and returns the
        // 22-capacity square; with FORCE_RECTANGLE it skips squares and returns the 22-capacity
        // rectangle with two 16x10 regions.
        for (SymbolSpec symbol : SYMBOLS) {
            if (shape == SymbolShape.FORCE_SQUARE && symbol.rectangular) {
                continue;
            }
            if (shape == SymbolShape.FORCE_RECTANGLE && !symbol.rectangular) {
                continue;
            }
            if (dataCodewords <= symbol.dataCapacity) {
                return symbol;
            }
        }
        // Reached when no allowed entry is large enough, for example more than 1558 codewords, or
        // more than 49 under FORCE_RECTANGLE.
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
    }

    public int horizontalRegions() {
        // The region count maps to a grid: 2 regions sit side by side as 2x1, 4 as 2x2, 16 as 4x4
        // and 36 as 6x6; any other count throws, though every table entry uses one of these.
        switch (dataRegions) {
            case 1:
                return 1;
            case 2:
            case 4:
                return 2;
            case 16:
                return 4;
            case 36:
                return 6;
            default:
                throw new IllegalStateException("Cannot handle this number of data regions");
        }
    }

    public int verticalRegions() {
        switch (dataRegions) {
            case 1:
            case 2:
                return 1;
            case 4:
                return 2;
            case 16:
                return 4;
            case 36:
                return 6;
            default:
                throw new IllegalStateException("Cannot handle this number of data regions");
        }
    }

    public int interleavedBlockCount() {
        // Integer division of capacity by block size: 204/102 gives 2 blocks and 1304/163 gives 8.
        return dataCapacity / rsBlockData;
    }

    public int dataLengthForBlock(int index) {
        // Every block has the same length here, so index is ignored.
        return rsBlockData;
    }

    /** The 144x144 symbol: ten blocks, the first eight one data codeword longer than the last two. */
    private static final class Symbol144 extends SymbolSpec {
        Symbol144() {
            // The -1 block data length is not read by this class's two overridden methods, which
            // return the block count and lengths directly.
            super(false, 1558, 620, 22, 22, 36, -1, 62);
        }

        @Override
        public int interleavedBlockCount() {
            return 10;
        }

        @Override
        public int dataLengthForBlock(int index) {
            return index <= 8 ? 156 : 155;
        }
    }
}
