/*
 * A plain holder for product, detail and purchase lists, plus a loaded flag.
 */
package app.billing2;

import java.util.List;

public final class BillingSnapshot {
    public List<String> products;
    public List<String> productDetails;
    public List<String> purchases;
    public boolean loaded;
}
