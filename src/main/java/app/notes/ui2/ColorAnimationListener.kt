/*
 * Animator update listener that applies each animated colour Int to one view, chosen by target.
 * Target 0 sets the home content background and 1 sets the note editor's root background. Any
 * other target sets the text colour of the TaskDetailsActivity binding's headerText. arg must
 * match the target, because each branch casts it and throws ClassCastException on a mismatch.
 */
package app.notes.ui2

import android.animation.ValueAnimator
import com.privenex.notesApp.ui.activity.TaskDetailsActivity
import app.databinding.AbstractHomeBinding
import app.databinding.NoteEditorBinding5

class ColorAnimationListener(val arg: Any, val target :
Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {

        when(target){
            0 ->{ (arg as AbstractHomeBinding).contentLayout.setBackgroundColor(animator.animatedValue as Int) }
            1 ->{ (arg as NoteEditorBinding5).rootLayout.setBackgroundColor(animator.animatedValue as Int) }
            else ->{
                (arg as TaskDetailsActivity).binding
                    .headerText.setTextColor(animator.animatedValue as Int)
            }
        }

    }

}

/** The completion label over the task's progress (textComplete of activity_task_details). */
private val app.databinding.NoteOptionsBaseBinding.headerText get() = textTask
