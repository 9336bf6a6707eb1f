/*
 * Shows and hides error screens as fragments in one container and keeps a map from error tag to
 * ErrorCodes for the errors currently shown. The three show methods all end in showErrorFragment,
 * which commits a fragment tagged and back-stacked under the error's tag. The hide methods pop
 * that back stack entry by the same name. An optional Callback is invoked by the hide methods
 * after they change state.
 */
package com.amazon.cosmos.ui.error;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.utils.LogUtils;

import java.util.HashMap;

public class ErrorManager {
    private final String logTag = LogUtils.getTag(ErrorManager.class);

    /**
     * An entry is added as soon as the show transaction is committed, before the fragment is
     * attached, and stays until a hide method removes it.
     */
    private final HashMap<String, ErrorCodes> activeErrors = new HashMap<>();
    private int containerId;
    private FragmentManager fragmentManager;
    private Callback callback;

    /**
     * Called only from hideAllErrors and hideError once they pass their early returns; showing an
     * error does not call it.
     */
    public interface Callback {
        void onErrorStateChanged();
    }

    public ErrorManager(FragmentManager fragmentManager, @IdRes int containerId) {
        this(fragmentManager, containerId, null);
    }

    public ErrorManager(FragmentManager fragmentManager, @IdRes int containerId, @Nullable Callback callback) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    public void hideAllErrors() {
        if (!hasErrors()) {
            return;
        }

        // Runs pending commits first so fragments from errors shown just before can be found by
        // tag.
        fragmentManager.executePendingTransactions();
        for (final ErrorCodes errorCode : activeErrors.values()) {
            final Fragment fragment = fragmentManager.findFragmentByTag(errorCode.getTag());
            if (fragment != null) {
                LogUtils.debug(logTag, "hiding an error: " + errorCode.getTag());
                // An inclusive pop removes this entry and any entries added after it, so a later
                // iteration may find no fragment for its tag and skip it.
                fragmentManager.popBackStackImmediate(errorCode.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        // Cleared even for errors whose fragment was not found.
        activeErrors.clear();

        if (callback != null) {
            callback.onErrorStateChanged();
        }
    }

    /**
     * Remove the particular error fragment and update the internal state
     *
     */
    public void hideError(final ErrorCodes errorCode) {
        if (!hasErrors()) {
            return;
        }

        final boolean activeError = activeErrors.containsKey(errorCode.getTag());
        if (!activeError) {
            return;
        }

        // The entry is removed only when its fragment is found and popped. Pending commits run
        // first so a just-shown error's fragment can be found.
        fragmentManager.executePendingTransactions();
        final Fragment fragment = fragmentManager.findFragmentByTag(errorCode.getTag());
        if (fragment != null) {
            LogUtils.debug(logTag, "hiding an error: " + errorCode.getTag());
            fragmentManager.popBackStackImmediate(errorCode.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            activeErrors.remove(errorCode.getTag());
        }

        if (callback != null) {
            callback.onErrorStateChanged();
        }
    }

    public boolean hasErrors() {
        return !activeErrors.isEmpty();
    }

    public void showError(final ErrorCodes errorCode) {
        showErrorWithReplace(errorCode, true);
    }

    public void showErrorWithDescription(final ErrorCodes errorCode, final String errorDescription) {
        showErrorFragment(errorCode, true, errorDescription);
    }

    public void showErrorWithReplace(final ErrorCodes errorCode, boolean replace) {
        showErrorFragment(errorCode, replace, null);
    }

    public void showErrorFragment(final ErrorCodes errorCode, boolean replace, final String errorDescription) {
        // A tag already in the map is ignored, so showing the same error twice adds only one
        // fragment.
        if (activeErrors.containsKey(errorCode.getTag())) {
            return;
        }

        LogUtils.info(logTag, "showing an error to the user: " + errorCode.getTag());

        ErrorFragment errorFragment = ErrorFragment.newInstance(errorCode, errorDescription);
        // Replaces only for the first error and only when replace is true, which clears whatever
        // the container held. For example, showError(A) on an empty manager replaces, then
        // showError(B) adds B over A. Both branches push the entry under the tag so the hide
        // methods can pop it, and commitAllowingStateLoss lets the commit go through even after
        // state is saved.
        if (activeErrors.isEmpty() && replace) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(containerId, errorFragment, errorCode.getTag())
                    .addToBackStack(errorCode.getTag())
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .add(containerId, errorFragment, errorCode.getTag())
                    .addToBackStack(errorCode.getTag())
                    .commitAllowingStateLoss();
        }
        activeErrors.put(errorCode.getTag(), errorCode);
    }
}
