package com.calnera.attendance.officeexpense.appBase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAsyncTest {

    @Test
    public void workRunsOffTheMainThreadBetweenPreAndPostWithTheProgressShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Thread mainThread = Looper.getMainLooper().getThread();
        final List<String> steps = new ArrayList<>();
        final CountDownLatch release = new CountDownLatch(1);
        final Thread[] worker = new Thread[1];

        BackgroundAsync task = new BackgroundAsync(activity, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                steps.add("pre:" + (Thread.currentThread() == mainThread));
            }

            @Override
            public void doInBackground() {
                worker[0] = Thread.currentThread();
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                steps.add("background");
            }

            @Override
            public void onPostExecute() {
                steps.add("post:" + (Thread.currentThread() == mainThread));
            }
        });
        task.execute();

        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        assertEquals("Please wait ...", shadowOf((ProgressDialog) progress).getMessage().toString());

        release.countDown();
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(mainThread, worker[0]);
        assertEquals(Arrays.asList("pre:true", "background", "post:true"), steps);
        assertFalse(progress.isShowing());
    }
}
