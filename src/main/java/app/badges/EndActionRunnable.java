package app.badges;

import android.widget.TextView;

/**
 * End action of a label fade-out: puts the new text in and brings the label back to full size and
 * opacity over 150 ms. The mode names the label (2: the task's "completed" label).
 */
public final class EndActionRunnable implements Runnable {
    public final TextView view;
    public final String text;
    public final int mode;

    public EndActionRunnable(TextView view, String text, int mode) {
        this.view = view;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public void run() {
        view.setText(text);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(150L);
    }
}
