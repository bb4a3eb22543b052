/*
 * Plays a looping card animation on a premium page: two sets of four cards take turns sliding in
 * with staggered delays and sliding out, while one description card stays shown. onViewCreated
 * hides all eight cards instantly, then animateCardsIn shows the current set and posts a hide of
 * all eight 1600 ms later. That post flips isPrimaryLayout and calls animateCardsIn again.
 * isPrimaryLayout is shared by both steps and decides which set is shown and which way cards
 * leave. onDestroyView removes the pending post, which ends the loop.
 */
package app.notes.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.databinding.ColorGridBinding;
import app.ui.support.BaseFragment;

import com.privenex.notesApp.R;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

public final class PremiumFragmentOne extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * true selects too1..too4 and a downward slide-out (+200); false selects the dupl cards and an
     * upward slide-out (-200).
     */
    public boolean isPrimaryLayout = true;
    /**
     * Cleared after the first cycle, so the description card's background animates only once per
     * view.
     */
    public boolean colorPending = true;
    public FragmentPrem1Binding binding;
    /**
     * Replaced with a new Handler on every cycle. Only the newest one has a pending post, so
     * removing its callbacks is enough to stop the loop.
     */
    private Handler loopHandler;


    /**
     * The fragment_prem1 views under the names this page uses: ColorGridBinding holds the
     * description card and the two sets of four cards in layout order.
     */
    public static final class FragmentPrem1Binding {
        public final ColorGridBinding grid;
        public final CardView descp7tool, too1, too1dupl, too2, too2dupl, too3, too3dupl, too4, too4dupl;

        FragmentPrem1Binding(ColorGridBinding grid) {
            this.grid = grid;
            descp7tool = grid.colorCard1;
            too1 = grid.colorCard2;
            too1dupl = grid.colorCard3;
            too2 = grid.colorCard4;
            too2dupl = grid.colorCard5;
            too3 = grid.colorCard6;
            too3dupl = grid.colorCard7;
            too4 = grid.colorCard8;
            too4dupl = grid.colorCard9;
        }

        public View getRoot() {
            return grid.getRoot();
        }
    }

    public PremiumFragmentOne() {
        // Required empty public constructor
    }

    public static void hideCard(CardView card, boolean isPrimaryLayout) {
        // Positive values move down on screen, so primary-set cards leave downward and the other
        // set leaves upward.
        float translationY = isPrimaryLayout ? 200f : -200f;

        // ViewPropertyAnimator starts on its own on the next frame, so no start() call is needed.
        // Scale is not touched, so it stays at whatever showView last set.
        card.animate()
                .alpha(0f)
                .translationY(translationY).setDuration(500)
                .setInterpolator(new AnticipateInterpolator())
                .setStartDelay(0);
    }

    public void showView(long delay, View view) {
        // Returns the view to full opacity, scale 1 and its layout position, overshooting slightly
        // at the end. For example, with a 500 ms delay and 500 ms duration the card settles at
        // 1000 ms.
        view.animate()
                .alpha(1f)
                .scaleY(1f).scaleX(1f)
                .translationY(0f)
                .setDuration(500)
                .setStartDelay(delay)
                .setInterpolator(new OvershootInterpolator());
    }

    public void prepareCardHidden(CardView card) {
        // Reads the instance flag, which is true during onViewCreated. All eight cards therefore
        // start 200 px below, at 80% scale, invisible, with a zero duration so no motion is seen.
        float translationY = isPrimaryLayout ? 200f : -200f;

        card.animate()
                .alpha(0f)
                .scaleX(0.8f).scaleY(0.8f)
                .translationY(translationY)
                .setDuration(0)
                .setStartDelay(0);
    }

    // Shows the current set of cards, then after a delay hides them and switches to the other set.
    public void animateCardsIn() {
        if (isPrimaryLayout) {
            // The cards start 100 ms apart. The last one finishes at 800+500 = 1300 ms and the
            // description card at 1000+500 = 1500 ms, all before the hide at 1600 ms.
            showView(500, binding.too1);
            showView(600, binding.too2);
            showView(700, binding.too3);
            showView(800, binding.too4);
            showView(1000, binding.descp7tool);
            if (colorPending) {
                animateBackgroundColor(Color.parseColor("#F1F1F1"));
                colorPending = !colorPending;
            }
        } else {
            showView(500, binding.too1dupl);
            showView(600, binding.too2dupl);
            showView(700, binding.too3dupl);
            showView(800, binding.too4dupl);
            showView(1000, binding.descp7tool);

            if (colorPending) {
                animateBackgroundColor(Color.parseColor("#F1F1F1"));
                colorPending = !colorPending;
            }
        }
        // Looper.myLooper() is null on a thread without a looper, and requireNonNull then throws.
        // On the main thread the posts run on the UI thread.
        loopHandler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        loopHandler.postDelayed(() -> {
            // Both sets are hidden each time, so cards of the set that was not shown simply stay
            // hidden. The slide direction uses the flag before it is flipped.
            hideCard(binding.too1, isPrimaryLayout);
            hideCard(binding.too1dupl, isPrimaryLayout);
            hideCard(binding.too2, isPrimaryLayout);
            hideCard(binding.too2dupl, isPrimaryLayout);
            hideCard(binding.too3, isPrimaryLayout);
            hideCard(binding.too3dupl, isPrimaryLayout);
            hideCard(binding.too4, isPrimaryLayout);
            hideCard(binding.too4dupl, isPrimaryLayout);

            // Flipping before the recursive call makes the next cycle show the other set: cycle
            // one shows too1..too4, and cycle two shows the dupl cards.
            isPrimaryLayout = !isPrimaryLayout;
            animateCardsIn();
        }, 1600);
    }

    public void animateBackgroundColor(int bgColor) {
        // Fades from white to the given colour over 300 ms after a 1000 ms delay, so the colour
        // change lines up with the description card's entry.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.WHITE, bgColor);
        animator.setDuration(300);

        animator.addUpdateListener(animation -> {
            // Apply the animated background color to the CardView's background

            CardView cardView = binding.descp7tool;
            // Each frame's ARGB int is set as the card's background colour.
            cardView.setCardBackgroundColor((int) animation.getAnimatedValue());
        });
        animator.setStartDelay(1000);
        animator.start();
    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = new FragmentPrem1Binding(DataBindingUtil.inflate(inflater, R.layout.fragment_prem1, container, false));
        // binding must be assigned here, because onViewCreated reads its cards right after.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareCardHidden(binding.too1);
        prepareCardHidden(binding.too2);
        prepareCardHidden(binding.too3);
        prepareCardHidden(binding.too4);

        prepareCardHidden(binding.too1dupl);
        prepareCardHidden(binding.too2dupl);
        prepareCardHidden(binding.too3dupl);
        prepareCardHidden(binding.too4dupl);

        animateCardsIn();

    }

    @Override
    public void onDestroyView() {
        if (loopHandler != null) {
            // Passing null removes every pending callback and message of this handler, so no later
            // cycle touches views after they are destroyed.
            loopHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
