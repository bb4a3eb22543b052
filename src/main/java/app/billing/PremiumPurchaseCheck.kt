package app.billing

import android.content.Context
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Whether the user already owns [product], as the store answers; a premium screen then shows the
 * product as purchased. The store must be connected ([BillingManager.connect]).
 */
class PremiumPurchaseCheck(screen: Context, private val product: ProductDetails) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = product.productId in BillingManager.ownedProducts().orEmpty()

    companion object {
        @JvmStatic
        fun executeCheck(screen: Context, product: ProductDetails): Boolean =
            product.productId in BillingManager.ownedProducts().orEmpty()
    }
}
