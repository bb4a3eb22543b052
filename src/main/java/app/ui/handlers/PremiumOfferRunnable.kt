package app.ui.handlers

import com.android.billingclient.api.ProductDetails
import com.privenex.notesApp.R
import com.privenex.notesApp.ui.activity.PremiumOfferScreen

/**
 * Posted on the UI thread once the purchase check found [product] owned: the offer screen keeps its
 * id (which turns the buy button off) and the button says so. Kind 0 follows the plan details, 1 the
 * plan prices.
 */
class PremiumOfferRunnable(
    private val screen: PremiumOfferScreen,
    private val product: ProductDetails,
    private val kind: Int
) : Runnable {
    override fun run() {
        screen.offerText = product.productId
        screen.binding.moreMoney.text = screen.getString(R.string.purchased)
    }
}
