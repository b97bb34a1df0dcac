package unnamed;

/** ActionTask2 5: the view to hide and the web host whose page reloads. */
public final class ReloadArgs {
    public final Object view;
    public final Object webHost;

    public ReloadArgs(Object view, Object webHost) {
        this.view = view;
        this.webHost = webHost;
    }
}
