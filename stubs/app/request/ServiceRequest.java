// Compile-only stand-in for a play-services auth request (members as the code calls them).
package app.request;

public final class ServiceRequest {
}
