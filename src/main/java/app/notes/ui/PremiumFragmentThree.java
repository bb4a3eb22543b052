/*
 * Static premium page that only inflates the fragment_prem3 layout through data binding and
 * returns its root; it holds no state, and its lifecycle overrides only call the superclass.
 */
package app.notes.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import app.ui.support.BaseFragment;

import com.privenex.notesApp.R;

import androidx.databinding.ViewDataBinding;

public final class PremiumFragmentThree extends BaseFragment  {

    public PremiumFragmentThree() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is a local, not a field, so nothing in this fragment refers to the views
        // after creation. attachToRoot is false, leaving parenting to the container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prem3, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
