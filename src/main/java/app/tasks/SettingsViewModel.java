/*
 * Settings-screen state. It keeps the Application and a BadgeRepository built from the app
 * database's badge DAO. It also holds two LiveData flags, isLoading and isSaved, both starting
 * false.
 */
package app.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privenex.notesApp.base.BaseApplication;
import com.privenex.notesApp.room.NotesRoomDB;

import app.data.dao.BadgeDao;
import app.notes.ui2.AppHelper;
import app.sqlite.BadgeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel {
    public final Application application;

    public final MutableLiveData isLoading;

    public final MutableLiveData isSaved;

    public final BadgeRepository repository;

    public SettingsViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.application = app;
        NotesRoomDB database = NotesRoomDB.instance;
        BaseApplication baseApplication = BaseApplication.instance;
        BadgeDao badgesDao = AppHelper.getDatabase(app).badgesDao();
        // The repository wraps the DAO obtained from AppHelper.getDatabase for this application.
        this.repository = new BadgeRepository(badgesDao);
        new MutableLiveData();
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.isSaved = new MutableLiveData(Boolean.FALSE);
    }
}
