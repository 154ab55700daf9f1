/*
 * Runs NetworkTasks on a fixed thread pool held by one shared instance. submit skips any task
 * already present as a key in runningTasks, installs the executor's own listener, hands the task
 * to the pool and records its Future. When a task ends, the listener calls removeTask, so the map
 * only holds tasks that were submitted and have not ended. destroy cancels every tracked Future,
 * shuts the pool down and clears the instance.
 */
package com.autonavi.tbt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 线程执行器
 * 管理异步任务的线程池，提供任务提交、重复检测、取消等功能。
 */
public class TaskExecutor {
    /** 单例实例 */
    private static TaskExecutor instance = null;

    /** 线程执行服务 */
    private ExecutorService executor;

    /** 当前运行中的任务映射表 */
    private ConcurrentHashMap<NetworkTask, Future<?>> runningTasks = new ConcurrentHashMap();

    /** 任务监听器 */
    private NetworkTask.TaskListener taskListener = new NoOpTaskListener(this);

    private TaskExecutor(final int poolSize) {
        try {
            // If pool creation throws, executor stays null and later submits end in the
            // NaviException below.
            executor = Executors.newFixedThreadPool(poolSize);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 获取单例实例
     *
     * @param poolSize 线程池大小
     * @return TaskExecutor 实例
     */
    public static synchronized TaskExecutor getInstance(final int poolSize) {
        // poolSize counts only on the first call; getInstance(3) then getInstance(5) keeps the
        // 3-thread pool.
        if (instance == null) {
            instance = new TaskExecutor(poolSize);
        }
        return instance;
    }

    /**
     * 提交任务
     * 如果同一任务已在运行，则不会重复提交。
     *
     * @param task 要执行的任务
     * @throws NaviException 提交失败时抛出
     */
    public synchronized void submit(NetworkTask task) throws NaviException {
        try {
            if (!isRunning(task)) {
                // This replaces any listener already set on the task; its end callback removes the
                // task from the map, so the same task can be submitted again afterwards.
                task.listener = taskListener;
                final Future<?> future = executor.submit(task);
                if (future != null) {
                    trackTask(task, future);
                }
            }
        } catch (Throwable t) {
            // Any failure becomes this NaviException and the original cause is not kept; this
            // includes a submit made after the pool was shut down.
            throw new NaviException("thread pool has exception");
        }
    }

    /**
     * 销毁执行器
     * 取消所有运行中的任务并关闭线程池。
     */
    public static synchronized void destroy() {
        try {
            instance.cancelAll();
            // Clearing the instance lets the next getInstance build a new pool.
            instance = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void cancelAll() {
        try {
            for (final Map.Entry<NetworkTask, Future<?>> entry : runningTasks.entrySet()) {
                final NetworkTask task = entry.getKey();
                final Future<?> future = runningTasks.get(task);
                if (future != null) {
                    try {
                        // Passing true interrupts tasks already running, and tasks that have not
                        // started yet will not run.
                        future.cancel(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            runningTasks.clear();
            // shutdown accepts no new tasks but does not wait for the interrupted ones to finish.
            executor.shutdown();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private synchronized boolean isRunning(NetworkTask task) {
        boolean result = false;
        try {
            result = runningTasks.containsKey(task);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    private synchronized void trackTask(NetworkTask task, Future<?> future) {
        try {
            runningTasks.put(task, future);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    synchronized void removeTask(NetworkTask task, boolean cancelIfRunning) {
        try {
            final Future<?> future = runningTasks.remove(task);
            // remove returns null for an untracked task, so nothing is cancelled; the listener
            // passes false because the task is already ending.
            if (cancelIfRunning && future != null) {
                future.cancel(true);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
