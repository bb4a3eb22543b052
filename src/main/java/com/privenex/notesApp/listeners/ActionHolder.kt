package com.privenex.notesApp.listeners

/**
 * Marks the handler a note options sheet reports to; the sheet's actions cast it to ActionHandler.
 */
interface ActionHolder
