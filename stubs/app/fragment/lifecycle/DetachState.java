// Compile-only stand-in for the AndroidX Navigation DialogFragmentNavigator (members as the code calls them).
package app.fragment.lifecycle;

public final class DetachState {
    public java.util.Set<String> tags;
    public Object removeCallback;
    public java.util.Map<String, Object> fragmentStates;
}
