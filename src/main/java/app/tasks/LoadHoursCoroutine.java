/*
 * Builds one empty DayGroup per hour between two configured hours and publishes the result through
 * owner.backupLiveData. It reads the start hour with ContextTask and the end hour with
 * StartupContextTask, each run blocking. Each hour's label is that hour, today, formatted with
 * DateFormats.time12. EmptyEvent is handed over first. After that comes ErrorEvent with an empty
 * message if anything throws, or otherwise NotesLoadedEvent with the list. create stores the
 * launch scope in scope before invokeSuspend reads it.
 */
package app.tasks;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;

import app.bindings.BindingAdapters;
import app.bindings.LaunchScope;
import app.badges.DateFormats;
import app.coroutines.ContinuationLambda;
import app.context.Continuation2;
import app.functions.SuspendFunction2;
import app.intrinsics.SuspendState;
import app.result.DayGroup;
import app.result.Failure;
import app.result.ResultUtils;
import app.result.VoidValue;
import app.settings.ContextTask;
import app.settings.StartupContextTask;
import app.spans.EmptyEvent;
import app.spans.ErrorEvent;
import app.spans.NotesLoadedEvent;
import app.util.Checks;

public final class LoadHoursCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final Context context;

    public Object scope;

    public final TaskViewModel owner;

    public LoadHoursCoroutine(
        TaskViewModel taskViewModel,
        Context context,
        Continuation2 continuation
    ) {
        super(2, continuation);
        this.owner = taskViewModel;
        this.context = context;
    }

    public final Continuation2 create(Object value, Continuation2 continuation) {
        LoadHoursCoroutine loadHoursCoroutine = new LoadHoursCoroutine(
            this.owner, this.context, continuation);
        loadHoursCoroutine.scope = value;
        return loadHoursCoroutine;
    }

    public final Object invoke(Object value, Object value2) {
        return ((LoadHoursCoroutine) create((LaunchScope) value,
            (Continuation2) value2)).invokeSuspend(
            VoidValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object m;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        androidx.appcompat.app.i0_2.r0(obj);
        LaunchScope coroutineScope = (LaunchScope) this.scope;
        ArrayList<DayGroup> arrayList = new ArrayList<>();
        this.owner.backupLiveData.i(EmptyEvent.INSTANCE);
        try {
            final Context localcontext = this.context;
            Checks.checkNotNullParameter(localcontext, "context");
            // runBlocking holds this coroutine's thread until each settings task returns its hour.
            int intValue = ((Number) BindingAdapters.runBlocking(
                new ContextTask(localcontext, null))).intValue();
            int intValue2 = ((Number) BindingAdapters.runBlocking(
                new StartupContextTask(localcontext, null))).intValue();
            // The range is inclusive: start 9 and end 12 give four groups, for 9, 10, 11 and 12.
            // If the start hour is after the end hour, no groups are made and an empty list is
            // still published as loaded.
            if (intValue <= intValue2) {
                while (true) {
                    Calendar instance = Calendar.getInstance();
                    // Calendar is lenient by default, so an hour outside 0 to 23 rolls into the
                    // previous or next day rather than throwing.
                    instance.set(Calendar.HOUR_OF_DAY, intValue);
                    instance.set(Calendar.MINUTE, 0);
                    long timeInMillis = instance.getTimeInMillis();
                    String format = DateFormats.time12.format(new Long(timeInMillis));
                    ArrayList arrayList2 = new ArrayList<>();
                    arrayList.add(new DayGroup(format, arrayList2));
                    // Testing for equality before the increment ends the loop on the last hour
                    // without stepping past it.
                    if (intValue == intValue2) {
                        break;
                    }
                    intValue++;
                }
            }
            m = VoidValue.INSTANCE;
        } catch (Throwable th) {
            m = androidx.appcompat.app.i0_2.s(th);
        }
        // Failures are published without their message, unlike the load in LoadWeekCoroutine.
        if (ResultUtils.exceptionOrNull(m) != null) {
            this.owner.backupLiveData.i(new ErrorEvent(""));
        }
        if (!(m instanceof Failure)) {
            VoidValue value = (VoidValue) m;
            this.owner.backupLiveData.i(new NotesLoadedEvent(arrayList));
        }
        return VoidValue.INSTANCE;
    }
}
