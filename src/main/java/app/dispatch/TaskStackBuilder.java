/*
 * Collects a list of activity intents and launches them as one stack. addParentStack walks the
 * declared parent activities of a component and inserts them, root first, at the position the list
 * had reached. startActivities launches the whole list and falls back to launching only the last
 * intent when the helper returns false.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import app.compat.ColorResolver;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {

    public final ArrayList intents = new ArrayList();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public final void addParentStack(ComponentName componentName) {
        Context context = this.context;
        ArrayList arrayList = this.intents;
        // Each parent is inserted at this fixed index, pushing nearer parents back: if A's parent
        // is B and B's parent is C, the list gains C then B. A itself is not added.
        int size = arrayList.size();
        try {
            Intent parentActivityIntent = ParentActivityResolver.getParentActivityIntent(context, componentName);
            while (parentActivityIntent != null) {
                arrayList.add(size, parentActivityIntent);
                parentActivityIntent = ParentActivityResolver.getParentActivityIntent(context, parentActivityIntent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // The first intent is replaced by a flagged copy, so the stored Intent is not modified.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        Context context = this.context;
        if (!ColorResolver.startActivities(context, intentArr, null)) {
            Intent intent = new Intent(intentArr[intentArr.length - 1]);
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
