package ru.pelraro.verify.core.utils;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/**
 * libverify's verification job (API 26 and later): VerificationDispatcher schedules one a log tag
 * (d), cancels a tag's (g) or all of them (c). Each answers whether the job scheduler took the call;
 * where it did not, the dispatcher uses VerificationService. The job runs while the network is up,
 * keeping the process that checks the verification, and ends when cancelled.
 */
public final class VerificationJobService extends JobService {

    public static boolean d(Context context, Object logTag) {
        final JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler == null) {
            return false;
        }
        final JobInfo job = new JobInfo.Builder(jobId(logTag), new ComponentName(context, VerificationJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        return scheduler.schedule(job) == JobScheduler.RESULT_SUCCESS;
    }

    public static boolean g(Context context, Object logTag) {
        final JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler == null) {
            return false;
        }
        scheduler.cancel(jobId(logTag));
        return true;
    }

    public static boolean c(Context context) {
        final JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler == null) {
            return false;
        }
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (VerificationJobService.class.getName().equals(job.getService().getClassName())) {
                scheduler.cancel(job.getId());
            }
        }
        return true;
    }

    private static int jobId(Object logTag) {
        return String.valueOf(logTag).hashCode();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
