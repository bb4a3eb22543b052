package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class ImageTextBaseBinding extends e_2
{
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView next;
    public final AppCompatImageView referalEdit;
    public final AppCompatTextView menuText;
    static
    {
        DEFAULT_VALUE = 0;
    }
    /**
     * next and referalEdit are both AppCompatImageView, so swapping them compiles but binds each
     * field to the other view.
     */
    public ImageTextBaseBinding(Object component, View root, AppCompatImageView next, AppCompatImageView referalEdit, AppCompatTextView menuText)
    {
        super(0,root,component);
        this.next = next;
        this.referalEdit = referalEdit;
        this.menuText = menuText;
    }
}
