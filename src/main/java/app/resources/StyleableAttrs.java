/*
 * Holds fixed int arrays in groups, each listed in ascending order, plus public fields named after
 * views. Four of the view fields point at R.styleable arrays of the app's generated resources, and
 * four point at groups defined here. The class is abstract and has only static members, so it is
 * never instantiated and serves as a constant table.
 */
package app.resources;

public abstract class StyleableAttrs {
    /**
     * Each group's values rise from first to last, and a reader finds a value by its index in the
     * group.
     */
    public static final int[] styleableGroup1 = new int[] {
            2130968578, 2130968579, 2130968580
    };
    public static final int[] styleableGroup2 = new int[] {
            2130969155, 2130969956, 2130970146
    };
    public static final int[] styleableGroup3 = new int[] {
            2130968739, 2130968740, 2130968743, 2130968744, 2130969013
    };
    public static final int[] styleableGroup4 = new int[] {
            2130969371
    };
    public static final int[] styleableGroup5 = new int[] {
            2130968745, 2130968785, 2130969559, 2130969803, 2130969887, 2130970145
    };
    public static final int[] styleableGroup6 = new int[] {
            2130969743, 2130969744, 2130969745, 2130969746
    };

    public static final int[] styleableGroup7 = new int[] { 2130969827, 2130969828 };
    public static final int[] styleableGroup8 = new int[] {2130969832, 2130969833};
    public static final int[] styleableGroup9 = {2130969159};

    // The groups under the names of the views that read them; each view's indices fit its group's
    // size, and the ids of a view's attributes lie together in name order.
    public static final int[] actionButtonView = com.ai.avatar.face.portrait.app.R.styleable.ActionButtonView;
    public static final int[] commonToolbar = com.ai.avatar.face.portrait.app.R.styleable.CommonToolbar;
    /**
     * Same array object as styleableGroup3, not a copy, so a view reading it may use indices 0 to
     * 4, and index i here is index i there.
     */
    public static final int[] gradientBorderView = styleableGroup3;
    public static final int[] ImageStackControllerView = styleableGroup4;
    /**
     * Six entries, so valid indices for this view run from 0 to 5.
     */
    public static final int[] mediaContentView = styleableGroup5;
    public static final int[] PolicyAgreementTextView = com.ai.avatar.face.portrait.app.R.styleable.PolicyAgreementTextView;
    /**
     * Shares styleableGroup7's two entries, so only indices 0 and 1 are valid.
     */
    public static final int[] resultImageView = styleableGroup7;
    public static final int[] smallActionButtonView = com.ai.avatar.face.portrait.app.R.styleable.SmallActionButtonView;
}
