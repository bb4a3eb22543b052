/*
 * Holds a single final reference to the StorageActivity passed in at construction.
 */
package app.ui.handlers;

import com.privenex.notesApp.ui.activity.StorageActivity;

public final class StorageActivityHolder {
    public final StorageActivity activity;

    public StorageActivityHolder(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }
}
