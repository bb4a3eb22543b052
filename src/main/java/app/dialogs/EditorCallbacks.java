package app.dialogs;

import app.ui.listeners.FontSettings;

/**
 * The editor callbacks of a host activity: the same events as {@link FontSettings}.
 */
public interface EditorCallbacks extends FontSettings {
}
