/*
 * Immutable event carrying the outcome of a successful purchase: an int source code, purchase id,
 * order id, purchase token and a reuse flag. All values are fixed by the constructor and exposed
 * only through getters.
 */
package com.ai.avatar.face.portrait.app.model;

public final class BillingSuccessEvent {
   public static final int $stable = 0;
   /**
    * Plain int code supplied by the sender; this class attaches no meaning or range check to it.
    */
   private final int from;
   private final String purchaseId;
   private final String orderId;
   private final String purchaseToken;
   private final boolean isReuse;

   public BillingSuccessEvent(int from, String purchaseId, String orderId, String purchaseToken, boolean isReuse) {
      this.from = from;
      this.purchaseId = purchaseId;
      this.orderId = orderId;
      this.purchaseToken = purchaseToken;
      this.isReuse = isReuse;
   }

   public final int getFrom() {
      return this.from;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final String getPurchaseId() {
      return this.purchaseId;
   }

   public final String getPurchaseToken() {
      return this.purchaseToken;
   }

   public final boolean isReuse() {
      return this.isReuse;
   }
}
