/*
 * Holds one note's data as public mutable fields: nullable id and dates, title and content text,
 * int flags, two lists of image strings, a list of SpanModel entries, and style and background
 * ints. writeToParcel flattens every field in a fixed order. It writes each nullable Long behind a
 * presence flag and writes spanList as a count followed by each entry. equals and hashCode cover
 * all fields, and isEmptyNote judges emptiness from the text plus an image count that the caller
 * passes in.
 */
package app.spans;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NoteModel implements Parcelable {
    public Long id;
    public Long createdDate;
    public Long modifiedDate;
    public String title;
    public String content;
    public int pinned;
    public int archived;
    public int badgeId;
    public ArrayList<String> images;
    public ArrayList<String> smallImages;
    public boolean isNewNote;
    /**
     * Must not be null: writeToParcel calls size() and hashCode() calls hashCode() on it without a
     * check, so a null list throws NullPointerException. Every other reference field may be null.
     */
    public ArrayList<SpanModel> spanList;
    public int recycled;
    public boolean isSelected;
    public int noteStyle;
    public int colorId;
    public int backgroundType;
    public int backgroundColor;
    public int backgroundImage;


    /**
     * Stores each argument as given, with no null checks. The lists are kept by reference, so the
     * caller and this note share them.
     */
    public NoteModel(Long id, Long createdDate, Long modifiedDate,
                     String title, String content, int pinned, int archived,
                     int badgeId, ArrayList<String> images, ArrayList<String> smallImages,
                     boolean isNewNote, ArrayList<SpanModel> spanList, int recycled, boolean isSelected,
                     int noteStyle, int colorId, int backgroundType, int backgroundColor, int backgroundImage) {
        this.id = id;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.title = title;
        this.content = content;
        this.pinned = pinned;
        this.archived = archived;
        this.badgeId = badgeId;
        this.images = images;
        this.smallImages = smallImages;
        this.isNewNote = isNewNote;
        this.spanList = spanList;
        this.recycled = recycled;
        this.isSelected = isSelected;
        this.noteStyle = noteStyle;
        this.colorId = colorId;
        this.backgroundType = backgroundType;
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
    }

    // The argument is not used; every field gets its default value.
    public NoteModel(int unused) {
        // Leaves id, dates, title, content and both image lists null, and sets isNewNote true and
        // isSelected false. spanList gets a fresh empty list, so writeToParcel and hashCode can
        // run on a note built this way.
        this(null, null, null, null, null, 0, 0, 1, null, null, true, new ArrayList<>(), 0, false, 1, -1856479, 1, -1, -1);
    }

    public final Long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks whether the note is empty: title and content are null or whitespace only and imageSize is 0.
     *
     * @param imageSize has to be 0 for the note to count as empty
     * @return TRUE if note is empty, otherwise FALSE
     */
    public final boolean isEmptyNote(int imageSize) {
        String title = this.title;
        boolean hasTitle = title != null;
        boolean checkTitle = true;
        // A null title counts as blank. Kotlin's trim drops leading and trailing whitespace, so "
        // " trims to length 0 and keeps checkTitle true. " a " makes it false, and the method then
        // returns false without looking at content or imageSize.
        if (hasTitle)
            checkTitle = StringsKt.trim((CharSequence) title).toString().length() == 0;
        if (checkTitle) {
            String content = this.content;
            boolean hasContent = content != null;
            boolean checkContent = true;
            if (hasContent)
                checkContent = StringsKt.trim((CharSequence) content).toString().length() == 0;
            // imageSize comes from the caller, not from images. Example: title null, content of
            // only a newline and imageSize 0 give true; the same text with imageSize 2 gives
            // false.
            return checkContent && imageSize == 0;
        }
        return false;
    }

    @Override
    public String toString() {
        return "NoteModel(id=" + id + ", createdDate=" + createdDate + ", modifiedDate=" + modifiedDate + ", title=" + title + ", content=" + content + ", pinned=" + pinned + ", archived=" + archived + ", badgeId=" + badgeId + ", images=" + images + ", smallImages=" + smallImages + ", isNewNote=" + isNewNote + ", spanList=" + spanList + ", recycled=" + recycled + ", isSelected=" + isSelected + ", noteStyle=" + noteStyle + ", colorId=" + colorId + ", backgroundType=" + backgroundType + ", backgroundColor=" + backgroundColor + ", backgroundImage=" + backgroundImage + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each nullable Long is written as a presence int: 0 alone for null, or 1 followed by the
        // value, so id 42 becomes 1 then 42. A reader must check the flag before it reads a long.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }

        if (createdDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(createdDate);
        }

        if (modifiedDate == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(modifiedDate);
        }

        // The rest of the order is fixed as well. Any reader of this parcel has to read the values
        // in exactly this sequence, so both sides must be reordered together.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(pinned);
        dest.writeInt(archived);
        dest.writeInt(badgeId);
        dest.writeStringList(images);
        dest.writeStringList(smallImages);
        dest.writeInt(isNewNote ? 1 : 0);
        // The count goes first, then each SpanModel writes itself with the same flags, so a reader
        // takes the count and then that many entries. An empty list writes just 0.
        int listSize = spanList.size();
        dest.writeInt(listSize);
        for (SpanModel spanModel : spanList) {
            spanModel.writeToParcel(dest, flags);
        }
        dest.writeInt(recycled);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(noteStyle);
        dest.writeInt(colorId);
        dest.writeInt(backgroundType);
        dest.writeInt(backgroundColor);
        dest.writeInt(backgroundImage);
    }

    /**
     * Android looks for this static CREATOR field to rebuild the object. Each model in this
     * package gives ModelCreator its own number, 11 here.
     */
    public static final Creator<NoteModel> CREATOR = new ModelCreator(11);

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NoteModel))
            return false;
        NoteModel model = (NoteModel) other;
        if (!Intrinsics.areEqual(id, model.id))
            return false;
        if (!Intrinsics.areEqual(createdDate, model.createdDate))
            return false;
        if (!Intrinsics.areEqual(modifiedDate, model.modifiedDate))
            return false;
        if (!Intrinsics.areEqual(title, model.title))
            return false;
        if (!Intrinsics.areEqual(content, model.content))
            return false;
        if (pinned != model.pinned)
            return false;
        if (archived != model.archived)
            return false;
        if (badgeId != model.badgeId)
            return false;
        if (!Intrinsics.areEqual(images, model.images))
            return false;
        if (!Intrinsics.areEqual(smallImages, model.smallImages))
            return false;
        if (isNewNote != model.isNewNote)
            return false;
        if (!Intrinsics.areEqual(spanList, model.spanList))
            return false;
        if (recycled != model.recycled)
            return false;
        if (isSelected != model.isSelected)
            return false;
        if (noteStyle != model.noteStyle)
            return false;
        if (colorId != model.colorId)
            return false;
        if (backgroundType != model.backgroundType)
            return false;
        if (backgroundColor != model.backgroundColor)
            return false;
        return backgroundImage == model.backgroundImage;
    }

    @Override
    public final int hashCode() {
        // Folds each field that equals compares into result * 31 + hash, with null as 0, so equal
        // notes get equal hashes. Overflow simply wraps in int arithmetic.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (createdDate == null ? 0 : createdDate.hashCode());
        result = result * 31 + (modifiedDate == null ? 0 : modifiedDate.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (content == null ? 0 : content.hashCode());
        result = result * 31 + Integer.hashCode(pinned);
        result = result * 31 + Integer.hashCode(archived);
        result = result * 31 + Integer.hashCode(badgeId);
        result = result * 31 + (images == null ? 0 : images.hashCode());
        result = result * 31 + (smallImages == null ? 0 : smallImages.hashCode());
        result = result * 31 + Boolean.hashCode(isNewNote);
        result = result * 31 + spanList.hashCode();
        result = result * 31 + Integer.hashCode(recycled);
        result = result * 31 + Boolean.hashCode(isSelected);
        result = result * 31 + Integer.hashCode(noteStyle);
        result = result * 31 + Integer.hashCode(colorId);
        result = result * 31 + Integer.hashCode(backgroundType);
        result = result * 31 + Integer.hashCode(backgroundColor);
        result = result * 31 + Integer.hashCode(backgroundImage);
        return result;
    }
}
