/*
 * Click listener that changes which of a ParentBoundHolder4's header and footer layouts is shown.
 * Mode 0 toggles: a visible header is removed with GONE and the footer shown, and otherwise the
 * footer is set INVISIBLE and the header shown. Any other mode always hides the header and shows
 * the footer.
 */
package app.notes.ui2;

import android.view.View;

import app.databinding.AbstractHomeBinding;

public final class VisibilityToggleListener implements View.OnClickListener {

    public final int mode;
    public final ParentBoundHolder4 owner;

    public VisibilityToggleListener(ParentBoundHolder4 holder, int clickMode) {
        mode = clickMode;
        owner = holder;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Swaps which of the header and footer layouts is shown
                AbstractHomeBinding binding = owner.binding;
                if (owner.binding.headerLayout.getVisibility() == View.VISIBLE) {
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the footer's space in the layout, while the header in the
                    // other branch is fully removed with GONE.
                    binding.footerLayout.setVisibility(View.INVISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                // This always produces the same state, so repeated clicks in a non-zero mode do
                // not toggle.
                AbstractHomeBinding binding = owner.binding;
                binding.headerLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
