package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.badges.BadgeCatalog;
import app.badges.DateFormats;
import app.spans.BadgeModel;
import app.spans.NoteModel;

/**
 * The app's binding adapters, called from the note card bindings' executeBindings: the pin mark,
 * the built-in badge, the title, the date and the text of a note. The note may be null (a card not
 * bound yet).
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows the pin mark only for a pinned note. */
    public static void bindImage(ImageView view, NoteModel note) {
        view.setVisibility(note != null && note.pinned == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The note's built-in badge (badgeType 0), looked up by its badgeId in the badge catalogue, in
     * the card's badge slot; other notes leave it hidden (the card draws a custom badge itself).
     */
    public static void bindBadge(ImageView view, NoteModel note) {
        if (BadgeCatalog.badges.isEmpty()) BadgeCatalog.loadBadges(false);
        BadgeModel badge = null;
        for (BadgeModel b : BadgeCatalog.badges) if (note != null && b.id == note.badgeId) badge = b;
        boolean builtIn = badge != null && badge.badgeType == 0 && badge.icon != null;
        if (builtIn) view.setImageResource(badge.icon);
        view.setVisibility(builtIn ? View.VISIBLE : View.GONE);
    }

    /** The note's title; a note without a title shows no title line. */
    public static void bindTitle(TextView view, NoteModel note) {
        String title = note == null ? null : note.title;
        boolean blank = title == null || title.trim().isEmpty();
        view.setText(blank ? "" : title);
        view.setVisibility(blank ? View.GONE : View.VISIBLE);
    }

    /** The last change of the note, as "12 March 2024"; 0 (no date) leaves the view empty. */
    public static void bindDate(TextView view, long modifiedDate) {
        view.setText(modifiedDate == 0L ? "" : DateFormats.fullDatePadded.format(modifiedDate));
    }

    /** The note's text; a note without text shows no text block. */
    public static void bindContent(TextView view, NoteModel note) {
        String content = note == null ? null : note.content;
        boolean blank = content == null || content.trim().isEmpty();
        view.setText(blank ? "" : content);
        view.setVisibility(blank ? View.GONE : View.VISIBLE);
    }
}
