package com.amazon.clouddrive.model;

import java.util.List;

/**
 * A response that lists nodes.
 *
 * @param <T> type of the listed nodes
 */
public interface NodeListingResponse<T> {

    List<T> getData();

    void setData(List<T> data);
}
