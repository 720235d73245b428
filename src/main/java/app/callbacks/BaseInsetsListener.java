/*
 * Abstract subclass of BaseActivity that adds no members for binding type B.
 */
package app.callbacks;

import androidx.viewbinding.ViewBinding;

public abstract class BaseInsetsListener<B extends ViewBinding> extends BaseActivity<B> {

}
