/*
 * Lazily builds the settings store on the first getDataStore call and caches the handle in field e
 * of the file-level holder, so later calls from any Context return that cached handle without
 * locking.
 */
package app.settings

import android.content.Context
import androidx.appcompat.app.i0_2
import app.notes.ui.ViewModelExtrasSupplier

/** A [DataStore] instance handles are handled through a delegate. */
private val dataStoreInstance =
    h1.b_2(
        h1.a_2.b,
        o.c_2.a(
            r.f_2.s(
                n4.i0_2.b,
                n4.s1_2(null),
            ),
        ),
    )

/**
 * Handle to the settings [DataStore] selected using this context's applicationContext.
 */
fun Context.getDataStore(): i1.c_2 {
    val singleton = dataStoreInstance

    // Reading e before locking keeps the already-built path free of synchronization.
    var instance = singleton.e

    return if (instance == null) {
        synchronized(singleton.d) {
            // Re-checking under the lock on d means a thread that lost the race reuses the stored
            // handle instead of building another.
            if (singleton.e == null) {
                // applicationContext ties the store to the process rather than the calling screen.
                val context = applicationContext
                val migrations = singleton.b.invoke(context)
                val scope = singleton.c
                val startSerializer = ViewModelExtrasSupplier(7, context, singleton)

                val f =
                    g1.f_2(
                        v4.j_2.a,
                        i1.d_2(startSerializer, 0),
                    )
                val corruptionHandler = a.a_2()
                val initTasks = i0_2.a0(e1.e_2(migrations, null))

                val dataStore =
                    e1.o0_2(
                        f,
                        initTasks,
                        corruptionHandler,
                        scope,
                    )

                singleton.e = i1.c_2(i1.c_2(dataStore))
            }

            instance = singleton.e
        }

        checkNotNull(instance)
    } else {
        instance
    }
}
