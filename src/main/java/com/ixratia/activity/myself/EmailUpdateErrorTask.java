/*
 * Runnable that shows the default error of the ModifyEmailCallback's search request; nothing else
 * changes.
 */
package com.ixratia.activity.myself;

class EmailUpdateErrorTask implements Runnable {

    final ModifyEmailActivity.ModifyEmailCallback holder;

    EmailUpdateErrorTask(ModifyEmailActivity.ModifyEmailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.search.showDefaultError();
    }
}
