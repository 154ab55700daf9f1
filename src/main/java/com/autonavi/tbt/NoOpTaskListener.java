package com.autonavi.tbt;

import com.edog.ELibrary;

/**
 * 空操作任务监听器
 * TaskExecutor 的默认监听器实现，不执行任何操作。
 */
class NoOpTaskListener implements NetworkTask.TaskListener {

    /**
     * TaskExecutor installs this on every task it submits, replacing any listener already set.
     * Both callbacks do nothing.
     */
    final TaskExecutor executor;

    static {
        ELibrary.getLibrary().i1("ODEw");
    }

    /**
     * 构造监听器
     *
     * @param executor 关联的任务执行器
     */
    NoOpTaskListener(TaskExecutor executor) {
        this.executor = executor;
    }

    /** 任务开始回调 */
    @Override
    public void onTaskStart(NetworkTask task) {
    }

    /** 任务结束回调 */
    @Override
    public void onTaskEnd(NetworkTask task) {
    }

}
