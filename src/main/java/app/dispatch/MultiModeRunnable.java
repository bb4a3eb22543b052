/*
 * Packs four deferred jobs into one Runnable, chosen by mode: replaying a permission request
 * result from the current grant state, reporting a font retrieval failure, notifying emoji init
 * listeners of success or failure, and retrying a recover step of an item touch helper on its
 * RecyclerView. Payload, extra and index change meaning with the mode, so the constructor used
 * must match the branch that run will take. The default branch reposts itself to the RecyclerView
 * until the view and its animations let it finish.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.FontCallbackHolder;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BindingAdapters;

import emoji.EmojiInitListener;

import fonts.FontLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A multi mode runnable.
 */
public final class MultiModeRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 pick fixed branches; any other value takes the RecyclerView branch.
     */
    public int mode;

    public final Object payload;
    public final Object extra;
    /**
     * Permission request code in mode 0, failure reason in mode 1, and load state in mode 2, where
     * 1 means success.
     */
    public final int index;


    public MultiModeRunnable(Object payload, int index, int mode, Object extra) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Wraps one listener in a list; the null check runs only after the delegated constructor has
     * built that list.
     */
    public MultiModeRunnable(EmojiInitListener callback, int i) {
        this(Arrays.asList(callback), i, null);
        BindingAdapters.requireNonNull(callback, "initCallback cannot be null");
    }

    public MultiModeRunnable(List<EmojiInitListener> initCallbacks, int metadataCode, Throwable throwable) {
        this.mode = 2;
        BindingAdapters.requireNonNull(initCallbacks, "initCallbacks cannot be null");
        // Copies the list so that later changes by the caller do not alter who is notified.
        this.extra = new ArrayList(initCallbacks);
        this.index = metadataCode;
        this.payload = throwable;
    }

    public MultiModeRunnable(int loadState, ArrayList callbacks) {
        this(callbacks, loadState, null);
        this.mode = 2;
    }

    public void run() {
        switch (mode) {
            case 0: {
                // Grant results come from PackageManager and not from a dialog, so each entry is 0
                // for granted or -1 for denied; for two permissions with only the first held, the
                // array is {0, -1}.
                String[] permissions = (String[]) extra;
                int[] grantResults = new int[permissions.length];
                Context context = (Activity) this.payload;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }
                ((PermissionResultCallback) context).onRequestPermissionsResult(this.index, permissions, grantResults);
                return;
            }
            case 1: {
                FontCallbackHolder callbackWrapper = (FontCallbackHolder) this.extra;
                FontLoadCallback callback = (FontLoadCallback) callbackWrapper.callback;
                if (callback != null) {
                    callback.onFontRetrievalFailed(this.index);
                }
                return;
            }
            case 2: {
                List<EmojiInitListener> initCallbacks = (List<EmojiInitListener>) this.extra;
                int initCallbacksSize = initCallbacks.size();
                // Index 1 calls onInitialized on each listener; any other value, such as 2, calls
                // onFailed on each.
                if (index != 1) {
                    for (int i = 0; i < initCallbacksSize; ++i) {
                        initCallbacks.get(i).onFailed();
                    }
                } else {
                    for (int i = 0; i < initCallbacksSize; ++i) {
                        initCallbacks.get(i).onInitialized();
                    }
                }
                return;
            }
            default: {
                ItemTouchHelper holder = (ItemTouchHelper) payload;
                RecyclerView rv = holder.mRecyclerView;
                // A detached view, an overridden animation or a holder no longer in the adapter
                // (position -1) ends the retry without reposting.
                if (rv != null && rv.isAttachedToWindow()) {
                    ItemTouchHelper.RecoverAnimation infoCopy = (ItemTouchHelper.RecoverAnimation) extra;
                    if (!infoCopy.mOverridden && infoCopy.mViewHolder.getAdapterPosition() != -1) {
                        RecyclerView.ItemAnimator animator = holder.mRecyclerView.getItemAnimator();
                        if (animator == null || !animator.isRunning()) {
                            // Wait while any recover animation is still running.
                            boolean hasRunningRecoverAnimation = false;
                            List recoverAnimations = holder.mRecoverAnimations;
                            int size = recoverAnimations.size();
                            for (int i = 0; i < size; i++) {
                                if (!((ItemTouchHelper.RecoverAnimation) recoverAnimations.get(i)).mEnded) {
                                    hasRunningRecoverAnimation = true;
                                    break;
                                }
                            }
                            if (!hasRunningRecoverAnimation) {
                                holder.mCallback.getClass();
                                return;
                            }
                        }

                        // Reached while the item animator is running or a recover animation has
                        // not ended; posting this runnable again retries on a later pass of the
                        // message loop until both are idle.
                        holder.mRecyclerView.post(this);
                    }
                }
            }
        }
    }
}
