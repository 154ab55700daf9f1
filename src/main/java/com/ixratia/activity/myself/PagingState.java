package com.ixratia.activity.myself;

/**
 * Paging of the short-lease order list; the screen holds one.
 */
class PagingState {
}
