package com.autonavi.tbt;

import com.edog.ELibrary;

/**
 * 任务监听器
 * TaskExecutor 的默认监听器实现，任务结束时将其移出运行中的任务表。
 */
class NoOpTaskListener implements NetworkTask.TaskListener {

    /**
     * TaskExecutor installs this on every task it submits, replacing any listener already set.
     * The start does nothing; the end drops the task from the executor's running tasks.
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
        executor.removeTask(task, false);
    }

}
