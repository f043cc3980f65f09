// Compile-only stand-in for a Material swipe-dismiss / pager accessibility action (members as the code calls them).
package accessibility;

public interface SimpleAction {
    boolean shouldDismiss(android.view.View view);
}
