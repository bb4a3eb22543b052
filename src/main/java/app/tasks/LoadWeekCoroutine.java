/*
 * Computes the Sunday-to-Saturday week containing viewModel.selectedDate as seven Calendar objects
 * and publishes it to CalendarViewModel with setValue, so it must run on the main thread.
 * loadingState goes to EmptyEvent first, then to ErrorEvent with the throwable's text if building
 * the week fails. On success weekState gets EmptyEvent, then either a "first to last" label or an
 * ErrorEvent with an empty message. After that selectedWeek is replaced and loadingState carries
 * the list.
 */
package app.tasks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.badges.DateFormats;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ContinuationLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.notes.ui2.AppHelper;
import kotlin.Result;
import kotlin.Unit;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.NotesLoadedEvent;

public final class LoadWeekCoroutine extends ContinuationLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CalendarViewModel viewModel;

    public LoadWeekCoroutine(
        CalendarViewModel viewmodel,
        Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewmodel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        LoadWeekCoroutine loadWeekCoroutine = new LoadWeekCoroutine(
            this.viewModel, continuation);
        loadWeekCoroutine.scope = value;
        return loadWeekCoroutine;
    }

    public final Object invoke(Object value, Object value2) {
        return ((LoadWeekCoroutine) create((CoroutineScope) value,
            (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object unit;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        this.viewModel.loadingState.setValue(EmptyEvent.INSTANCE);
        ArrayList arrayList = new ArrayList();
        try {
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            Calendar calendar = AppHelper.toCalendar(
                this.viewModel.selectedDate);
            // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves back to the start
            // of the same week; Wednesday the 10th becomes Sunday the 7th.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            for (int i = 0; i < 7; i++) {
                // Each entry starts from the current time, so its time of day is now. Its date
                // fields are copied from calendar, so it holds that loop day's date.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                calendar2.set(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK));
                calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                calendar2.set(Calendar.DAY_OF_WEEK_IN_MONTH, calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH));
                calendar2.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
                calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                arrayList.add(calendar2);
                // add rolls across month and year ends, so Sunday the 30th of a 30-day month is
                // followed by Monday the 1st.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            unit = Unit.INSTANCE;
        } catch (Throwable th) {
            unit = kotlin.ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = (unit instanceof Result.Failure ? ((Result.Failure) unit).exception : null);
        if (exceptionOrNull != null) {
            this.viewModel.loadingState.setValue(new ErrorEvent(exceptionOrNull.toString()));
        }
        if (!(unit instanceof Result.Failure)) {
            Unit unit2 = (Unit) unit;
            String str = "";
            try {
                this.viewModel.weekState.setValue(EmptyEvent.INSTANCE);
                // The label joins the first and last entries formatted with shortDate, separated
                // by " to ".
                str = DateFormats.shortDate.format(
                    Long.valueOf(((Calendar) arrayList.get(0)).getTimeInMillis())) + " to " + DateFormats.shortDate.format(
                    Long.valueOf(((Calendar) arrayList.get(
                        arrayList.size() - 1)).getTimeInMillis()));
                unit = Unit.INSTANCE;
            } catch (Throwable th2) {
                unit = kotlin.ResultKt.createFailure(th2);
            }
            if ((unit instanceof Result.Failure ? ((Result.Failure) unit).exception : null) != null) {
                this.viewModel.weekState.setValue(new ErrorEvent(""));
            }
            if (!(unit instanceof Result.Failure)) {
                Unit unit3 = (Unit) unit;
                this.viewModel.weekState.setValue(new NotesLoadedEvent(str));
            }
            // selectedWeek is replaced even if building the label failed, as long as the week
            // itself was built.
            this.viewModel.selectedWeek = arrayList;
            this.viewModel.loadingState.setValue(new NotesLoadedEvent(arrayList));
        }
        return Unit.INSTANCE;
    }
}
