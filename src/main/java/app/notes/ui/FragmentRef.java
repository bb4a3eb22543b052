package app.notes.ui;

public final class FragmentRef {
    public final TodoFragment host;

    public FragmentRef(final TodoFragment host) {
        this.host = host;
    }
}
