/*
 * Contract for one section: load fills its items, the load-message stream reports each result, and
 * getItems returns the current items.
 */
package com.amazon.cosmos.feeds.sectionedList;

import io.reactivex.Observable;

import java.util.List;

public interface SectionItemsProvider<T> {

    void load(boolean forceRefresh);

    List<T> getItems();

    Observable<SectionedItemsComposer.SectionLoadMessage> getLoadMessages();

    String getId();

    void stop();
}
