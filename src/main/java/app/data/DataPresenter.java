package app.data;

/** Presents the data of the holder it is built on. */
public final class DataPresenter {

    public final Object holder;

    public DataPresenter(Object holder) {
        this.holder = holder;
    }
}
