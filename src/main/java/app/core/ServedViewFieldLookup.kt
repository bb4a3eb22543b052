/*
 * Returns one of two unrelated kinds of value, picked by kind: for kind 0, a holder with
 * reflective handles to three private InputMethodManager fields; for any other kind, a random Int.
 * Callers receive Any and must cast it to the type that matches the kind they built.
 */
package app.core

import android.view.inputmethod.InputMethodManager
import kotlin.random.Random

class ServedViewFieldLookup(@JvmField val kind: Int) : Function0<Any> {

        override operator fun invoke(): Any {
            return when (kind) {
                // Each field is looked up and made accessible before the holder is built, so one
                // missing field sends the whole lookup to InputFieldHolder.UNAVAILABLE; other
                // reflection exceptions are not caught here and reach the caller.
                0 -> try {

                val servedViewField = InputMethodManager::class.java
                    .getDeclaredField("mServedView")
                    .apply {
                        isAccessible = true
                    }

                val nextServedViewField = InputMethodManager::class.java
                    .getDeclaredField("mNextServedView")
                    .apply {
                        isAccessible = true
                    }

                val hHandlerField = InputMethodManager::class.java
                    .getDeclaredField("mH")
                    .apply {
                        isAccessible = true
                    }


                // The holder takes mH first, then mServedView, then mNextServedView, which differs
                // from the order of the lookups above.
                InputFieldHolder(hHandlerField, servedViewField, nextServedViewField)
            } catch (e: NoSuchFieldException) {
                InputFieldHolder.UNAVAILABLE
            }
                // Random value from 65536 up to Int.MAX_VALUE
                else -> Random.nextInt(2147418112) + 65536
            }
        }

    companion object {
        /**
         * INSTANCE is built with kind 1, so invoking it always takes the random branch.
         */
        @JvmField
        val INSTANCE = ServedViewFieldLookup(1)
    }
}
