package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * One observer class for three unrelated lifecycle hooks. kind selects the handler, and the types
 * of target and argument must match that kind.
 */
public final class DispatchingLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingLifecycleObserver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ComponentActivity.onBackInvokerStateChanged((OnBackPressedDispatcher) this.target, (ComponentActivity) this.argument, owner, event);
                break;
            case 1:
                LifecycleController.onParentStateChanged((LifecycleController) this.target, (Job) this.argument, owner, event);
                break;
            // Any kind other than 0 or 1 falls through to the menu-provider handler. Mismatched
            // objects fail with ClassCastException.
            default:
                MenuHostHelper.onMenuProviderStateChanged((MenuHostHelper) this.target, (MenuProvider) this.argument, owner, event);
                break;
        }
    }
}
