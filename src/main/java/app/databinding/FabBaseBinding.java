/*
 * Abstract binding for two floating action buttons, their two text labels and a LinearLayoutCompat
 * container. A subclass supplies all five views once through the constructor, in the argument
 * order fabPrimary, fabSecondary, buttonsContainer, labelPrimary, labelSecondary.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class FabBaseBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayoutCompat buttonsContainer;

	@NonNull
	public final AppCompatTextView labelPrimary;

	@NonNull
	public final AppCompatTextView labelSecondary;

	@NonNull
	public final FloatingActionButton fabPrimary;

	@NonNull
	public final FloatingActionButton fabSecondary;
	public FabBaseBinding(Object _bindingComponent, View _root, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary, LinearLayoutCompat buttonsContainer, AppCompatTextView labelPrimary, AppCompatTextView labelSecondary) {
		// The zero passed up means this binding keeps no slots for observable fields.
		super(_bindingComponent, _root, 0);
		this.fabPrimary = fabPrimary;
		this.fabSecondary = fabSecondary;
		this.buttonsContainer = buttonsContainer;
		this.labelPrimary = labelPrimary;
		this.labelSecondary = labelSecondary;
	}
}
