package app.billing2;

import java.util.List;

/**
 * Plain holder of the billing lists and a loaded flag. No field is initialised here.
 */
public final class BillingSnapshot {
    public List products;
    public List productDetails;
    public List purchases;
    public boolean loaded;
}
