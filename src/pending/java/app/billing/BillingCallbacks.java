package app.billing;

/**
 * Receives a billing request's outcome: the product on success, the error otherwise.
 */
public interface BillingCallbacks {
    void onSuccess(DayConfigItem product);

    void onFailure(cd.o08g error);
}
