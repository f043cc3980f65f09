// Stand-in for androidx ActivityResultCallback: what h.i.k(callback, contract) hands the result to.
package f;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
