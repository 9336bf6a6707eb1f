/*
 * Submits a delivery rating for an activity event and reports progress and outcome over the event
 * bus. The feedback call runs first, then the event with its children is reloaded from the
 * repository with its items discarded, all composed with the provider's completable schedulers. A
 * spinner event for the event's access point is posted on subscribe and cleared when the chain
 * ends.
 */
package com.amazon.cosmos.ui.main.tasks

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.ActivityEventRepository
import com.amazon.cosmos.events.RatingUpdateFailedEvent
import com.amazon.cosmos.events.StartDeliveryRatingActivityEvent
import com.amazon.cosmos.feeds.model.ActivityEvent
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * Worker for submitting a delivery rating through AFS API
 */
open class SubmitDeliveryRatingTask(private val afsClient: AfsClient,
                                    private val activityEventRepository: ActivityEventRepository,
                                    private val schedulerProvider: SchedulerProvider,
                                    private val eventBus: EventBus) {

    private val TAG = LogUtils.getTag(SubmitDeliveryRatingTask::class.java)

    /**
     * The reload starts only after the feedback call completes; an error in either step skips the
     * success event and posts RatingUpdateFailedEvent instead.
     */
    fun submitRating(activityEvent: ActivityEvent, accessPointType: String, rating: Int): Disposable =
            afsClient.submitDeliveryFeedback(activityEvent.eventId, accessPointType, rating)
                    .andThen(activityEventRepository.getEventWithChildren(activityEvent.eventId).ignoreElements())
                    .compose(schedulerProvider.completableSchedulers())
                    .doOnSubscribe { _ ->
                        eventBus.post(ActivityListFragment.ShowFeedSpinnerEvent(activityEvent.accessPointId, true))
                    }
                    .doFinally {
                        // doFinally runs on completion, error or disposal, so disposing the
                        // returned Disposable still hides the spinner.
                        eventBus.post(ActivityListFragment.ShowFeedSpinnerEvent(activityEvent.accessPointId, false))
                    }
                    .subscribe(
                            { eventBus.post(StartDeliveryRatingActivityEvent(activityEvent, rating)) },
                            { e ->
                                LogUtils.error(TAG, "Failed to submit delivery rating", e)
                                eventBus.post(RatingUpdateFailedEvent(activityEvent))
                            })
}
