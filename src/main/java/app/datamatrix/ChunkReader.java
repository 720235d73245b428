package app.datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.nio.charset.StandardCharsets;

/** The state of one Data Matrix encoding: the message, the position in it, the codewords written and the symbol. */
public final class ChunkReader {

    public final String message;

    public SymbolShapeHint shape;

    public final StringBuilder codewords;

    public int position;

    /** The mode to switch to after the current step, or -1 to stay. */
    public int newEncoding = -1;

    public SymbolInfo symbolInfo;

    /** Characters at the end of the message that are not encoded (a macro trailer). */
    public int skipAtEnd;

    public ChunkReader(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            char ch = (char) (bytes[i] & 0xff);
            if (ch == '?' && message.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.message = sb.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(message.length());
    }

    public char currentChar() {
        return this.message.charAt(this.position);
    }

    public void write(char codeword) {
        this.codewords.append(codeword);
    }

    public boolean hasMoreCharacters() {
        return this.position < this.message.length() - this.skipAtEnd;
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one already does. */
    public void updateSymbolInfo(int len) {
        if (this.symbolInfo == null || len > this.symbolInfo.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shape);
        }
    }
}
