/*
 * When the manager has already saved its state, the dialog is added with commitAllowingStateLoss
 * instead of the normal show, which would throw.
 */
package androidx.fragment.app;

/**
 * A DialogFragment that can be shown after the host saved its state (the dialog is then not kept
 * across a restore, instead of throwing).
 */
public class DialogFragmentFix extends DialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }
}
