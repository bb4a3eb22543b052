package app.notes.ui2

/** The settings helper under the name the badge, greeting and settings tasks use. */
typealias TimelineRepository = AppHelper
