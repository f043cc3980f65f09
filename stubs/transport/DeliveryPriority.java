// Compile-only stand-in for the transport Priority (members as the code calls them).
package transport;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
