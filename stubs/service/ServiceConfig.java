// Compile-only stand-in for a measurement service config (members as the code calls them).
package service;

public final class ServiceConfig {
}
