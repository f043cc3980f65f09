package callbacks;

/**
 * Receives whether a purchase flow has ended well (true also for a user cancel).
 */
public interface PurchaseResultConsumer {
    void accept(Boolean result);
}
