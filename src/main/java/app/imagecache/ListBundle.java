/*
 * Holds five raw List references given together at construction. The constructor stores the
 * callers' lists as they are, so later changes to those lists show through this bundle.
 */
package app.imagecache;

import java.util.List;

public final class ListBundle {

    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    public ListBundle(List firstList, List secondList, List thirdList, List fourthList, List fifthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }
}
