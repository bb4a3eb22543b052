package app.billing

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.SetPremiumAction
import app.settings.dataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Restores the premium flag on start: asks the store for the user's purchases and saves premium
 * (through [SetPremiumAction]) only when one of [BillingManager.PREMIUM_PRODUCTS] is among them.
 * Returns whether one was found. The store must be connected ([BillingManager.connect]).
 */
class PremiumRestoreCheck(private val context: Context) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val found = BillingManager.ownedProducts().any { it in BillingManager.PREMIUM_PRODUCTS }
        if (found) {
            @Suppress("UNCHECKED_CAST")
            context.dataStore.edit(SetPremiumAction(true, null) as suspend (MutablePreferences) -> Unit)
        }
        return found
    }
}
