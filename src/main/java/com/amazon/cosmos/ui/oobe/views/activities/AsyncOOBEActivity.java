package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.AsyncOOBEStateManager;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Specifies functionality that is required of all asynchronous OOBEActivities. See
 * {@link AsyncOOBEStateManager} for a full understanding of
 * how this class works and what it's responsibilities are.
 */
public abstract class AsyncOOBEActivity<T> extends AbstractOOBEActivity<T> {
    private static final String TAG = LogUtils.getTag(AsyncOOBEActivity.class);

    SchedulerProvider schedulerProvider;

    /**
     * This is cleared in onDestroy, which disposes step loads still pending so their callbacks do
     * not reach a destroyed activity.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected abstract AsyncOOBEStateManager<T> getStateManager();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Gets the next step in the current OOBE process.
     * @param nextStep the step to move towards.
     * @return a single that contains an optional fragment for the new step. If the new
     *         step is complete then the optional should be empty.
     */
    protected Single<Optional<AbstractFragment>> getNextStep(final T nextStep) {
        // The current step is captured before subscribing so the transition log shows the step it
        // started from.
        final AsyncOOBEStateManager<T> stateManager = getStateManager();
        final T stateBeforeTransition = stateManager.getCurrentStep();
        final Single<Optional<AbstractFragment>> nextFragment =
                stateManager.getFragmentForState(nextStep);

        // Each subscription shows a spinner through addDisposable, and the spinner is hidden after
        // either success or error.
        return nextFragment
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(this::addDisposable)
                .doAfterTerminate(this::hideSpinner)
                .doAfterSuccess(e -> logNextStepSuccess(stateManager, stateBeforeTransition, e))
                .doOnError(e -> logNextStepError(e));
    }

    /**
     * Gets the previous step in the current OOBE process.
     * @return a single that contains an optional fragment for the new step. If the new
     *         step is complete then the optional should be empty.
     */
    protected Single<Optional<AbstractFragment>> getPreviousStep() {
        final AsyncOOBEStateManager<T> stateManager = getStateManager();
        final T stateBeforeTransition = stateManager.getCurrentStep();
        final Single<Optional<AbstractFragment>> previousFragment =
                stateManager.getNextFragment();

        return previousFragment
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(this::addDisposable)
                .doAfterTerminate(this::hideSpinner)
                .doAfterSuccess(e -> logPreviousStepSuccess(stateManager, stateBeforeTransition, e))
                .doOnError(e -> logPreviousStepError(e));
    }

    /**
     * An empty fragment is logged as COMPLETED, and a null starting step as N/A.
     */
    private static void logNextStepSuccess(AsyncOOBEStateManager stateManager, Object stateBeforeTransition,
                                           Optional<AbstractFragment> e) throws Exception {
        final Object afterStep = (e.get() == null) ? null : stateManager.getCurrentStep();
        LogUtils.logOobeTransition(stateBeforeTransition == null ? "N/A" : stateBeforeTransition.toString(),
                afterStep == null ? "COMPLETED" : afterStep.toString());
    }

    private static void logNextStepError(Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Failed to get next step", throwable);
    }

    /**
     * An empty fragment is logged as CANCELED, and a null starting step as N/A.
     */
    private static void logPreviousStepSuccess(AsyncOOBEStateManager stateManager, Object stateBeforeTransition,
                                           Optional<AbstractFragment> e) throws Exception {
        final Object afterStep = (e.get() == null) ? null : stateManager.getCurrentStep();
        LogUtils.logOobeTransition(stateBeforeTransition == null ? "N/A" : stateBeforeTransition.toString(),
                afterStep == null ? "CANCELED" : afterStep.toString());
    }

    private static void logPreviousStepError(Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Failed to get previous step", throwable);
    }

    @Override
    protected void goToPreviousStep(final boolean triggeredFromBackArrow) {
        // An empty result reaches showStep as null, which finishes the activity with RESULT_OK. On
        // error the failure is only logged and the current screen stays.
        getPreviousStep().subscribe(
                (e) -> showStep(e.get(), triggeredFromBackArrow),
                (e) -> {
                    LogUtils.logError(TAG, "Failed to go to previous step", e);
                });
    }

    /**
     * Every subscription routed through here shows an untitled, non-transparent spinner.
     */
    protected void addDisposable(final Disposable disposable) {
        disposables.add(disposable);
        showSpinner(null, null, null, false);
    }
}
