/*
 * A section that loads further pages on request; SectionedItemsComposer accepts at most one.
 */
package com.amazon.cosmos.feeds.sectionedList;

public interface PaginatingSectionItemsProvider<T> extends SectionItemsProvider<T> {
    boolean hasMore();
    void loadNextPage();
}
