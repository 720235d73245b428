/*
 * Static helpers with no shared state: a delegated themed colour-state-list read, and a Data
 * Matrix encodation-mode chooser. countSameChars asks lookAhead for the cheapest mode from
 * startpos on. It then keeps X12 or EDIFACT only while the next few characters are native to that
 * mode. lookAhead adds each character's estimated codeword cost in every mode and decides once the
 * totals, rounded up by findMinimums, are clear.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

import java.util.Arrays;

/** Static helpers shared by unrelated callers: a themed colour read and the Data Matrix mode look-ahead. */
public final class SharedUtils {

    /**
     * These mode numbers index the cost arrays and are the values returned.
     */
    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    private SharedUtils() {
    }

    /** The colour state list at index, following a theme attribute where the attribute names one. */
    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /**
     * The encodation mode (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256) that encodes the message from startpos
     * on in the fewest codewords, judged by looking ahead from the current mode.
     */
    public static int countSameChars(CharSequence msg, int startpos, int currentMode) {
        int newMode = lookAhead(msg, startpos, currentMode);
        // Staying in X12 needs the next three characters, or all the characters left, to be native
        // X12; staying in EDIFACT needs four. Any other character falls back to ASCII.
        if (currentMode == X12 && newMode == X12) {
            int endpos = Math.min(startpos + 3, msg.length());
            for (int i = startpos; i < endpos; i++) {
                if (!isNativeX12(msg.charAt(i))) {
                    return ASCII;
                }
            }
        } else if (currentMode == EDIFACT && newMode == EDIFACT) {
            int endpos = Math.min(startpos + 4, msg.length());
            for (int i = startpos; i < endpos; i++) {
                if (!isNativeEdifact(msg.charAt(i))) {
                    return ASCII;
                }
            }
        }
        return newMode;
    }

    /** Rejects a character that the current encodation mode cannot encode. */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // Pads the hex form to four digits: 'é' gives "e9", which becomes "00e9".
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    private static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        // With nothing left to read, the current mode stays.
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] charCounts;
        if (currentMode == ASCII) {
            // Starting costs: the current mode is free, and each other mode costs its latch in
            // codewords.
            charCounts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            charCounts = new float[]{1, 2, 2, 2, 2, 2.25f};
            charCounts[currentMode] = 0;
        }
        int charsProcessed = 0;
        byte[] mins = new byte[6];
        int[] counts = new int[6];
        while (true) {
            // At the end of the message, ASCII wins any tie for the lowest rounded cost. A single
            // other winner is picked in the order Base 256, EDIFACT, Text, X12; anything else
            // gives C40.
            if (startpos + charsProcessed == msg.length()) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(counts, 0);
                int min = findMinimums(charCounts, counts, mins);
                int minCount = 0;
                for (byte m : mins) {
                    minCount += m;
                }
                if (counts[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (mins[BASE256] > 0) {
                        return BASE256;
                    }
                    if (mins[EDIFACT] > 0) {
                        return EDIFACT;
                    }
                    if (mins[TEXT] > 0) {
                        return TEXT;
                    }
                    if (mins[X12] > 0) {
                        return X12;
                    }
                }
                return C40;
            }
            char c = msg.charAt(startpos + charsProcessed);
            charsProcessed++;
            boolean extended = c >= 128 && c <= 255;
            // Digits cost half a codeword each in ASCII, since two share one codeword.
            if (c >= '0' && c <= '9') {
                charCounts[ASCII] += 0.5f;
            } else if (extended) {
                // The cost is rounded up first to close an unpaired digit's half codeword; then
                // the character costs two codewords, or one below.
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + 2.0f;
            } else {
                charCounts[ASCII] = (float) Math.ceil(charCounts[ASCII]) + 1.0f;
            }
            // C40, Text and X12 pack three values into two codewords, so a native character costs
            // 2/3. Shifted characters cost two values (4/3), and extended ones four values (8/3).
            charCounts[C40] += isNativeC40(c) ? 2.0f / 3.0f : extended ? 8.0f / 3.0f : 4.0f / 3.0f;
            charCounts[TEXT] += isNativeText(c) ? 2.0f / 3.0f : extended ? 8.0f / 3.0f : 4.0f / 3.0f;
            charCounts[X12] += isNativeX12(c) ? 2.0f / 3.0f : extended ? 13.0f / 3.0f : 10.0f / 3.0f;
            // EDIFACT packs four characters into three codewords, so a native one costs 3/4.
            charCounts[EDIFACT] += isNativeEdifact(c) ? 3.0f / 4.0f : extended ? 17.0f / 4.0f : 13.0f / 4.0f;
            charCounts[BASE256] += 1.0f;
            // A decision is tried only after four characters. Example from ASCII with "1234": the
            // rounded costs are ASCII 2, C40, Text, X12 and EDIFACT 4, and Base 256 6, so ASCII
            // wins.
            if (charsProcessed >= 4) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(counts, 0);
                findMinimums(charCounts, counts, mins);
                if (counts[ASCII] < min(counts[BASE256], counts[C40], counts[TEXT], counts[X12], counts[EDIFACT])) {
                    return ASCII;
                }
                // Base 256 also wins when it is merely cheaper than ASCII; the other modes must
                // beat every rival by more than one codeword.
                if (counts[BASE256] < counts[ASCII] || counts[BASE256] + 1 < min(counts[C40], counts[TEXT], counts[X12], counts[EDIFACT])) {
                    return BASE256;
                }
                if (counts[EDIFACT] + 1 < min(counts[BASE256], counts[C40], counts[TEXT], counts[X12], counts[ASCII])) {
                    return EDIFACT;
                }
                if (counts[TEXT] + 1 < min(counts[BASE256], counts[C40], counts[EDIFACT], counts[X12], counts[ASCII])) {
                    return TEXT;
                }
                if (counts[X12] + 1 < min(counts[BASE256], counts[C40], counts[EDIFACT], counts[TEXT], counts[ASCII])) {
                    return X12;
                }
                // C40 is compared with everything except X12, and a tie with X12 is settled by
                // scanning ahead.
                if (counts[C40] + 1 < min(counts[ASCII], counts[BASE256], counts[EDIFACT], counts[TEXT])) {
                    if (counts[C40] < counts[X12]) {
                        return C40;
                    }
                    if (counts[C40] == counts[X12]) {
                        // An X12 terminator or separator met before any non-X12 character picks
                        // X12; otherwise C40.
                        for (int p = startpos + charsProcessed + 1; p < msg.length(); p++) {
                            char tc = msg.charAt(p);
                            if (isX12TermSep(tc)) {
                                return X12;
                            }
                            if (!isNativeX12(tc)) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    /**
     * Rounds each cost up into counts and returns the smallest. It marks mins[i] for each mode
     * that ties with that smallest, so {2,4,4,4,4,6} returns 2 with only ASCII marked.
     */
    private static int findMinimums(float[] charCounts, int[] counts, byte[] mins) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = counts[i] = (int) Math.ceil(charCounts[i]);
            if (min > current) {
                min = current;
                // A new lower minimum clears the earlier marks, so only ties at the final minimum
                // stay marked.
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    private static int min(int first, int... rest) {
        int min = first;
        for (int v : rest) {
            min = Math.min(min, v);
        }
        return min;
    }

    private static boolean isNativeC40(char ch) {
        return ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z');
    }

    private static boolean isNativeText(char ch) {
        return ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z');
    }

    private static boolean isNativeX12(char ch) {
        return isX12TermSep(ch) || ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z');
    }

    private static boolean isX12TermSep(char ch) {
        return ch == '\r' || ch == '*' || ch == '>';
    }

    private static boolean isNativeEdifact(char ch) {
        return ch >= ' ' && ch <= '^';
    }
}
