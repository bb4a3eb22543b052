package com.privenex.notesApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.privenex.notesApp.ui.activity.MainActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.OnboardingActivity;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import app.notes.ui2.AppHelper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp): starts the launcher activity as
 * Android does, lets its timers run, follows each activity that gets started, prints each one's
 * name and writes a PNG of each screen to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getSimpleName());
            // the screen as it shows after 1 s, then up to 10 s more for the next activity
            Intent next = run(app, 10);
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            screenshot(activity, png);
            System.out.println("  screenshot " + png);
            intent = next != null ? next : run(app, 100);
            if (intent == null && activity instanceof OnboardingActivity) {
                // the user taps the last step's button
                ((OnboardingActivity) activity).binding.actionButton.performClick();
                intent = run(app, 10);
            } else if (intent == null && activity instanceof MainActivity) {
                writeNote(app, (MainActivity) activity, new File(dir, (n + 1) + "-MainActivity-note.png"));
            }
        }
    }

    /** A note written as a user does: Home's new-note button, the editor, Done; then Home lists it. */
    private static void writeNote(Application app, MainActivity main, File png) throws Exception {
        main.getHomeFragment().binding.buttonAdd.performClick();
        Intent editorIntent = run(app, 5);
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class, editorIntent).setup().get();
        System.out.println("Started NoteEditorActivity");
        run(app, 2);
        editor.binding.noteEditor.setText("Milk and eggs");
        editor.binding.footerBinding.cardDone.performClick();
        until(editor::isFinishing);
        shadowOf(main).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        run(app, 20);
        screenshot(main, png);
        System.out.println("Saved a note; Home lists it: screenshot " + png);
    }

    /** Runs the main looper for steps of 100 ms, as settle does; returns the first activity intent started. */
    static Intent run(Application app, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            settle(1);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return started;
        }
        return null;
    }

    /** Runs the main looper for steps of 100 ms, each until the work it started on the app's threads is done. */
    static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            finishWork();
        }
    }

    /** Steps the app as settle does until [done] holds; fails after a minute. */
    static void until(Callable<Boolean> done) throws Exception {
        long end = System.nanoTime() + 60_000_000_000L;
        for (finishWork(); !done.call(); settle(1)) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for the app");
        }
    }

    /**
     * Runs the main looper's due tasks until neither it nor the app's background threads have work
     * left: a load, a write or a DataStore edit that a step started is done and its result handled.
     * At most a minute.
     */
    private static void finishWork() throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L;
        for (int quiet = 0; quiet < 2 && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
            quiet = busy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Room's tasks on ArchTaskExecutor's disk threads, queued or running. */
    private static final AtomicInteger roomTasks = new AtomicInteger();

    static {
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable task) {
                roomTasks.incrementAndGet();
                super.executeOnDiskIO(() -> {
                    try {
                        task.run();
                    } finally {
                        roomTasks.decrementAndGet();
                    }
                });
            }
        });
    }

    /**
     * Whether Room or the coroutines' scheduler (Dispatchers.IO and Default) has a task queued or
     * running, as the scheduler's own summary (its toString) counts them: queued tasks, IO tasks not
     * yet done ("blocking tasks") and workers running a Default task ("CPUs acquired").
     */
    private static boolean busy() {
        String coroutines = ((ExecutorCoroutineDispatcher) Dispatchers.getDefault()).getExecutor().toString();
        return roomTasks.get() > 0 || !coroutines.contains("global CPU queue size = 0,")
                || !coroutines.contains("blocking tasks = 0, CPUs acquired = 0}");
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first column of a query's first row, read on the app's own database (a COUNT(*) mostly). */
    static int count(String sql) {
        Application app = RuntimeEnvironment.getApplication();
        try (Cursor cursor = AppHelper.getDatabase(app).getOpenHelper().getWritableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
