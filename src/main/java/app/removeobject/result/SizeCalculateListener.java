package app.removeobject.result;

/**
 * Set on the remove-object brush view (RemoveObjectView.setSizeCalculateListener) by the layout that holds it; once the view
 * has worked out its size from the image, it gives the layout's other children the same size.
 */
public interface SizeCalculateListener {
}
