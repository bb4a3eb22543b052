/*
 * Handles two settings-screen clicks on a SettingsFragment, chosen by the index given at
 * construction. Index 0 takes the i0_2 path on the fragment. Any other index goes to password
 * handling: with no saved password it starts password setup; otherwise it opens
 * InputPasswordActivity to enter the existing one.
 */
package app.notes.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.i0_2;

import app.tasks.PasswordViewModel;

import com.privenex.notesApp.ui.activity.InputPasswordActivity;
import com.privenex.notesApp.ui.fragment.SettingsFragment;

import t.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        SettingsFragment this$0 = fragment;
        switch (i) {
            case 0:
                int DEFAULT_FLAG = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.j(this$0, "this$0");
                i0_2.F(this$0).m();
                break;
            default:
                DEFAULT_FLAG = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.j(this$0, "this$0");
                // The saved password is read fresh on every click, so a password set or cleared
                // earlier is seen here.
                String savedPassword = ((PasswordViewModel) this$0.passwordViewModel.getValue()).getSavedPassword();
                boolean noPassword;
                // Null and empty both count as no password; for example, "" leads to setUpPassword
                // rather than to the input screen.
                if (savedPassword != null && savedPassword.length() != 0) {
                    noPassword = false;
                } else {
                    noPassword = true;
                }

                if (noPassword) {
                    this$0.setUpPassword();
                    break;
                }

                Intent intent = new Intent(this$0.requireContext(), InputPasswordActivity.class);
                // The extra marks that a password already exists, and the intent is handed to
                // passwordLauncher rather than started directly.
                intent.putExtra("EXTRA_PASSWORD_TYPE", "EXTRA_HAS_PASSWORD");
                this$0.passwordLauncher.a(intent);
        }

    }


}
