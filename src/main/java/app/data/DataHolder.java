package app.data;

/** The component that a DataPresenter reads from. */
public class DataHolder {
}
