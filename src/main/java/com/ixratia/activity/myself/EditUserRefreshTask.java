/*
 * A Runnable that, when run, shows the error held by the EditUserCallback's search request.
 */
package com.ixratia.activity.myself;

class EditUserRefreshTask implements Runnable {

    final EditUserActivity.EditUserCallback parent;

    EditUserRefreshTask(EditUserActivity.EditUserCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.search.showError();
    }
}
