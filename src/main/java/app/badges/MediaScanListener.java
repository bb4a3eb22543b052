package app.badges;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Completion callback for media scans that ignores the result.
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Holds no state, so one instance can serve any number of scans.
     */
    public MediaScanListener() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
    }
}
