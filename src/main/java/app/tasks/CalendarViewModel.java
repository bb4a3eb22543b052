/*
 * Holds calendar-screen state shared with LoadWeekCoroutine. There are three LiveData streams, for
 * loading, the week label and events, plus four LinkedHashMap caches, the selected week's Calendar
 * list and the selected date. The constructor builds a TaskRepository from the app database's task
 * DAO. clearCache puts the loading and event streams back into a loading state and empties the
 * caches and the week.
 */
package app.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privenex.notesApp.room.NotesRoomDB;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import app.data.dao.TaskDao;
import app.notes.ui2.AppHelper;
import app.data.TaskRepository;
import app.spans.LoadingEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarViewModel extends AndroidViewModel {
    public static boolean initialized = false;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData weekState = new MutableLiveData();
    public final MutableLiveData eventState = new MutableLiveData();
    public final LinkedHashMap cachedDays = new LinkedHashMap();
    public final LinkedHashMap cachedWeeks = new LinkedHashMap();
    public final LinkedHashMap cachedMonths = new LinkedHashMap();
    public final LinkedHashMap cachedEvents = new LinkedHashMap();
    public ArrayList<Calendar> selectedWeek = new ArrayList<>();
    /**
     * Starts at today; LoadWeekCoroutine derives the displayed Sunday-to-Saturday week from it.
     */
    public LocalDate selectedDate = LocalDate.now();

    public final TaskRepository repository;

    public CalendarViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        NotesRoomDB database = NotesRoomDB.instance;
        TaskDao taskDao = AppHelper.getDatabase(app).taskDao();

        this.repository = new TaskRepository(taskDao);
    }

    public final void clearCache() {
        // setValue requires the main thread, so clearCache must be called from there.
        this.loadingState.setValue(LoadingEvent.INSTANCE);
        this.eventState.setValue(LoadingEvent.INSTANCE);
        this.cachedDays.clear();
        this.cachedWeeks.clear();
        this.cachedEvents.clear();
        this.cachedMonths.clear();
        this.selectedWeek.clear();
    }
}
