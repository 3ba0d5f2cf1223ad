package com.galrovan.network.detection.task;

/**
 * <pre>
 * @feature Get the task execution status.
 */
public interface TaskCallBack {
    /**
     * Update task.
     *
     * @param currentValue the result that current task completed.
     */
    void onUpdated(String currentValue);

    /**
     * Task finish.
     *
     * @param allValue the result of the task to complete.
     */
    void onFinish(String allValue);

    /**
     * When failed the task.
     *
     * @param exception the exception.
     */
    void onFailed(Exception exception);
}
