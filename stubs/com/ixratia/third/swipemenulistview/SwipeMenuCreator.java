// Stand-in for the repackaged SwipeMenuListView library's menu creator (outside code): the library's
// other name for the in-tree OnMenuCreator, so a creator can be set with setMenuCreator.
package com.ixratia.third.swipemenulistview;

public interface SwipeMenuCreator extends OnMenuCreator {
}
