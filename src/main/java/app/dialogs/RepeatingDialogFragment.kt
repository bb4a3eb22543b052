/*
 * Shows a dialog listing repeating task groups from TaskViewModel and hands the user's choice back
 * to the RepeatingAction it was built with. onCreateView inflates the binding, onStart sizes the
 * window, and onViewCreated wires the buttons and adapter, observes taskColorLiveData into the
 * list and starts loadTasksByType. Each button or list pick dismisses the dialog.
 */
package app.dialogs

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.tasks.TaskViewModel
import app.databinding.AbstractSyncBinding as TasksFragmentBindingBase
import app.spans.NotesLoadedEvent
import app.spans.TaskModel
import app.notes.ui2.BadgeAdapter2
import app.actions.RepeatingAction
import kotlinx.coroutines.launch

// The default gives the no-argument constructor the system re-creates a shown dialog through; it
// closes itself in onCreate, as its caller's action is gone.
class RepeatingDialogFragment(val repeatingAction: RepeatingAction? = null)
    : DialogFragment() {

    /**
     * The owner lazily resolves to this fragment, so the store, creation extras and default
     * factory (through DefaultFactoryProvider) all come from the fragment, and creation waits
     * until viewModel is first read in onViewCreated.
     */
    private val viewModel: TaskViewModel by run {
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            TaskViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            DefaultFactoryProvider(this, owner, 0)
        )
    }
    private lateinit var binding: TasksFragmentBindingBase
    private lateinit var adapter: BadgeAdapter2

    // A dialog re-created by the system (savedInstanceState set) closes itself: its caller's action is gone.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.privenex.notesApp.R.layout.dialog_choose_repeating, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // 85% of the screen width
            val width = Resources.getSystem().displayMetrics.widthPixels * 85 / 100
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
            // Integer math truncates the width, e.g. 1080 * 85 / 100 = 918 px on a 1080-pixel-wide
            // display, while the height wraps the content.
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before adapter is assigned below; LiveData delivers only once
        // this lifecycle is started, which comes after onViewCreated returns.
        viewModel.taskColorLiveData.observe(this) { items ->
            adapter.updateList(items)
        }

        val clickListener = View.OnClickListener { dismiss() }

        binding.apply {
            // The first button opens the repeating-tasks screen through the host (its new-group picker while there is no template).
            primaryButton.setOnClickListener { dismiss(); repeatingAction?.openRepeatingTasks(if (adapter.itemCount == 0) 1 else 0) }
            secondaryButton.setOnClickListener(clickListener)

            adapter = BadgeAdapter2(requireActivity(), ArrayList()).apply {
                // A list pick hands the item to the action as a Pair of a name and its TaskModel
                // list, then closes the dialog; with no action, only the dismiss runs.
                cachedData = { repeating: Any? ->
                    repeatingAction?.onRepeatingSelected(repeating as Pair<String, ArrayList<TaskModel>>)
                    dismiss()
                }
            }
            list.setHasFixedSize(true)
            list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            list.adapter = adapter

            // Loading runs in viewModelScope, so it is cancelled only when the ViewModel is
            // cleared, and its results reach the list through taskColorLiveData.
            viewModel.viewModelScope.launch { viewModel.loadTasksByType() }
        }

    }

    companion object {
        @JvmField
        val TAG: String = RepeatingDialogFragment::class.java.name
    }
}
