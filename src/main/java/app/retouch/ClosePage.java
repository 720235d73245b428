/*
 * Event carrying one flag, showFailureToast, with value equality, so two ClosePage events compare
 * equal whenever their flags match.
 */
package app.retouch;

public final class ClosePage extends RetouchEvent {
    public final boolean showFailureToast;

    public ClosePage(boolean showFailureToast) {
        this.showFailureToast = showFailureToast;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClosePage)) {
            return false;
        }
        ClosePage that = (ClosePage) o;
        if (this.showFailureToast == that.showFailureToast) {
            return true;
        }
        return false;
    }

    /**
     * Returns 1231 for true and 1237 for false, the same values as Boolean.hashCode, so equal
     * events always hash alike.
     */
    @Override
    public final int hashCode() {
        if (this.showFailureToast) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "ClosePage(showFailureToast=" + this.showFailureToast + ")";
    }
}
