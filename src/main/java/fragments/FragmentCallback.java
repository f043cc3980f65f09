package fragments;

import callbacks.PurchaseResultConsumer;

import com.o16i.flashcards.ui.GetPremiumFragment;

/**
 * Kind 2: once the purchase flow answers, the paywall leaves its loading state whatever the
 * result.
 */
public final class FragmentCallback implements PurchaseResultConsumer {
    public final GetPremiumFragment fragment;

    public FragmentCallback(GetPremiumFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean result) {
        fragment.setLoading(false);
    }
}
