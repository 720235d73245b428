package app.callbacks;

/**
 * Adds no members of its own; everything comes from BaseActivity.
 */
public abstract class BaseInsetsListener extends BaseActivity {

}
