package com.amazon.cosmos.feeds.sectionedList;

/**
 * An interface that provides the section list items for feed.
 */
public interface FeedSectionProvider extends SectionItemsProvider {
}
