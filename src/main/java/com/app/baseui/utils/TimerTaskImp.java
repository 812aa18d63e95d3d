/*
 * Runs a task repeatedly on a java.util.Timer background thread; start does nothing while running,
 * and stop followed by start restarts it.
 */
package com.app.baseui.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时任务：delay 毫秒后首次执行，之后每 period 毫秒执行一次
 */
public class TimerTaskImp {

    private final TimerTask task;
    private final long delay;
    private final long period;
    private Timer timer;

    public TimerTaskImp(TimerTask task, long delay, long period) {
        this.task = task;
        this.delay = delay;
        this.period = period;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
            // A fresh wrapper is scheduled on each start because a TimerTask cannot be scheduled
            // twice, so the caller's task survives a stop and restart.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    task.run();
                }
            }, delay, period);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Cleared so the next start builds a new Timer, since a cancelled Timer accepts no
            // more tasks.
            timer = null;
        }
    }
}
