/*
 * Computes, as a Kotlin coroutine body, the cells of a month calendar: one Calendar per day,
 * placed in its weekday column, and null for each padding cell, in rows of seven starting on
 * Sunday. create copies the target month into a fresh instance, and invoke chains create and
 * invokeSuspend. The returned list holds 28, 35 or 42 cells.
 */
package app.badges;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;

public final class MonthGridBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDate month;

    /**
     * Arity 2 matches the (scope, continuation) call shape that invoke receives.
     */
    public MonthGridBuilder(LocalDate month, Continuation continuation) {
        super(2, continuation);
        this.month = month;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MonthGridBuilder(month, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MonthGridBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Builds up to six weeks of day cells (null for padding) and drops a first or last week that is entirely empty.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        LocalDate localDate = month;
        int lengthOfMonth = YearMonth.from(localDate).lengthOfMonth();
        LocalDate with = localDate.withDayOfMonth(1);
        LocalDate withDayOfMonth = localDate.withDayOfMonth(1);
        // ISO day number, 1 for Monday through 7 for Sunday; it is also the count of leading null
        // cells, which puts Sunday in column 0.
        int value = with.getDayOfWeek().getValue();
        // Fills exactly 42 slots (six rows), and slot i holds day i minus value; a month starting
        // on Wednesday (3) puts day 1 in the fourth cell.
        for (int i = 1; i < 43; i++) {
            if (i > value && i <= lengthOfMonth + value && withDayOfMonth.getDayOfMonth() <= lengthOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, localDate.getYear());
                // Calendar months are 0-based, hence the minus one; only the date fields are set,
                // so the time of day stays at the moment of the call.
                calendar.set(2, localDate.getMonth().getValue() - 1);
                calendar.set(5, withDayOfMonth.getDayOfMonth());
                arrayList.add(calendar);
                withDayOfMonth = withDayOfMonth.plusDays(1L);
            } else {
                arrayList.add(null);
            }
        }
        Iterable subList = arrayList.subList(0, 7);
        Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : subList) {
            if (((Calendar) obj3) == null) {
                arrayList2.add(obj3);
            }
        }
        // Slot 0 is always padding, so all seven leading cells are null only for a Sunday start
        // (value 7).
        if (arrayList2.size() == 7) {
            // Removes indices 6 down to 0, so each removal leaves the indices still to be removed
            // unshifted.
            for (int size = 6; -1 < size; size--) {
                arrayList.remove(size);
            }
        }
        Iterable subList2 = arrayList.subList(arrayList.size() - 7, arrayList.size());
        Intrinsics.checkNotNullExpressionValue(subList2, "subList(...)");
        ArrayList arrayList3 = new ArrayList();
        for (Object obj4 : subList2) {
            if (((Calendar) obj4) == null) {
                arrayList3.add(obj4);
            }
        }
        // Happens when value plus the month length is at most 35; a 28-day month starting on
        // Sunday drops its first row and then this last one, leaving 28 cells.
        if (arrayList3.size() == 7) {
            for (int i2 = 1; i2 < 8; i2++) {
                arrayList.remove(arrayList.size() - 1);
            }
        }
        return arrayList;
    }
}
