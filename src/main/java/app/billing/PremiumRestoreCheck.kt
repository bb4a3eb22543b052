package app.billing

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.SetPremiumAction
import app.settings.dataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Restores the premium flag on start: asks the store for the user's purchases and saves (through
 * [SetPremiumAction]) whether one of [BillingManager.PREMIUM_PRODUCTS] is among them, so a lapsed or
 * refunded one ends premium; when the store does not answer, nothing is saved. Returns whether one
 * was found. The store must be connected ([BillingManager.connect]).
 */
class PremiumRestoreCheck(private val context: Context) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val owned = BillingManager.ownedProducts() ?: return false
        val found = owned.any { it in BillingManager.PREMIUM_PRODUCTS }
        @Suppress("UNCHECKED_CAST")
        context.dataStore.edit(SetPremiumAction(found, null) as suspend (MutablePreferences) -> Unit)
        return found
    }
}
