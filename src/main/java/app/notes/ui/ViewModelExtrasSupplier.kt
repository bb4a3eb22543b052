/*
 * Works as a no-argument supplier whose constructor values are read as different types depending
 * on the branch. For view-model extras, context may be an extras producer and owner a fragment;
 * for the datastore, context is a Context and owner a PreferenceStoreDelegate.
 */
package app.notes.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.datastore.PreferenceStoreDelegate
import kotlin.jvm.internal.Lambda
import java.io.File

class ViewModelExtrasSupplier(
    @JvmField val kind: Int,
    context: Context?,
    @JvmField val owner: Any?,
) : Lambda<Any>(0), () -> Any {
    @JvmField
    val context: Any? = context

    fun creationExtras(): CreationExtras {
        // When context is not an extras producer, owner must be a Fragment attached to an
        // activity, or requireActivity throws.
        val extrasProducer = context as? (() -> CreationExtras)
        return extrasProducer?.invoke()
            ?: (owner as Fragment).requireActivity().defaultViewModelCreationExtras
    }

    // Kinds 0 to 6 supply view-model creation extras, any other kind resolves the preferences datastore file
    override fun invoke(): Any = when (kind) {
        0, 1, 2, 3, 4, 5, 6 -> creationExtras()
        else -> {
            val applicationContext = context as Context
            val name = (owner as PreferenceStoreDelegate).name
            // A delegate named settings resolves to files/datastore/settings.preferences_pb under
            // the application's files directory.
            val fileName = name + ".preferences_pb"
            File(applicationContext.applicationContext.filesDir, "datastore/$fileName")
        }
    }
}
