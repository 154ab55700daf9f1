/*
 * Fills a new, empty SwipeMenu with items, once for each row view the wrapper builds.
 */
package com.ixratia.third.swipemenulistview;

public interface OnMenuCreator {
    void create(SwipeMenu menu);
}
