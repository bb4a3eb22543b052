package app.spans

/** The editor's name for a span-list item. */
typealias SpanInfo = SpanModel
