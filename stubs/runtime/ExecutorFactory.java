// Compile-only stand-in for the transport-runtime executor factory (members as the code calls them).
package runtime;

public final class ExecutorFactory {
    public static ExecutorFactory INSTANCE;
}
