// Stand-in for androidx MutableLiveData (members as this app calls them).
package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Holds one value. observe(owner, observer) hands the observer the current value, if one was ever
 * set, and then every later value, until the owner ends. Values are set on the main thread.
 */
public class MutableLiveData {

    private final ArrayList<Observer> observers = new ArrayList<>();
    private Object value;
    private boolean hasValue;

    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        this.value = value;
        this.hasValue = true;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        this.hasValue = true;
        for (Observer observer : new ArrayList<>(observers)) {
            // An observer removed by an earlier one in this round is skipped.
            if (observers.contains(observer)) {
                observer.onChanged(value);
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        observers.add(observer);
        owner.getLifecycle().addOnDestroy(() -> observers.remove(observer));
        if (hasValue && observers.contains(observer)) {
            observer.onChanged(value);
        }
    }
}
