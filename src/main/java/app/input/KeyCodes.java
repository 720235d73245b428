/*
 * Holds a fixed set of key values as static constants, all filled once by the static initializer
 * when the class first loads. Each kept long field takes the result of ObserveUtils.keyOf for one
 * integer. The other keyOf calls and the AppHelper.defineKeys calls run in the same pass in a
 * fixed order, but their results are dropped. unknown is the one int field and is set to 0
 * directly. sameKey compares two of these values.
 */
package app.input;

import app.animation.AppHelper;

import c9.ObserveUtils;

public abstract class KeyCodes {
    /**
     * An int literal set straight to 0, unlike the long fields below, which all come from keyOf.
     */
    public static final int unknown;
    public static final long back;
    public static final long navigatePrevious;
    public static final long navigateNext;
    public static final long dpadUp;
    public static final long dpadDown;
    public static final long dpadLeft;
    public static final long dpadRight;
    public static final long dpadCenter;
    public static final long tab;
    public static final long space;
    public static final long enter;
    public static final long escape;
    public static final long pageUp;
    public static final long pageDown;
    public static final long numPadEnter;

    // The other key values are built here as well, but only these are kept.
    static {
        // Each static final field must be assigned exactly once in this block, or the class does
        // not compile. Moving an assignment out of this block, or duplicating one, breaks the
        // build.
        unknown = 0;
        // Calls whose return value is not assigned are kept only for whatever keyOf does when
        // called. Removing one changes the order and number of keyOf calls made at load time.
        ObserveUtils.keyOf(0);
        ObserveUtils.keyOf(1);
        ObserveUtils.keyOf(2);
        ObserveUtils.keyOf(3);
        back = ObserveUtils.keyOf(4);
        ObserveUtils.keyOf(259);
        navigatePrevious = ObserveUtils.keyOf(260);
        navigateNext = ObserveUtils.keyOf(261);
        // defineKeys takes five integers per call, and anything it returns is not used here. Any
        // integers left over from a group of five get their own keyOf call.
        AppHelper.defineKeys(262, 263, 280, 281, 282);
        ObserveUtils.keyOf(283);
        ObserveUtils.keyOf(5);
        ObserveUtils.keyOf(6);
        dpadUp = ObserveUtils.keyOf(19);
        dpadDown = ObserveUtils.keyOf(20);
        dpadLeft = ObserveUtils.keyOf(21);
        dpadRight = ObserveUtils.keyOf(22);
        dpadCenter = ObserveUtils.keyOf(23);
        AppHelper.defineKeys(268, 269, 270, 271, 24);
        AppHelper.defineKeys(25, 26, 27, 28, 7);
        AppHelper.defineKeys(8, 9, 10, 11, 12);
        AppHelper.defineKeys(13, 14, 15, 16, 81);
        AppHelper.defineKeys(69, 17, 70, 18, 29);
        AppHelper.defineKeys(30, 31, 32, 33, 34);
        AppHelper.defineKeys(35, 36, 37, 38, 39);
        AppHelper.defineKeys(40, 41, 42, 43, 44);
        AppHelper.defineKeys(45, 46, 47, 48, 49);
        AppHelper.defineKeys(50, 51, 52, 53, 54);
        AppHelper.defineKeys(55, 56, 57, 58, 59);
        ObserveUtils.keyOf(60);
        tab = ObserveUtils.keyOf(61);
        space = ObserveUtils.keyOf(62);
        ObserveUtils.keyOf(63);
        ObserveUtils.keyOf(64);
        ObserveUtils.keyOf(65);
        enter = ObserveUtils.keyOf(66);
        ObserveUtils.keyOf(67);
        ObserveUtils.keyOf(112);
        escape = ObserveUtils.keyOf(111);
        AppHelper.defineKeys(113, 114, 115, 116, 117);
        AppHelper.defineKeys(118, 119, 120, 121, 122);
        AppHelper.defineKeys(123, 124, 277, 278, 279);
        AppHelper.defineKeys(68, 71, 72, 76, 73);
        AppHelper.defineKeys(74, 75, 77, 78, 79);
        ObserveUtils.keyOf(80);
        ObserveUtils.keyOf(82);
        ObserveUtils.keyOf(83);
        ObserveUtils.keyOf(84);
        pageUp = ObserveUtils.keyOf(92);
        pageDown = ObserveUtils.keyOf(93);
        AppHelper.defineKeys(94, 95, 96, 97, 98);
        AppHelper.defineKeys(99, 100, 101, 102, 103);
        AppHelper.defineKeys(104, 105, 106, 107, 108);
        AppHelper.defineKeys(109, 110, 188, 189, 190);
        AppHelper.defineKeys(191, 192, 193, 194, 195);
        AppHelper.defineKeys(196, 197, 198, 199, 200);
        AppHelper.defineKeys(201, 202, 203, 125, 131);
        AppHelper.defineKeys(132, 133, 134, 135, 136);
        AppHelper.defineKeys(137, 138, 139, 140, 141);
        AppHelper.defineKeys(142, 143, 144, 145, 146);
        AppHelper.defineKeys(147, 148, 149, 150, 151);
        AppHelper.defineKeys(152, 153, 154, 155, 156);
        ObserveUtils.keyOf(157);
        ObserveUtils.keyOf(158);
        ObserveUtils.keyOf(159);
        numPadEnter = ObserveUtils.keyOf(160);
        AppHelper.defineKeys(161, 162, 163, 126, 127);
        AppHelper.defineKeys(85, 86, 130, 87, 88);
        AppHelper.defineKeys(89, 90, 128, 222, 129);
        AppHelper.defineKeys(226, 272, 273, 274, 275);
        AppHelper.defineKeys(91, 164, 165, 166, 167);
        AppHelper.defineKeys(168, 169, 170, 171, 172);
        AppHelper.defineKeys(173, 174, 175, 176, 177);
        AppHelper.defineKeys(178, 179, 180, 181, 182);
        AppHelper.defineKeys(183, 184, 185, 186, 187);
        AppHelper.defineKeys(204, 205, 206, 207, 208);
        AppHelper.defineKeys(209, 210, 211, 212, 213);
        AppHelper.defineKeys(214, 215, 216, 217, 218);
        AppHelper.defineKeys(219, 220, 221, 223, 224);
        AppHelper.defineKeys(276, 225, 229, 230, 231);
        AppHelper.defineKeys(232, 233, 234, 235, 236);
        AppHelper.defineKeys(237, 238, 239, 240, 241);
        AppHelper.defineKeys(242, 243, 244, 245, 246);
        AppHelper.defineKeys(247, 248, 249, 250, 251);
        AppHelper.defineKeys(252, 253, 254, 255, 256);
        AppHelper.defineKeys(257, 258, 264, 265, 266);
        AppHelper.defineKeys(267, 284, 285, 286, 287);
        ObserveUtils.keyOf(288);
    }

    /**
     * This is plain long equality, so sameKey(dpadUp, dpadUp) is true and two different keyOf
     * results match only if the longs are identical. Passing unknown widens it to 0L.
     */
    public static final boolean sameKey(long valueB, long valueC){
        return valueB == valueC;
    }
}
