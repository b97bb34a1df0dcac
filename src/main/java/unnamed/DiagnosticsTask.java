package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Defers a ProfileInstaller diagnostics call so it can be posted to an executor or handler. The
 * callback, code and payload are captured when the task is built.
 */
public final class DiagnosticsTask implements Runnable {
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object payload;

    public DiagnosticsTask(ProfileInstaller.DiagnosticsCallback callback, int code, Object data, int i) {
        this.kind = i;
        this.callback = callback;
        this.code = code;
        this.payload = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 calls ProfileInstaller.a. Every other kind calls ProfileInstaller.b with the same
        // arguments.
        switch (this.kind) {
            case 0:
                ProfileInstaller.a(this.callback, this.code, this.payload);
                return;
            default:
                ProfileInstaller.b(this.callback, this.code, this.payload);
                return;
        }
    }
}
