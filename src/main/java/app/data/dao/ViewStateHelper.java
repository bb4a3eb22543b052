/*
 * Gathers several unrelated helpers into one class. Each method casts data and extra to the types
 * its own role stores, so calling it on an instance built for another role can throw
 * ClassCastException. One role keeps an int array of positions, where -1 means unset, beside a
 * list of items whose field a holds a position. ensureCapacity, consumeNextPosition,
 * insertPositions and removePositions keep the array and the list in step. Other roles hold a Rect
 * and a parent view for window insets, a Handler and callback for posting results, billing client
 * info and a transport for logging, or a key string returned by toString.
 */
package app.data.dao;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.v0_2;
import androidx.core.view.d1_2;
import androidx.core.view.l2_2;
import androidx.recyclerview.widget.g2_2;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzjh;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzkc;
import com.google.android.gms.internal.play_billing.zzkk;
import com.google.android.gms.internal.play_billing.zzkm;
import com.google.android.gms.internal.play_billing.zzks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

// The role of an instance is chosen by `type`; `data` and `extra` hold that role's state.
public final class ViewStateHelper implements n0.e_2, androidx.core.view.y_2, o2.y_2, j5.b_2 {
    public int type;
    public Object data;
    public Object extra;

    /**
     * The int argument is ignored: the instance becomes type 15 and carries the fixed key string
     * that toString returns.
     */
    public ViewStateHelper(final int n) {
        this.type = 15;
        final Logger logger = l3.c_2.c;
        this.data = "opencensus-trace-span-key";
        this.extra = null;
    }

    /**
     * Type 10: extra is the view whose children are consulted in onApplyWindowInsets, and data is
     * the Rect reused there for every result.
     */
    public ViewStateHelper(final k2.i_2 extra) {
        this.type = 10;
        this.extra = extra;
        this.data = new Rect();
    }

    /**
     * Type 3 with two values at stops 0 and 1. The three-value form below adds a middle value at
     * 0.5, and the list form accepts any count.
     */
    public ViewStateHelper(final int start, final int end) {
        this.type = 3;
        this.data = new int[] { start, end };
        this.extra = new float[] { 0.0f, 1.0f };
    }

    public ViewStateHelper(final int start, final int center, final int end) {
        this.type = 3;
        this.data = new int[] { start, center, end };
        this.extra = new float[] { 0.0f, 0.5f, 1.0f };
    }

    public ViewStateHelper(final int type, final d0.f_2 data) {
        this.type = type;
    }

    public ViewStateHelper(final int type, final DaoHelper helper) {
        this.type = type;
    }

    public ViewStateHelper(final int type, final Object data, final Object extra) {
        this.type = type;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Same as the constructor above except for argument order: extra comes first and type last.
     */
    public ViewStateHelper(final Object extra, final Object data, final int type) {
        this.type = type;
        this.extra = extra;
        this.data = data;
    }

    /**
     * Both lists are read by index up to the first list's size, so the second list must be at
     * least as long. Each element must be an Integer or a Float respectively, or the cast throws.
     */
    public ViewStateHelper(final ArrayList list, final ArrayList list2) {
        this.type = 3;
        final int size = list.size();
        this.data = new int[size];
        this.extra = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[])this.data)[i] = (Integer)list.get(i);
            ((float[])this.extra)[i] = (Float)list2.get(i);
        }
    }

    /**
     * Type 13: data is the billing client info stamped on each logged record, and extra is the
     * transport, built from the context, that sends them.
     */
    public ViewStateHelper(final Context context, final zzkc zzkc) {
        this.type = 13;
        this.extra = new a2.w_2(context);
        this.data = zzkc;
    }

    /**
     * Type 8 keeps the database and a set that compares members by reference rather than equals.
     * Any other type stores the database with a mode 2 ReplaceInsertAdapter built on this
     * instance.
     */
    public ViewStateHelper(final a2.v_2 roomDatabase, final int n) {
        this.type = n;
        switch (n) {
            default: {
                this.data = roomDatabase;
                this.extra = new ReplaceInsertAdapter(this, roomDatabase, 2);
                break;
            }
            case 8: {
                t.k_2.j(roomDatabase, "database");
                this.data = roomDatabase;
                final Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
                t.k_2.i(set, "newSetFromMap(IdentityHashMap())");
                this.extra = set;
                break;
            }
        }
    }

    /**
     * Chains to the int constructor, so this instance also returns the key string from toString.
     */
    public ViewStateHelper(final d0.f_2 data) {
        this(0);
        this.type = 15;
    }

    /**
     * Marks every slot unset by writing -1 and drops the item list. A null array stays null.
     */
    public final void reset() {
        final int[] data = (int[])this.data;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        this.extra = null;
    }

    @Override
    public final void b() {
        ((androidx.transition.v_2)this.data).cancel();
    }

    /**
     * A new array gets max(n, 10) + 1 slots, so n = 3 gives 11. An existing array doubles until
     * its length exceeds n: with length 11 and n = 30 it grows to 22 and then 44. New slots are
     * filled with -1 so they read as unset.
     */
    public final void ensureCapacity(int n) {
        if ((int[])this.data == null) {
            this.data = new int[Math.max(n, 10) + 1];
            Arrays.fill((int[])this.data, -1);
        }
        else if (n >= ((int[])this.data).length) {
            final int[] oldData = (int[])this.data;
            int newLength;
            for (newLength = ((int[])this.data).length; newLength <= n; newLength *= 2) {}
            System.arraycopy(oldData, 0, this.data = new int[newLength], 0, oldData.length);
            Arrays.fill((int[])this.data, oldData.length, ((int[])this.data).length, -1);
        }
    }

    /**
     * Returns the end of the slot range cleared from n, or -1 if there is no array or n lies past
     * it. The method first removes any item at exactly n, then takes and removes the first item in
     * the list at or after n.
     */
    public final int consumeNextPosition(int n) {
        final int[] array = (int[])this.data;
        if (array == null) {
            return -1;
        }
        if (n >= array.length) {
            return -1;
        }
        g2_2 item = null;
        int nextPosition = -1;
        search: {
            if ((List)this.extra != null) {
                if ((List)this.extra != null) {
                    // Scanning from the end means that when several items sit at n, the last one
                    // is the one removed.
                    for (int i = ((List)this.extra).size() - 1; i >= 0; --i) {
                        final g2_2 candidate = (g2_2)((List)this.extra).get(i);
                        if (candidate.a == n) {
                            item = candidate;
                            break;
                        }
                    }
                }
                if (item != null) {
                    ((List)this.extra).remove(item);
                }
                final int size = ((List)this.extra).size();
                int index = 0;
                while (true) {
                    final int notFound = -1;
                    int found;
                    // Walks forward to the first item whose position is at least n; reaching the
                    // end gives -1, meaning no such item.
                    if (index < size) {
                        found = index;
                        if (((g2_2)((List)this.extra).get(index)).a < n) {
                            ++index;
                            continue;
                        }
                    }
                    else {
                        found = notFound;
                    }
                    if (found != -1) {
                        item = (g2_2)((List)this.extra).get(found);
                        ((List)this.extra).remove(found);
                        nextPosition = item.a;
                        break search;
                    }
                    break;
                }
            }
            nextPosition = -1;
        }
        // Example: length 20, items at 3 and 8, n = 5. The item at 8 is taken, min(9, 20) = 9,
        // slots 5 to 8 become -1, and 9 is returned. With no later item, every slot from n to the
        // end is cleared and the array length is returned.
        if (nextPosition == -1) {
            final int[] array2 = (int[])this.data;
            Arrays.fill(array2, n, array2.length, -1);
            n = ((int[])this.data).length;
        }
        else {
            final int[] array3 = (int[])this.data;
            nextPosition = Math.min(nextPosition + 1, array3.length);
            Arrays.fill(array3, n, nextPosition, -1);
            n = nextPosition;
        }
        return n;
    }

    /**
     * Opens n2 unset slots at n by growing the array to hold n + n2 and shifting later slots
     * right. Values pushed past the end are lost. Items at or after n move up by n2, so with n = 2
     * and n2 = 3 an item at 4 becomes 7.
     */
    public final void insertPositions(final int n, final int n2) {
        final int[] array = (int[])this.data;
        if (array != null) {
            if (n >= array.length) {
                return;
            }
            final int n3 = n + n2;
            this.ensureCapacity(n3);
            final int[] array2 = (int[])this.data;
            System.arraycopy(array2, n, array2, n3, array2.length - n - n2);
            Arrays.fill((int[])this.data, n, n3, -1);
            final List list = (List)this.extra;
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; --i) {
                    final g2_2 span = (g2_2)((List)this.extra).get(i);
                    final int position = span.a;
                    if (position >= n) {
                        span.a = position + n2;
                    }
                }
            }
        }
    }

    /**
     * Removes n2 slots at n by shifting later slots left and filling the last n2 with -1. Items
     * inside n to n + n2 - 1 are dropped, and later items move down by n2: with n = 2 and n2 = 3,
     * an item at 3 is removed and one at 6 becomes 3.
     */
    public final void removePositions(final int n, final int n2) {
        final int[] array = (int[])this.data;
        if (array != null) {
            if (n >= array.length) {
                return;
            }
            final int n3 = n + n2;
            // Growing first keeps the copy's source range, from n + n2 to the end, inside the
            // array.
            this.ensureCapacity(n3);
            final int[] array2 = (int[])this.data;
            System.arraycopy(array2, n3, array2, n, array2.length - n - n2);
            final int[] array3 = (int[])this.data;
            Arrays.fill(array3, array3.length - n2, array3.length, -1);
            final List list = (List)this.extra;
            if (list != null) {
                // Iterating backwards lets remove(i) run without skipping the item after it.
                for (int i = list.size() - 1; i >= 0; --i) {
                    final g2_2 span = (g2_2)((List)this.extra).get(i);
                    final int position = span.a;
                    if (position >= n) {
                        if (position < n3) {
                            ((List)this.extra).remove(i);
                        }
                        else {
                            span.a = position - n2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Result code 0 posts the payload result.a with the callback, and any other code posts the
     * code instead. Both go through Handler.post, so the work happens later on the Handler's
     * looper, not within this call.
     */
    public final void dispatchEvent(final o0.e_2 result) {
        final boolean succeeded = result.b == 0;
        final v0_2 callback = (v0_2)this.data;
        if (succeeded) {
            final Handler handler = (Handler)this.extra;
            handler.post(new o0.a_2(this, 0, callback, result.a));
        }
        else {
            ((Handler)this.extra).post(new h0.a_2(this, result.b, 1, callback));
        }
    }

    /**
     * A null event is dropped. Otherwise one record is stamped with data's client info and handed
     * to the transport. Any Throwable is caught and logged under BillingLogger, so logging cannot
     * fail the caller.
     */
    public final void logClientEvent(final zzjh event) {
        if (event == null) {
            return;
        }
        try {
            final zzkk builder = zzkm.zzc();
            builder.zzo((zzkc)this.data);
            builder.zza(event);
            ((a2.w_2)this.extra).a((zzkm)builder.zzf());
        }
        catch (final Throwable t) {
            zze.zzm("BillingLogger", "Unable to log.", t);
        }
    }

    public final void logTaskEvent(final zzjl event) {
        if (event == null) {
            return;
        }
        try {
            final zzkk builder = zzkm.zzc();
            builder.zzo((zzkc)this.data);
            builder.zzm(event);
            ((a2.w_2)this.extra).a((zzkm)builder.zzf());
        }
        catch (final Throwable t) {
            zze.zzm("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Builds and sends the record the same way as the two methods above, and any throw while doing
     * so is caught and logged.
     */
    public final void logSettingsEvent(final zzks event) {
        try {
            final a2.w_2 transport = (a2.w_2)this.extra;
            final zzkk builder = zzkm.zzc();
            builder.zzo((zzkc)this.data);
            builder.zzp(event);
            transport.a((zzkm)builder.zzf());
        }
        catch (final Throwable t) {
            zze.zzm("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * When insets.a.m() holds, the insets from d1_2.j are returned as they are. Otherwise the
     * result keeps, on each side, the smallest inset among the parent's and its children's.
     */
    @Override
    public final l2_2 onApplyWindowInsets(final View view, final l2_2 windowInsets) {
        final l2_2 insets = d1_2.j(view, windowInsets);
        if (insets.a.m()) {
            return insets;
        }
        final Rect rect = (Rect)this.data;
        rect.left = insets.c();
        rect.top = insets.e();
        rect.right = insets.d();
        rect.bottom = insets.b();
        // Example: the parent's left inset is 40 and two children report 24 and 32, so rect.left
        // ends at 24. The same Rect is overwritten on every call.
        for (int childCount = ((k2.i_2)this.extra).getChildCount(), i = 0; i < childCount; ++i) {
            final l2_2 childInsets = d1_2.b(((k2.i_2)this.extra).getChildAt(i), insets);
            rect.left = Math.min(childInsets.c(), rect.left);
            rect.top = Math.min(childInsets.e(), rect.top);
            rect.right = Math.min(childInsets.d(), rect.right);
            rect.bottom = Math.min(childInsets.b(), rect.bottom);
        }
        return insets.g(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final String toString() {
        // Only type 15 returns data as the key string; every other type uses Object's default
        // form.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 15: {
                return (String)this.data;
            }
        }
    }
}
