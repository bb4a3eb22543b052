package app.notes.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.badges.ArchiveMode;
import app.badges.PendingAction;
import app.notes.ui2.NotifyItemsRunnable;
import app.notes.ui2.TodoAdapter;

import app.ui.handlers.HomeListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.privenex.notesApp.ui.activity.BadgesActivity;
import com.privenex.notesApp.ui.activity.NoteEditorActivity;
import com.privenex.notesApp.ui.activity.PremiumScreenV3;
import com.privenex.notesApp.ui.activity.RecycledActivity;
import com.privenex.notesApp.ui.activity.SettingsActivity;
import com.privenex.notesApp.ui.fragment.HomeFragment;
import com.privenex.notesApp.ui.fragment.NotesFragment;

import kotlin.jvm.internal.Intrinsics;

// Click handler for the home screen; the index selects which action runs.
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Indices 0 and 1 share the same upgrade flow, and 3 and 4 both toggle the slide. 11, or any
     * value outside 0..10, opens settings.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        HomeFragment this$0 = fragment;
        switch (i) {
            case 0:
                int DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.requireContext();
                if (context != null) {
                    try {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("button_clicked_home_upgrade", "");
                        analytics.logEvent("button_clicked_home_upgrade", bundle);
                    } catch (Exception ignored) {
                    }
                }

                Intent intent = new Intent(this$0.requireContext(), PremiumScreenV3.class);
                // PremiumScreenV3 is started through galleryLauncher, so any result comes back to
                // the callback that launcher was registered with on the fragment.
                this$0.galleryLauncher.launch(intent);
                // Called after each launcher-based start here (cases 0, 1, 2, 5, 10 and the
                // default), but not after the rate intent in case 9.
                this$0.onActivityLaunched();
                break;
            case 1:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context2 = this$0.requireContext();
                if (context2 != null) {
                    try {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context2);
                        Bundle bundle = new Bundle();
                        bundle.putString("button_clicked_home_upgrade", "");
                        analytics.logEvent("button_clicked_home_upgrade", bundle);
                    } catch (Exception ignored) {
                    }
                }

                Intent intent2 = new Intent(this$0.requireContext(), PremiumScreenV3.class);
                this$0.galleryLauncher.launch(intent2);
                this$0.onActivityLaunched();
                break;
            case 2:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent3 = new Intent(this$0.requireContext(), BadgesActivity.class);
                // The badges screen uses importLauncher. Each destination in this listener has its
                // own launcher, so results reach different callbacks.
                this$0.importLauncher.launch(intent3);
                this$0.onActivityLaunched();
                break;
            case 3:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.toggleSlide();
                break;
            case 4:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.toggleSlide();
                break;
            case 5:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NotesFragment notesFragment = this$0.notesFragment;
                if (notesFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notesFragment");
                    throw null;
                }

                // When the notes search is visible, its titles are animated before the editor
                // opens; with the search hidden, the editor opens directly.
                if (notesFragment.isSearchVisible()) {
                    notesFragment = this$0.notesFragment;
                    if (notesFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notesFragment");
                        throw null;
                    }

                    notesFragment.animateTitles();
                }

                // These shared statics are written before the intent is launched, so selectedId 0
                // and ArchiveMode.INSERT are already in place when the editor activity starts.
                PendingAction.selectedId = 0;
                PendingAction.action = ArchiveMode.INSERT;
                Intent editorIntent = new Intent(this$0.requireContext(), NoteEditorActivity.class);
                this$0.cameraLauncher.launch(editorIntent);
                this$0.onActivityLaunched();
                break;
            case 6:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context taskContext = this$0.requireContext();
                if (taskContext != null) {
                    try {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(taskContext);
                        Bundle bundle = new Bundle();
                        bundle.putString("button_clicked_todo_addtask", "");
                        analytics.logEvent("button_clicked_todo_addtask", bundle);
                    } catch (Exception ignored) {
                    }
                }

                TodoFragment todoFragment = this$0.todoFragment;
                if (todoFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoFragment");
                    throw null;
                }

                // The analytics event above is logged on every click, whether or not this call
                // actually adds a task.
                todoFragment.addEmptyTaskIfNeeded();
                break;
            case 7:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                todoFragment = this$0.todoFragment;
                if (todoFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoFragment");
                    throw null;
                }

                TodoAdapter adapter = todoFragment.todoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
                    throw null;
                }

                // Item notifications are posted to the UI thread of the adapter's activity; the
                // two true flags are passed straight to NotifyItemsRunnable.
                NotifyItemsRunnable notifyRunnable = new NotifyItemsRunnable(adapter, true, true);
                adapter.activity.runOnUiThread(notifyRunnable);
                // homeFragmentRef is typed as HomeListener but cast to HomeFragment, so it must
                // hold a HomeFragment or the cast throws ClassCastException.
                HomeListener homeListener = todoFragment.homeFragmentRef;
                if (homeListener != null) {
                    boolean editMode = adapter.isEditMode;
                    // reindexTasks() is called here and again below, and both counts come from the
                    // size of its returned list. For example, five tasks pass 5 to both
                    // updateTabVisibility and toggleHintAnimation.
                    int taskCount = adapter.reindexTasks().size();
                    ((HomeFragment) homeListener).updateTabVisibility(taskCount, editMode);
                }

                // Runs even when homeFragmentRef is null, so the hint animation is updated whether
                // or not the tab bar is.
                todoFragment.toggleHintAnimation(adapter.reindexTasks().size());
                break;
            case 8:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                todoFragment = this$0.todoFragment;
                if (todoFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todoFragment");
                    throw null;
                }

                // Saving is left entirely to the to-do fragment; no analytics event is logged for
                // this click.
                todoFragment.saveTasks();
                break;
            case 9:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context3 = this$0.requireContext();
                if (context3 != null) {
                    try {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context3);
                        Bundle bundle = new Bundle();
                        bundle.putString("button_clicked_home_rate", "");
                        analytics.logEvent("button_clicked_home_rate", bundle);
                    } catch (Exception ignored) {
                    }
                }

                String packageName = this$0.requireContext().getPackageName();
                // Opens the store details page for this app's own package name with a plain
                // ACTION_VIEW intent. If no app handles the intent, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                this$0.requireContext().startActivity(rateIntent);
                break;
            case 10:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent9 = new Intent(this$0.requireContext(), RecycledActivity.class);
                // The recycled-notes screen is started through permissionLauncher.
                this$0.permissionLauncher.launch(intent9);
                this$0.onActivityLaunched();
                break;
            default:
                DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reached for index 11 and for every other value not matched above.
                Intent intent11 = new Intent(this$0.requireContext(), SettingsActivity.class);
                this$0.exportLauncher.launch(intent11);
                this$0.onActivityLaunched();
        }

    }
}
