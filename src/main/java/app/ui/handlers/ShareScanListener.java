package app.ui.handlers;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.privenex.notesApp.ui.activity.NoteEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final NoteEditorActivity activity;

    public ShareScanListener(NoteEditorActivity noteEditorActivity) {
        this.activity = noteEditorActivity;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        int defaultFlag = NoteEditorActivity.DEFAULT_FLAG;
        NoteEditorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The scanner reports a null uri when the scan fails, and there is then nothing to share.
        if (uri == null) {
            return;
        }
        // The uri goes in EXTRA_STREAM, the extra that SEND receivers read attached content from.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The chooser title is the fixed English text Share Image, not a string resource.
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
