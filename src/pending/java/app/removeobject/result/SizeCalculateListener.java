package app.removeobject.result;

/**
 * Set on the remove-object brush view by its layout. When the view has computed its size from the
 * bitmap it gives the layout's other children the same size; the listener carries that layout.
 */
public interface SizeCalculateListener {
}
