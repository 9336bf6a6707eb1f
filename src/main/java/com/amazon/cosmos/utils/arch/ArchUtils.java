package com.amazon.cosmos.utils.arch;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * {@link ArchUtils} contains useful utility methods that help transform API responses
 * into {@link LiveData} objects.
 */
public class ArchUtils {

    /**
     * Converts a {@link LiveData<ApiResponse<X>>} into a {@link LiveData<Resource<Y>>}
     *  by applying a mapping function.
     *
     * @param liveDataResponse The {@link LiveData<ApiResponse<X>>} to map.
     * @param mapFunc The mapping function.
     * @param <X> The type of input object.
     * @param <Y> The type of output object.
     * @return The mapped {@link LiveData<Resource<Y>>}.
     */
    public static <X, Y> LiveData<Resource<Y>> mapResponse(final LiveData<ApiResponse<X>> liveDataResponse,
                                                           final Function<X, Y> mapFunc) {
        final MediatorLiveData result = new MediatorLiveData();
        // postValue may be called off the main thread; the loading value is applied later, on the
        // main thread.
        result.postValue(Resource.<Y>loading(null));
        result.addSource(liveDataResponse,
                (Observer<ApiResponse<X>>) response -> onResponse(result, liveDataResponse, mapFunc, response));
        return result;
    }

    /**
     * This method evaluates the response from the API call.
     */
    private static <X, Y> void onResponse(MediatorLiveData mediatorLiveData, LiveData<ApiResponse<X>> liveDataResponse,
                                          Function<X, Y> mapFunc, ApiResponse<X> response) {
        // Null emissions are skipped and leave the source attached, so the first non-null response
        // decides the result.
        if (response == null) {
            return;
        }
        // Detaching first makes this one-shot: later emissions from the source are ignored.
        mediatorLiveData.removeSource(liveDataResponse);
        if (response.isSuccessful()) {
            // mapFunc can receive null data, e.g. from ApiResponse.empty(), and must accept it.
            mediatorLiveData.postValue(Resource.success(mapFunc.apply(response.getData())));
        } else {
            // Error results carry no data.
            mediatorLiveData.postValue(Resource.error(response.getException(), null));
        }
    }

    /**
     * Maps the input API response object into the result resource object without any modification to
     * the data payload.
     *
     * @param liveDataResponse The input API response object to map.
     * @param <T> The type of object in the API response.
     * @return The mapped {@link LiveData<Resource<T>>}.
     */
    public static <T> LiveData<Resource<T>> toResource(@NonNull final LiveData<ApiResponse<T>> liveDataResponse) {
        return mapResponse(liveDataResponse, ArchUtils::identity);
    }

    /**
     * Returns the input object unchanged.
     *
     * @param t The input object.
     * @param <T> The type of input object.
     * @return The identical object.
     */
    private static <T> T identity(T t) {
        return t;
    }
}
