/*
 * Runs one of many small UI, audio, database and worker tasks, chosen by the kind number given at
 * construction. The target object's type depends on that kind. Each case casts target to the type
 * it expects, so a runnable built with the wrong target fails with ClassCastException when it
 * runs. Some kinds are posted by other classes, such as kinds 0 and 1 by the flip listener after a
 * delay. Kind 4 reposts itself on each animation frame while scrolling lasts. Kind 19 runs the
 * table invalidation check through runInvalidationCheck and checkUpdatedTables.
 */
package app.ui.animation;

import activity.BaseActivity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.j;
import androidx.work.k_2;
import androidx.work.n_2;

import app.base.DelayedPostRunnable;

import audio.VolumeController;

import cache.ReferenceTracker;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingOutcomes;

import client.ConnectionHandler;

import collections.ObserverIterator;
import collections.ObserverMap;

import com.jetradarmobile.snowfall.SnowfallView;
import com.nvanbenschoten.motion.ParallaxImageView;

import compat.ViewHelper;

import constraints.ConstraintTracker;

import drag.DragHelper;

import drawable.SwitchingDrawable;

import future.ResultFuture;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import media.Track;

import browser.NamedValue;

import recycler.ChangeRecord;
import recycler.FadeItemAnimator;
import recycler.AppViewHolder;
import recycler.MoveRecord;
import recycler.PendingAnimationRunner;
import recycler.RemoveAnimationListener;
import recycler.ScrollbarFader;
import recycler.SnowParams;

import refs.TrackedReference;

import room.AppDatabase;
import room.InvalidationChecker;
import room.ObserverWrapper;

import scroll.AutoScroller;
import scroll.ScrollRamp;

import snow.Flake;

import audio.AudioSession;
import audio.PreparedListener;

import androidx.work.impl.model.WorkSpec;

import sqlite.DatabaseWrapper;

import widget.DropDownList;

import workmanager.WorkManagerHolder;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run. Kind 8, and any value below 0 or above 19, falls to the default,
     * which casts target to ParallaxImageView.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object object, int index) {
        this.kind = index;
        this.target = object;
    }

    /**
     * Keeps the read side of the database's close lock for the whole check. It returns early when
     * the checker is not initialized, when no refresh is pending, or when the writable database is
     * already in a transaction; the unlock in finally still runs.
     */
    private final void runInvalidationCheck() {
        InvalidationChecker checker = (InvalidationChecker) this.target;
        Lock lock = checker.database.closeLock.readLock();
        Set set = null;
        try {
            lock.lock();
            if (!checker.ensureInitialized()) {
                return;
            }
            // Atomically clears the pending flag, so one request is processed by at most one
            // concurrent run.
            if (!checker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // The pending flag has already been cleared here, so a check skipped because of an
            // open transaction leaves the flag false.
            if (((SQLiteDatabase) checker.database.openHelper.getWritableDatabase().database).inTransaction()) {
                return;
            }
            AppDatabase database = checker.database;
            // With write-ahead logging, reading the invalidated rows and resetting them happen
            // inside one transaction. Otherwise both run directly on the database.
            if (database.writeAheadLogging) {
                DatabaseWrapper wrapper = database.openHelper.getWritableDatabase();
                wrapper.beginTransaction();
                try {
                    set = checkUpdatedTables();
                    wrapper.setTransactionSuccessful();
                } finally {
                    wrapper.endTransaction();
                }
            } else {
                set = checkUpdatedTables();
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            lock.unlock();
        }
        // Observers are notified only after the lock is released, under the observer map's
        // monitor, and each receives the same set of table ids.
        if (set != null && !set.isEmpty()) {
            ObserverMap observers = checker.observerMap;
            synchronized (observers) {
                ObserverIterator iterator = (ObserverIterator) checker.observerMap.iterator();
                while (iterator.hasNext()) {
                    ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus(set);
                }
            }
        }
    }

    /**
     * Collects the first column of every log row marked invalidated = 1 into a set, then runs the
     * checker's reset statement only when at least one row was found. Example: rows with ids 2 and
     * 5 give {2, 5} and one reset, while no rows give an empty set and no update.
     */
    public HashSet checkUpdatedTables() {
        HashSet set = new HashSet<>();
        Cursor cursor = ((InvalidationChecker) this.target).database
                .query(new NamedValue("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        if (!set.isEmpty()) {
            ((InvalidationChecker) this.target).resetStatement.executeUpdate();
        }
        return set;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 do the same thing: they call b on the flip listener's view once its
            // posted delay has passed.
            case 0:
                ((FlipAnimatorListener) this.target).view.b();
                return;
            case 1:
                ((FlipAnimatorListener) this.target).view.b();
                return;
            case 2: {
                // Replays the volume controller's stored track, position, looping and restart
                // values on its audio session, using the target's application context.
                VolumeController controller = VolumeController.instance;
                ((AudioSession) controller.session).play((Track) controller.track, controller.position, controller.looping, controller.restart, ((Context) this.target).getApplicationContext());
                return;
            }
            case 3: {
                // Chains the next player after the current one so playback moves on without a gap.
                // This happens only when both players exist, and any exception is discarded.
                AudioSession session = ((PreparedListener) this.target).session;
                MediaPlayer current = session.currentPlayer;
                if (current != null) {
                    MediaPlayer next = session.nextPlayer;
                    if (next != null) {
                        try {
                            current.setNextMediaPlayer(next);
                            session.currentPlayer.setOnCompletionListener(session.completionListener);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                        }
                    }
                }
                return;
            }
            case 4: {
                // One frame of auto-scrolling. While it keeps animating it reposts itself with
                // postOnAnimation, so the loop stops only once animating becomes false.
                AutoScroller scroller = (AutoScroller) this.target;
                DropDownList targetView = scroller.targetView;
                ScrollRamp ramp = scroller.ramp;
                if (scroller.animating) {
                    // After a reset, the ramp restarts at the current time with no stop time and a
                    // start value of 0.5. deltaTime is then nonzero, so the check below passes.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Ends once the ramp-down period after a set stop time has passed, or when the
                    // scroller should no longer animate.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        // A single synthetic ACTION_CANCEL event (action 3) is sent first, so the
                        // target view drops its current touch state before it scrolls.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.valueAt(currentTime);
                        long elapsed = currentTime - ramp.deltaTime;
                        ramp.deltaTime = currentTime;
                        // The ramp value v is shaped by 4v - 4v², which is 0 at v = 0 and v = 1
                        // and peaks at 1 when v = 0.5. Example: 16 ms elapsed, v = 0.5 and a
                        // target velocity of 2 give 16 × 1 × 2 = 32 pixels. The int cast truncates
                        // toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity);
                        scroller.targetList.scrollListBy(delta);
                        WeakHashMap viewMap = ViewHelper.viewMap;
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 5:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 6: {
                ConstraintTrackingWorker cov = (ConstraintTrackingWorker) this.target;
                // Finds the delegate class name in the input data. With no name, with no worker
                // from the factory, or with no work spec for this id, the future k is set to a new
                // j.
                String delegateName = cov.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(delegateName)) {
                    n_2.c().b(ConstraintTrackingWorker.m, "No worker to delegate to.");
                    cov.k.set(new j());
                } else {
                    cov.l = cov.getWorkerFactory().a(cov.getApplicationContext(), delegateName, cov.h);
                    if (cov.l == null) {
                        n_2.c().a(ConstraintTrackingWorker.m, "No worker to delegate to.");
                        cov.k.set(new j());
                    } else {
                        WorkSpec workSpec = WorkManagerHolder.getInstance(cov.getApplicationContext()).database.n().h(cov.getId().toString());
                        if (workSpec == null) {
                            cov.k.set(new j());
                        } else {
                            // Tracks constraints for only this worker's spec. The delegate starts
                            // only when all of them are met, and a DelayedPostRunnable on the
                            // background executor handles its future.
                            ConstraintTracker tracker = new ConstraintTracker(cov.getApplicationContext(), cov.getTaskExecutor(), cov);
                            tracker.replace(Collections.singletonList(workSpec));
                            if (tracker.areAllConstraintsMet(cov.getId().toString())) {
                                n_2.c().a(ConstraintTrackingWorker.m, "Constraints met for delegate " + delegateName);
                                try {
                                    ResultFuture result = cov.l.startWork();
                                    result.addListener(new DelayedPostRunnable(cov, result, 14, false), cov.getBackgroundExecutor());
                                } catch (Throwable cb) {
                                    n_2 logger = n_2.c();
                                    String tag = ConstraintTrackingWorker.m;
                                    logger.a(tag, "Delegated worker " + delegateName + " threw exception in startWork.", cb);
                                    Object workerLock = cov.i;
                                    synchronized (workerLock) {
                                        if (cov.j) {
                                            n_2.c().a(tag, "Constraints were unmet, Retrying.");
                                            cov.k.set(new k_2());
                                        } else {
                                            cov.k.set(new j());
                                        }
                                    }
                                }
                            } else {
                                // Unmet constraints set k to a new k_2 without starting the
                                // delegate.
                                n_2.c().a(ConstraintTrackingWorker.m, "Constraints not met for delegate " + delegateName + ". Requesting retry.");
                                cov.k.set(new k_2());
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                ConnectionHandler handler = (ConnectionHandler) this.target;
                // Marks the billing connection not ready, logs the TIMED_OUT outcome with the
                // fixed arguments 24 and 6, then delivers that same outcome through the handler.
                BillingConnection core = handler.core;
                core.ready = false;
                BillingOutcome result = BillingOutcomes.TIMED_OUT;
                core.logResult(24, 6, result);
                handler.deliver(result);
                return;
            }
            case 9:
                // Runs the activity's back press but ignores two failures, matched by their exact
                // messages: the IllegalStateException raised after onSaveInstanceState and the
                // NullPointerException from a missing host handler. Any other exception is
                // rethrown.
                try {
                    BaseActivity.callSuperOnBackPressed((BaseActivity) this.target);
                } catch (IllegalStateException ex) {
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                } catch (NullPointerException nullPointerException) {
                    if (!TextUtils.equals(nullPointerException.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullPointerException;
                    }
                }
                return;
            case 10: {
                ReferenceTracker tracker = (ReferenceTracker) this.target;
                // Blocks on the reference queue, cleaning each reference as it is enqueued, until
                // its thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            tracker.cleanup((TrackedReference) ((ReferenceQueue) tracker.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and leaves the loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 11: {
                SwitchingDrawable switching = (SwitchingDrawable) this.target;
                // Starts the drawable's animation and then requests a redraw so the change is
                // drawn.
                switching.animate(true);
                switching.invalidateSelf();
                return;
            }
            case 12: {
                DropDownList obj2 = (DropDownList) this.target;
                // Clears the stored hover-check runnable before refreshing the list's drawable
                // state.
                obj2.pendingHoverCheck = null;
                obj2.drawableStateChanged();
                return;
            }
            case 13: {
                SearchView.SearchAutoComplete sear = (SearchView.SearchAutoComplete) this.target;
                // Shows the soft keyboard while the field has the focus.
                if (sear.isFocused()) {
                    ((InputMethodManager) sear.getContext().getSystemService("input_method")).showSoftInput(sear, 0);
                }
                return;
            }
            case 14: {
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 15: {
                // Starts a 500 ms fade to 0 from the current animated value, but only in state 1
                // or 2. State 1 first cancels the running animation. Any other state returns
                // unchanged; otherwise the state becomes 3.
                ScrollbarFader fader = (ScrollbarFader) this.target;
                ValueAnimator fadeAnimator = fader.fadeAnimator;
                int state = fader.animationState;
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    fadeAnimator.cancel();
                }
                fader.animationState = 3;
                float current = ((Float) fadeAnimator.getAnimatedValue()).floatValue();
                fadeAnimator.setFloatValues(current, 0.0f);
                fadeAnimator.setDuration(500);
                fadeAnimator.start();
                return;
            }
            case 16: {
                // Runs a FadeItemAnimator's pending work in stages. Removals fade out at once.
                // Moves and changes wait removeDuration, but only if there were removals.
                // Additions wait for removals plus the longer of the move and change durations.
                // Nothing happens when all four lists are empty or the view has no item animator.
                RecyclerView recView = (RecyclerView) this.target;
                RecyclerView.ItemAnimator itemAnimator = recView.getItemAnimator();
                if (itemAnimator != null) {
                    FadeItemAnimator animator = (FadeItemAnimator) itemAnimator;
                    long removeDuration = animator.removeDuration;
                    ArrayList removals = animator.pendingRemovals;
                    boolean noRemovals = removals.isEmpty();
                    ArrayList moves = animator.pendingMoves;
                    boolean noMoves = moves.isEmpty();
                    ArrayList changes = animator.pendingChanges;
                    boolean noChanges = changes.isEmpty();
                    ArrayList additions = animator.pendingAdditions;
                    boolean noAdditions = additions.isEmpty();
                    if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                        int size = removals.size();
                        int index = 0;
                        while (index < size) {
                            Object item = removals.get(index);
                            index++;
                            AppViewHolder holder = (AppViewHolder) item;
                            View itemView = holder.itemView;
                            ViewPropertyAnimator viewAnimator = itemView.animate();
                            animator.removeAnimations.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0f)
                                    .setListener(new RemoveAnimationListener(animator, holder, viewAnimator, itemView))
                                    .start();
                        }
                        removals.clear();
                        if (!noMoves) {
                            // Each batch is copied into its own list and the pending list cleared,
                            // so items queued during the delay belong to a later run.
                            ArrayList list = new ArrayList<>();
                            list.addAll(moves);
                            animator.movesList.add(list);
                            moves.clear();
                            PendingAnimationRunner runner = new PendingAnimationRunner(animator, list, 0);
                            if (!noRemovals) {
                                // The delayed start is posted on the first record's item view, so
                                // the list is never empty here because the enclosing check ensures
                                // pending moves exist.
                                View view = ((MoveRecord) list.get(0)).holder.itemView;
                                WeakHashMap viewMap = ViewHelper.viewMap;
                                view.postOnAnimationDelayed(runner, removeDuration);
                            } else {
                                runner.run();
                            }
                        }
                        if (!noChanges) {
                            ArrayList list = new ArrayList<>();
                            list.addAll(changes);
                            animator.changesList.add(list);
                            changes.clear();
                            PendingAnimationRunner runner = new PendingAnimationRunner(animator, list, 1);
                            if (!noRemovals) {
                                View view = ((ChangeRecord) list.get(0)).oldHolder.itemView;
                                WeakHashMap viewMap = ViewHelper.viewMap;
                                view.postOnAnimationDelayed(runner, removeDuration);
                            } else {
                                runner.run();
                            }
                        }
                        if (!noAdditions) {
                            ArrayList list = new ArrayList<>();
                            list.addAll(additions);
                            animator.additionsList.add(list);
                            additions.clear();
                            PendingAnimationRunner runner = new PendingAnimationRunner(animator, list, 2);
                            if (noRemovals && noMoves && noChanges) {
                                runner.run();
                            } else {
                                long removeDelay = noRemovals ? 0L : removeDuration;
                                // Example: removeDuration 120 and moveDuration 250, with removals
                                // and moves but no changes, give 250 + 120 = 370 ms. With no
                                // removals the delay is 250.
                                long totalDelay = Math.max(!noMoves ? animator.moveDuration : 0L, !noChanges ? animator.changeDuration : 0L) + removeDelay;
                                View view = ((AppViewHolder) list.get(0)).itemView;
                                WeakHashMap viewMap = ViewHelper.viewMap;
                                view.postOnAnimationDelayed(runner, totalDelay);
                            }
                        }
                    }
                }
                return;
            }
            case 17:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 18: {
                SnowfallView snowfall = (SnowfallView) this.target;
                // Moves each flake by its speed. A flake below the parent height is reset with
                // null the first time it is marked recycleFalling, and otherwise reset to minus
                // its size, just above the top.
                Flake[] flakes = snowfall.t;
                if (flakes != null) {
                    boolean moved = false;
                    for (Flake flake : flakes) {
                        flake.positionX += flake.speedX;
                        double positionY = flake.positionY += flake.speedY;
                        SnowParams params = flake.params;
                        int parentHeight = params.parentHeight;
                        if (positionY > parentHeight) {
                            if (flake.recycleFalling) {
                                flake.recycleFalling = false;
                                flake.reset(null);
                            } else {
                                flake.reset(-(double) flake.size);
                            }
                        }
                        if (params.fadingEnabled) {
                            Paint paint = flake.getPaint();
                            float alpha = flake.alpha;
                            // With fading on, alpha falls linearly as a flake descends. Example: y
                            // = 300 in a 600 pixel parent with alpha 200 gives (600 - 300) / 600 ×
                            // 200 = 100.
                            paint.setAlpha((int) ((float) (parentHeight - flake.positionY) / parentHeight * alpha));
                        }
                        moved = true;
                    }
                    // moved is true whenever the array holds at least one flake, so an empty array
                    // triggers no redraw.
                    if (moved) {
                        snowfall.postInvalidateOnAnimation();
                    }
                }
                return;
            }
            case 19:
                runInvalidationCheck();
                return;
            default: {
                ParallaxImageView obj3 = (ParallaxImageView) this.target;
                int parallaxValue = ParallaxImageView.r;
                obj3.a();
                return;
            }
        }
    }
}
