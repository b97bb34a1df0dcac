package unnamed;

/** ActionTask2 5: the view to hide and the web host whose page reloads. */
public final class ReloadArgs {
    public Object view;
    public Object webHost;
}
