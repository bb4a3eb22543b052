package viewmodel

import androidx.lifecycle.ViewModel

/** The home screen's activity-scoped view model; HomeFragment keeps no state in it yet. */
class MainViewModel : ViewModel()
