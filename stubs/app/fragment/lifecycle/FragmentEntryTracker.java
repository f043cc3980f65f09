// Compile-only stand-in for the AndroidX Navigation FragmentNavigator (members as the code calls them).
package app.fragment.lifecycle;

public final class FragmentEntryTracker {
    public java.util.List<kotlin.Pair<String, Boolean>> pendingOperations;
    public kotlin.jvm.functions.Function1<navigation.NavDestinationEntry, Object> observerFactory;
}
