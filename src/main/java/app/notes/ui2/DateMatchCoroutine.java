/*
 * Finds which of the adapter's calendar dates match a list of selected times, as a suspend lambda
 * over a CoroutineScope. invoke builds a fresh copy through create and runs invokeSuspend at once;
 * the work never suspends, and the result is the list of matching date indexes. Each selected time
 * is checked against every date with AppHelper.matchTimeOfDay.
 */
package app.notes.ui2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.badges.DateFormats;
import app.context.Continuation2;
import app.coroutines.ContinuationLambda;
import app.functions.SuspendFunction2;
import app.scope.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the positions of calendar dates that match the selected times
 *
 */
public final class DateMatchCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final ArrayList list;
    public final CalendarAdapter owner;

    public DateMatchCoroutine(CalendarAdapter owner, ArrayList list, Continuation2 continuation) {
        super(2, continuation);

        this.list = list;
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(final Object $value, final Continuation2 continuation) {
        ArrayList list2 = list;
        // Each run gets its own instance bound to the new continuation but sharing the same owner
        // and time list.
        return new DateMatchCoroutine(owner, list2, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((DateMatchCoroutine) create((CoroutineScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object $result = CoroutineSingletons.COROUTINE_SUSPENDED;

        androidx.appcompat.app.i0_2.r0(result);

        boolean flag;

        // Indexes are grouped by selected time, and a date matched by two times appears twice.
        // Example: times [t1, t2], dates [null, d1, d2], t1 matching d2 and t2 matching d1 and d2
        // gives [2, 1, 2].
        final ArrayList<Integer> newList = new ArrayList<>();

        ArrayList<Long> selectedList = list;
        CalendarAdapter adapter = owner;

        final Iterator selected = selectedList.iterator();

        int i1 = 0;

        while (selected.hasNext()) {
            final Object t = selected.next();

            final int i2 = i1 + 1;

            if (i1 < 0) {
                androidx.appcompat.app.i0_2.q0();
                throw null;
            }

            ((Number) t).longValue();

            // dates is read from the adapter on every outer pass, so it reflects the adapter's
            // list at run time.
            final List dates = adapter.dates;

            final Iterator dateIterator = dates.iterator();

            int i3 = 0;

            while (dateIterator.hasNext()) {
                final Object le = dateIterator.next();

                final int i4 = i3 + 1;

                if (i3 < 0) {
                    androidx.appcompat.app.i0_2.q0();
                    throw null;
                }

                final Calendar date = (Calendar) le;

                // Null entries are skipped but still counted, so indexes stay aligned with
                // adapter.dates.
                if (date != null) {
                    SimpleDateFormat dayOfMonth = DateFormats.dayOfMonth;

                    flag = (Boolean) AppHelper.matchTimeOfDay(((Number) t).longValue(), date.getTimeInMillis()).getFirst();

                    if (flag) {
                        newList.add(i3);
                    }
                }

                i3 = i4;
            }

            i1 = i2;
        }

        return newList;
    }
}
