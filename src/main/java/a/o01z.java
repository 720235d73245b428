/*
 * Holds constant int arrays as public static fields of an abstract class. No code here reads or
 * computes with them, so each array is a fixed table that other code looks up by field name.
 */
package a;

/**
 * Declared abstract with only static members, so it is used through its fields and cannot be
 * instantiated directly.
 */
public abstract class o01z {
    /**
     * The final modifier fixes only each array reference. Elements stay writable and every reader
     * shares one instance, so code must treat them as read-only. Several arrays, like this one,
     * have length zero.
     */
    public static final int[] p011 = {};
    public static final int[] p022 = {16842931};
    public static final int[] p033 = {16843071};
    public static final int[] p044 = {2130968667, 2130968674, 2130968864, 2130969305, 2130969986, 2130970161};
    public static final int[] p055 = {};
    public static final int[] p066 = {16843033, 2130969945, 2130970142, 2130970143};
    public static final int[] p077 = {16843074, 2130970134, 2130970135, 2130970136};
    public static final int[] p088 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] p099 = {};
    public static final int[] p100 = {};
    public static final int[] a = {2130968635};
    public static final int[] b = {16843016, 2130968807, 2130968808, 2130968809};
    public static final int[] c = {16843015, 2130968771, 2130968782, 2130968783};
    public static final int[] d = {};
    public static final int[] e = {16843436, 16843437};
    public static final int[] f = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] g = {};
    public static final int[] h = {};
    public static final int[] i = {16843126, 16843465, 2130969729};
    public static final int[] j = {2130969747, 2130969754};
    public static final int[] k = {16842930, 16843126, 16843131, 16843362, 2130969785};
    public static final int[] l = {};
    public static final int[] m = {};
    public static final int[] n = {16842752, 16842970, 2130969749, 2130969752, 2130970113};
    public static final int[] o = {16842964, 2130968676, 2130968677};
    public static final int[] p = {16842960, 16842994, 16842995};
}
