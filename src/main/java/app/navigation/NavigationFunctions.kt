/*
 * Packs many unrelated one-argument operations into a single function type and picks the behaviour
 * by the op code fixed at construction. invoke casts its argument to the type that op expects, so
 * passing an instance the wrong kind of value throws ClassCastException. The companion keeps
 * ready-made instances for some codes, and codes with no case fall through to an entry conversion.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.privenex.notesApp.R
import app.nav.types.c0_2
import app.nav.types.e0_2
import app.nav.types.k0_2
import app.nav.types.u_2
import app.nav.types.w0_2
import app.nav.types.c_2
import x1.f_2
import app.notes.ui2.AppHelper
import e2.b_2
import e2.h_2
import n4.t0_2
import n4.x_2
import java.lang.ref.WeakReference
import java.util.StringJoiner

// Single-argument functions merged into one class, selected by [op].
class NavigationFunctions(private val op: Int) : (Any?) -> Any? {

    /**
     * Both branches behave alike: a ContextWrapper yields its base context, and any other context
     * yields null.
     */
    fun baseContextOf(context: Context): Context? = when (op) {
        2    -> if (context is ContextWrapper) context.baseContext else null
        else -> if (context is ContextWrapper) context.baseContext else null
    }

    /**
     * Ops 5 and 6 return b only when its p equals this destination's i, and op 9 returns b
     * unconditionally. Any other op, including 10, calls j(p, true) on an e0_2 and otherwise
     * returns null.
     */
    fun baseOf(dest: c0_2): c0_2? = when (op) {
        6    -> dest.b?.takeIf { it.p == dest.i }
        5    -> dest.b?.takeIf { it.p == dest.i }
        9    -> dest.b
        else -> if (dest is e0_2) dest.j(dest.p, true) else null
    }

    override fun invoke(p1: Any?): Any? = when (op) {
        0 -> { t3.o_2.a }
        1 -> {
            // Renders an entry as two spaces, the key's a, " = " and the value; a ByteArray is
            // spelled out element by element, so bytes 1 and -2 become "[1, -2]".
            val entry = p1 as Map.Entry<*, *>
            val value = entry.value
            val valueString = if (value is ByteArray) {
                val joiner = StringJoiner(", ", "[", "]")
                value.forEach { joiner.add(it.toString()) }
                joiner.toString()
            } else {
                "${entry.value}"
            }
            "  ${(entry.key as i1.e_2).a} = $valueString"
        }

        2    -> baseContextOf(p1 as Context)
        3    -> baseContextOf(p1 as Context)
        // Op 4 sets c and op 13 sets b on the same k0_2; like the other setters, it returns Unit
        // rather than the object.
        4, 13 -> { (p1 as k0_2).apply { if (op == 4) c = true else b = true }; Unit }
        5    -> baseOf(p1 as c0_2)
        6    -> baseOf(p1 as c0_2)
        7    -> { (p1 as c_2).apply { a = 0; b = 0 }; Unit }
        8    -> { (p1 as w0_2).apply { a = true }; Unit }
        9    -> baseOf(p1 as c0_2)
        10   -> baseOf(p1 as c0_2)
        11   -> (p1 as View).parent as? View
        22   -> p1 == null
        12   -> {
            val view = p1 as View
            // The tag may hold the u_2 directly or through a WeakReference, which yields null once
            // its referent is cleared.
            when (val navController = view.getTag(R.id.nav_controller_view_tag)) {
                is u_2 -> navController
                is WeakReference<*> -> navController.get() as u_2?
                else -> null
            }
        }

        14   -> f_2()
        15   -> { (p1 as s3.e_2).a as String }
        16   -> { (p1 as b_2).f() }
        17   -> { (p1 as b_2).w() }
        18   -> { (p1 as b_2).getPath() }
        19   -> null
        20   -> { (p1 as h_2).H() }
        21   -> { (p1 as h_2).l() }
        23   ->  p1 as String
        24   ->  p1 as? x_2
        25   ->  p1 as? t0_2
        26   -> null
        else -> {
            val entry = p1 as w4.c_2
            val instance = w4.b_2.c
            AppHelper.convertEntryValue(entry.a)
        }
    }

    companion object {
        /**
         * Behaviour follows the op code as traced in invoke, not the property name:
         * navControllerTagGetter (11) returns a view's parent, navOptionsSingleTopSetter (12)
         * reads the nav controller tag, and entryToResult (27) takes the fallback branch.
         */
        val contextUnwrapper = NavigationFunctions(0)
        val entryFormatter = NavigationFunctions(1)
        val baseContextUnwrapper = NavigationFunctions(2)
        val contextOfView = NavigationFunctions(3)
        val navOptionsCleartextSetter = NavigationFunctions(4)
        val navOptionsSaveStateSetter = NavigationFunctions(5)
        val destinationParentResolver = NavigationFunctions(6)
        val animationClearer = NavigationFunctions(7)
        val popUpToInclusiveSetter = NavigationFunctions(8)

        val destinationParentGetter = NavigationFunctions(9)

        val viewParentGetter = NavigationFunctions(10)
        val navControllerTagGetter = NavigationFunctions(11)
        val navOptionsSingleTopSetter = NavigationFunctions(12)
        val viewModelInitializer = NavigationFunctions(13)
        val entryIdGetter = NavigationFunctions(14)
        val stringValueGetter = NavigationFunctions(15)

        val nullOrTrueCheck = NavigationFunctions(22)
        val lineIdentity = NavigationFunctions(23)
        val remoteRefAccessor = NavigationFunctions(24)
        val remoteRefFilter = NavigationFunctions(25)

        val entryToResult = NavigationFunctions(27)
    }
}
