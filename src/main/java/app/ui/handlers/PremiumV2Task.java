package app.ui.handlers;

import com.privenex.notesApp.ui.activity.PremiumScreenV2;
import com.android.billingclient.api.ProductDetails;

/**
 * The mode selects one of three branches, and any value other than 0 or 1 takes the default. Every
 * branch reads item.productId, so a null item throws NullPointerException.
 */
public final class PremiumV2Task implements Runnable {
    public final int mode;
    public final PremiumScreenV2 activity;
    public final ProductDetails item;

    public PremiumV2Task(PremiumScreenV2 activity, ProductDetails item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        int mode = this.mode;
        PremiumScreenV2 activity = this.activity;
        ProductDetails item = this.item;
        switch (mode) {
            case 0:
                String price = item.getProductId();

                int priceVal = PremiumScreenV2.DEFAULT_VALUE;
                activity.getClass();
                break;

            case 1:
                String label = item.getProductId();

                int labelVal = PremiumScreenV2.DEFAULT_VALUE;
                activity.getClass();
                break;

            default:
                String desc = item.getProductId();

                int descVal = PremiumScreenV2.DEFAULT_VALUE;
                activity.getClass();
                break;
        }
    }
}
