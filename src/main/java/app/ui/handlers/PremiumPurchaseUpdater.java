/*
 * Runnable that shows a product as purchased on PremiumOfferScreen. It stores the product id in
 * offerText and sets the moreMoney label to the purchased string. Both action branches run
 * identical steps, so the action value does not change the result.
 */
package app.ui.handlers;

import com.privenex.notesApp.R;
import com.privenex.notesApp.ui.activity.PremiumOfferScreen;
import com.android.billingclient.api.ProductDetails;
import app.databinding.PremiumBindingBase;
import kotlin.jvm.internal.Intrinsics;

// Runnable to update premium purchase text
public final class PremiumPurchaseUpdater implements Runnable {
    public final int action;
    public final PremiumOfferScreen screen;
    /**
     * offer must be non-null, since getProductId is called on it in every branch.
     */
    public final ProductDetails offer;

    public PremiumPurchaseUpdater(PremiumOfferScreen screen, ProductDetails offer, int action) {
        this.action = action;
        this.screen = screen;
        this.offer = offer;
    }

    @Override
    public void run() {
        PremiumOfferScreen screen = this.screen;
        ProductDetails offer = this.offer;

        switch (this.action) {
            case 0: {
                screen.offerText = offer.getProductId();
                PremiumBindingBase binding = screen.binding;
                // binding must be assigned before the runnable runs, otherwise Kotlin's
                // uninitialized-property exception is thrown. Because the runnable updates a view,
                // it belongs on the UI thread.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String purchased = screen.getString(R.string.purchased);
                binding.moreMoney.setText(purchased);
                return;
            }
            default: {
                screen.offerText = offer.getProductId();
                PremiumBindingBase binding = screen.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String purchased = screen.getString(R.string.purchased);
                binding.moreMoney.setText(purchased);
            }
        }
    }
}
