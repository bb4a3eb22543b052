/*
 * Runs the two steps of a card swap on a color grid, chosen by mode. Mode 0 hides four cards of
 * the current layout and passes the layout flag to each hideCard call. When isPrimaryLayout is
 * true these are cards 2, 4, 6 and 8; otherwise they are cards 3, 5, 7 and 9. It then posts a
 * mode-1 instance on the current thread's looper, to run 250 ms later. Mode 1 flips
 * isPrimaryLayout and animates the cards in, so successive cycles alternate between the two sets.
 * Both steps share the host fragment's binding and flag.
 */
package app.notes.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.cardview.widget.CardView;

import app.databinding.ColorGridBinding;
import runtime.Intrinsics;

public final class CardAnimator implements Runnable {
    /**
     * 0 starts the hide step; any other value runs the flip-and-show step.
     */
    public final int mode;
    public final PremiumFragmentOne host;

    public CardAnimator(final PremiumFragmentOne host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PremiumFragmentOne host = this.host;
        switch (mode) {
            case 0: {
                int defaultIndex = PremiumFragmentOne.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                String lastName;
                CardView lastCard;
                // The flag is read here, before mode 1 flips it, so the hidden cards belong to the
                // layout chosen before the flip.
                if (host.isPrimaryLayout) {
                    ColorGridBinding binding = host.binding;
                    // The binding is re-read and checked before each card; an unset binding throws
                    // rather than hiding only part of the set.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView too1 = binding.colorCard2;
                    Intrinsics.checkNotNullExpressionValue(too1, "too1");
                    PremiumFragmentOne.hideCard(too1, host.isPrimaryLayout);
                    ColorGridBinding binding2 = host.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView too2 = binding2.colorCard4;
                    Intrinsics.checkNotNullExpressionValue(too2, "too2");
                    PremiumFragmentOne.hideCard(too2, host.isPrimaryLayout);
                    ColorGridBinding colorGridBinding = host.binding;
                    if (colorGridBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView colorCard6 = colorGridBinding.colorCard6;
                    Intrinsics.checkNotNullExpressionValue(colorCard6, "too3");
                    PremiumFragmentOne.hideCard(colorCard6, host.isPrimaryLayout);
                    ColorGridBinding binding4 = host.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    lastName = "too4";
                    lastCard = binding4.colorCard8;
                } else {
                    ColorGridBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView too1dupl = binding.colorCard3;
                    Intrinsics.checkNotNullExpressionValue(too1dupl, "too1dupl");
                    PremiumFragmentOne.hideCard(too1dupl, host.isPrimaryLayout);
                    ColorGridBinding binding3 = host.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView colorCard5 = binding3.colorCard5;
                    Intrinsics.checkNotNullExpressionValue(colorCard5, "too2dupl");
                    PremiumFragmentOne.hideCard(colorCard5, host.isPrimaryLayout);
                    ColorGridBinding colorGridBinding2 = host.binding;
                    if (colorGridBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView too3dupl = colorGridBinding2.colorCard7;
                    Intrinsics.checkNotNullExpressionValue(too3dupl, "too3dupl");
                    PremiumFragmentOne.hideCard(too3dupl, host.isPrimaryLayout);
                    ColorGridBinding binding4 = host.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    lastName = "too4dupl";
                    lastCard = binding4.colorCard9;
                }
                // The fourth card from whichever branch ran is checked and hidden here, so both
                // layouts hide exactly four cards.
                Intrinsics.checkNotNullExpressionValue(lastCard, lastName);
                PremiumFragmentOne.hideCard(lastCard, host.isPrimaryLayout);
                // myLooper returns null on a thread without a Looper and the check below rejects
                // that, so mode 0 must run on a looper thread.
                Looper looper = Looper.myLooper();
                Intrinsics.checkNotNull(looper);
                // Switch the layout after a short delay
                new Handler(looper).postDelayed(new CardAnimator(host, 1), 250L);
                return;
            }
            default: {
                int defaultIndex = PremiumFragmentOne.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // XOR with true toggles the flag, true to false and false to true, so the next
                // mode-0 run hides the other set of cards.
                host.isPrimaryLayout ^= true;
                // Runs after the flip so the cards brought in follow the new layout value.
                host.animateCardsIn();
                return;
            }
        }
    }
}
