package com.privenex.notesApp.ui.activity

import app.databinding.ToolbarBindingBase

/** Names the screens use for the views of the shared toolbar (toolbar.xml). */
internal val ToolbarBindingBase.title get() = textTitle
internal val ToolbarBindingBase.backButton get() = imgBack
internal val ToolbarBindingBase.actionButton get() = imgMore

// The handlers' result callbacks are raw ActivityResultCallbacks: register them for the contract's output.
@Suppress("UNCHECKED_CAST")
internal fun <I, O> androidx.activity.ComponentActivity.registerForActivityResult(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
    callback: androidx.activity.result.ActivityResultCallback<*>,
): androidx.activity.result.ActivityResultLauncher<I> =
    registerForActivityResult(contract, androidx.activity.result.ActivityResultCallback<O> { (callback as androidx.activity.result.ActivityResultCallback<O>).onActivityResult(it) })
