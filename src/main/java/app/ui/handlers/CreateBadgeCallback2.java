/*
 * Keeps a reference to a CreateBadgeActivity as a BadgeIconListener; it implements no listener
 * methods.
 */
package app.ui.handlers;

import listeners.BadgeIconListener;
import com.privenex.notesApp.ui.activity.CreateBadgeActivity;

public final class CreateBadgeCallback2 implements BadgeIconListener {

    public final CreateBadgeActivity activity;

    public CreateBadgeCallback2(CreateBadgeActivity createBadgeActivity) {
        this.activity = createBadgeActivity;
    }
}
