/*
 * Answers accessibility framework requests for a chip view and its virtual children by delegating
 * to the host object. Node lookups return copies of the host's node info. Actions either go to the
 * real view (id -1) or update the host's focus state. Accessibility focus moves only while touch
 * exploration is on, and the old holder is cleared first so the old and new ids each get one
 * event. Clicks on virtual ids 0 and 1 are routed to the chip.
 */
package focus;

import O.k_2;
import O.n_2;

import X.b_2;

import g3.d_2;

import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

public final class ChipExploreHelper extends n_2 {

    public final b_2 host;

    public ChipExploreHelper(b_2 host) {
        super();
        this.host = host;
    }

    @Override
    public final k_2 a(int virtualViewId) {
        AccessibilityNodeInfo originalInfo = host.n(virtualViewId).a;
        // Hand out a copy of the node
        AccessibilityNodeInfo copyInfo = AccessibilityNodeInfo.obtain(originalInfo);
        return new k_2(copyInfo);
    }

    @Override
    public final k_2 b(int focusType) {
        // Accessibility focus reads host.k, and any other focus type reads host.l.
        int id = focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY
                ? host.k : host.l;
        // Integer.MIN_VALUE marks that no id is focused, so no node is returned.
        if (id == Integer.MIN_VALUE) return null;
        return a(id);
    }

    @Override
    public final boolean c(int virtualViewId, int action, Bundle args) {
        View view = host.i;
        if (virtualViewId == -1) {
            // Actions on the host view itself
            return view.performAccessibilityAction(action, args);
        }
        // Handle actions for virtual children
        switch (action) {
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return host.p(virtualViewId);
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                return host.j(virtualViewId);
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS: {
                AccessibilityManager mgr = host.h;
                // Without touch exploration the request is refused and focus stays where it was.
                if (mgr.isEnabled() && mgr.isTouchExplorationEnabled()) {
                    int prev = host.k;
                    // Requesting focus for the id that already holds it returns false and sends no
                    // events.
                    if (prev != virtualViewId) {
                        // The previous holder is cleared and gets its cleared event before the new
                        // id is stored, so two ids are never marked focused at once.
                        if (prev != Integer.MIN_VALUE) {
                            host.k = Integer.MIN_VALUE;
                            host.i.invalidate();
                            host.q(prev, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        }
                        host.k = virtualViewId;
                        view.invalidate();
                        host.q(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        return true;
                    }
                }
                return false;
            }
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS: {
                // Only the current holder can be cleared; any other id returns false.
                if (host.k == virtualViewId) {
                    host.k = Integer.MIN_VALUE;
                    view.invalidate();
                    host.q(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    return true;
                }
                return false;
            }
            default: {
                d_2 chipHost = (d_2) host;
                boolean handled = false;
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    Chip chip = chipHost.q;
                    // Id 0 delegates to the chip's own performClick. Id 1 plays the click sound
                    // and calls chip.u's listener, and it reports handled only when that listener
                    // exists.
                    if (virtualViewId == 0) {
                        return chip.performClick();
                    } else if (virtualViewId == 1) {

                        chip.playSoundEffect(SoundEffectConstants.CLICK);

                        if (chip.u != null) {
                            chip.u.onClick(chip);
                            handled = true;
                        }

                        if (chip.F_3) {
                            chip.E.q(1, 1);
                        }
                    }
                }
                // Any other action or virtual id returns false.
                return handled;
            }
        }
    }
}
