/*
 * A single Runnable that multiplexes many unrelated small jobs: kind picks a branch in run(), and
 * target and payload carry the two objects that branch needs. The constructors differ in argument
 * order: the three-argument form stores o1 as payload and o2 as target, the four-argument form
 * stores them the other way round, and the SwipeDismissBehavior form fixes kind 13. Several
 * branches repost this same instance, so one object can run many times. These are the article
 * progress update every 100 ms, the menu icon retry every 200 ms, the card image cycle every
 * second and the settle loop on animation frames. The queue-drain branch swaps payload for each
 * next task.
 */
package app.base;

import audio.VolumeController;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.work.k_2;
import androidx.work.n_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import behavior.SwipeDismissBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import audio.AudioListener;
import audio.AudioSession;
import audio.CompletionListener;
import audio.PreparedListener;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingService;
import billing.ListResultListener;
import callbacks.ResultListener;
import constraints.ConstraintWatcher;
import coroutine.EmptyContext;
import app.binding.ArticleBinding;
import app.binding.CardFlipBinding;
import dispatch.ExceptionHandlers;
import dispatch.TaskDispatcher;
import drag.DragHelper;
import font.FontCallback;
import frame.FrameWaiter;
import O.h_2;
import future.ResultFuture;
import hardware.BitmapConfigState;
import limited.LimitedTaskQueue;
import model.WorkRecord;
import media.Track;
import scheduling.DelayedWorkScheduler;
import audioplayback.AudioPlaybackHelper;
import tasks.CallbackRelay;
import tasks.SequentialExecutor;
import text.Strings;
import textfield.ClearTextDelegate;
import textfield.DelegateHolder;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;
import textfield.PopupListener;
import threads.WorkerThreadFactory;
import tracking.StateTracker;
import util.ThreadChecks;
import galmevo.tarotspread.tarotanimals.Article;
import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.MenuFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// Runs one of several small posted tasks; kind selects which one.
public final class DelayedPostRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 26 have their own case and any other value runs the
     * default frame-drawn branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because case 26 replaces it with each task it pulls from the queue.
     */
    public Object payload;

    /**
     * Always builds kind 13, the settle loop; the boolean is never read.
     */
    public DelayedPostRunnable(SwipeDismissBehavior sdb, View v, boolean ignored) {
        this.kind = 13;
        this.target = sdb;
        this.payload = v;
    }

    /**
     * payload gets o1 and target gets o2, the reverse of the four-argument constructor.
     */
    public DelayedPostRunnable(Object o1, Object o2, int kind) {
        this.kind = kind;
        this.payload = o1;
        this.target = o2;
    }

    /**
     * target gets o1 and payload gets o2; the boolean only tells this overload apart from the
     * three-argument one.
     */
    public DelayedPostRunnable(Object o1, Object o2, int kind, boolean ignored) {
        this.kind = kind;
        this.target = o1;
        this.payload = o2;
    }

    @Override
    public final void run() {
        // Shared counter: case 11 uses it as a list index and case 26 counts drained tasks.
        int index = 0;
        switch (this.kind) {
            // Stores target on the callbacks as their recreating token.
            case 0 -> ((RecreationCallbacks) this.payload).recreatingToken = this.target;
            case 1 -> ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
            case 2 -> {
                Object activity = this.payload;
                Object origin = this.target;
                try {
                    Method stopMethod = Recreator.performStopWithReason;
                    if (stopMethod != null) {
                        // Uses the stop method that takes a reason string when one was found,
                        // otherwise the two-argument one; both get Boolean.FALSE.
                        stopMethod.invoke(origin, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        Recreator.performStop.invoke(origin, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are dropped, and any other Throwable is
                    // only logged.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
            }
            case 3 -> {
                Article article = (Article) this.payload;
                ArticleBinding binding = article.binding;
                Intrinsics.checkNotNull(binding);
                // The seek bar reads the player in target, but the labels read
                // article.mediaPlayer; when that is null, both position and duration count as 0.
                binding.seekBar.setProgress(((MediaPlayer) this.target).getCurrentPosition());
                MediaPlayer player1 = article.mediaPlayer;
                int pos = (player1 != null ? player1.getCurrentPosition() : 0);
                MediaPlayer player2 = article.mediaPlayer;
                int remaining = (player2 != null ? player2.getDuration() : 0) - pos;
                // Example: a position of 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so
                // "02:05". With a duration of 180000 ms the remaining 55000 ms gives "-00:55".
                String elapsed = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(pos)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(pos) % 60)}, 2));
                String left = String.format("-%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(remaining)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(remaining) % 60)}, 2));
                ArticleBinding binding2 = article.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.elapsedTime.setText(elapsed);
                ArticleBinding binding3 = article.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.remainingTime.setText(left);
                Handler handler = article.handler;
                if (handler != null) {
                    // Reschedules itself 100 ms later so the labels keep ticking; an unset handler
                    // raises the uninitialized-property exception instead.
                    handler.postDelayed(this, 100L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
            }
            case 4 -> {
                MainActivity activity = (MainActivity) this.payload;
                Menu menu = activity.optionsMenu;
                // Until the options menu exists, the branch retries every 200 ms on the handler in
                // target; once it exists, the icon is set and the retries stop.
                if (menu != null) {
                    MenuItem item = menu != null ? menu.findItem(2131296773) : null;
                    if (item != null) {
                        item.setIcon(2131230987);
                    }
                } else {
                    ((Handler) this.target).postDelayed(this, 200L);
                }
            }
            case 5 -> {
                Ref.IntRef counter = (Ref.IntRef) this.payload;
                MenuFragment fragment = (MenuFragment) this.target;
                try {
                    counter.element = counter.element + 1;
                    // The counter wraps after 49, so frames run 1, 2, …, 49, 0, 1. For example, 49
                    // becomes 50, which exceeds 49 and resets to 0.
                    if (counter.element > 49) {
                        counter.element = 0;
                    }
                    CardFlipBinding cardBinding = fragment.binding;
                    Intrinsics.checkNotNull(cardBinding);
                    ImageView imageView = cardBinding.imageView8;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String name = "carta" + counter.element;
                    if (name == null) {
                        throw new Resources.NotFoundException();
                    }
                    // The drawable is looked up by its name, "carta" plus the counter, in the
                    // app's own package.
                    imageView.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
                    // Reposts one second later; an exception anywhere before this line is
                    // swallowed, so no repost happens and the cycle ends.
                    fragment.handler.postDelayed(this, 1000L);
                } catch (Exception ignored) {
                }
            }
            case 6 -> {
                AudioSession session = ((CompletionListener) this.target).session;
                // Only when a next player exists does the branch promote it to current, prepare a
                // fresh next player from the same source and release the finished player held in
                // payload. Without one, nothing changes and payload is not released.
                if (session.nextPlayer != null) {
                    session.currentPlayer = session.nextPlayer;
                    session.nextPlayer = session.createPlayer(session.source);
                    session.nextPlayer.setOnPreparedListener(session.preparedListener);
                    ((MediaPlayer) this.payload).release();
                }
            }
            case 7 -> {
                // The shared controller is created on first use with mode 2.
                if (VolumeController.instance == null) {
                    VolumeController ctrl = new VolumeController();
                    ctrl.mode = 2;
                    VolumeController.instance = ctrl;
                }
                VolumeController ctrl = VolumeController.instance;
                AudioPlaybackHelper req = (AudioPlaybackHelper) this.target;
                Track item = req.source;
                boolean looping = req.looping;
                boolean restart = req.autoStart;
                // The application context of payload is passed on, not payload itself.
                Context ctx = ((Context) this.payload).getApplicationContext();
                synchronized (ctrl) {
                    // Under the controller's lock and only when shouldPlay accepts the track,
                    // playback restarts from position 0 with the requested looping and auto-start
                    // flags.
                    if (ctrl.shouldPlay(item)) {
                        ctrl.track = item;
                        ctrl.position = 0;
                        ctrl.looping = looping;
                        ctrl.restart = restart;
                        // The session is created lazily with its listeners, volume 0.7 and a back
                        // link to the controller, then reused for later tracks.
                        if (ctrl.session == null) {
                            AudioSession s = new AudioSession();
                            s.preparedListener = new PreparedListener(s);
                            s.completionListener = new CompletionListener(s);
                            s.audioListener = new AudioListener();
                            s.volume = 0.7f;
                            ctrl.session = s;
                            s.controller = ctrl;
                        }
                        ((AudioSession) ctrl.session).play(item, 0, looping, restart, ctx);
                    }
                }
            }
            case 11 -> {
                ArrayList<?> list = (ArrayList<?>) this.payload;
                int size1 = list.size();
                index = 0;
                // Every watcher in payload gets the tracker's current state, stored in
                // currentValue before its callback is notified.
                while (index < size1) {
                    Object next = list.get(index);
                    index++;
                    ConstraintWatcher watcher = (ConstraintWatcher) next;
                    StateTracker tracker = (StateTracker) this.target;
                    Object state = tracker.currentState;
                    watcher.currentValue = state;
                    watcher.notifyCallback(watcher.callback, state);
                }
            }
            case 12 -> {
                SequentialExecutor holder = (SequentialExecutor) this.payload;
                try {
                    ((Runnable) this.target).run();
                } finally {
                    // In finally so the next queued task is scheduled even when this one throws.
                    holder.scheduleNext();
                }
            }
            case 13 -> {
                DragHelper engine = ((SwipeDismissBehavior) this.target).a;
                // Keeps posting on animation frames while the drag helper reports it is still
                // settling; it stops when settling ends or there is no helper.
                if (engine != null && engine.continueSettling()) {
                    ((View) this.payload).postOnAnimation(this);
                }
            }
            case 8 -> {
                WorkRecord work = (WorkRecord) this.payload;
                // Logs the work id, then hands the record to the scheduler held by target.
                n_2.c().a(DelayedWorkScheduler.TAG, Strings.concat("Scheduling work ", work.id));
                ((DelayedWorkScheduler) this.target).scheduler.schedule(work);
            }
            case 9 -> {
                CallbackRelay record = (CallbackRelay) this.payload;
                Typeface typeface = (Typeface) this.target;
                FontCallback callback = (FontCallback) record.callback;
                // The relay may hold no callback, in which case the typeface is dropped.
                if (callback != null) {
                    callback.onTypefaceReady(typeface);
                }
            }
            case 10 -> ((h_2) this.payload).accept(this.target);
            case 14 -> {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                synchronized (worker.i) {
                    if (worker.j) {
                        worker.k.set(new k_2());
                    } else {
                        worker.k.setFuture((ResultFuture) this.payload);
                    }
                }
            }
            case 15 -> {
                View view = (View) this.payload;
                ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) this.target;
                // Applies the layout params from target to the view in payload.
                view.setLayoutParams(lp);
            }
            case 16 -> {
                BillingService service = (BillingService) this.payload;
                CallbackRelay callback = (CallbackRelay) this.target;
                // Cases 16, 18 and 20 all report TIMED_OUT. Each logs with code 24 and its own
                // second code (9, 7 or 3) before answering its listener, and case 18 answers with
                // an empty list.
                BillingOutcome result = BillingOutcomes.TIMED_OUT;
                service.logResult(24, 9, result);
                callback.onResult(result, zzco.zzl());
            }
            case 17 -> {
                Future future = (Future) this.payload;
                // Acts only on a task still running: cancel(true) interrupts it, a warning is
                // logged, and the optional timeout action runs after the cancel.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable onTimeout = (Runnable) this.target;
                    future.cancel(true);
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
            case 18 -> {
                BillingService service = (BillingService) this.payload;
                ListResultListener callback = (ListResultListener) this.target;
                BillingOutcome result = BillingOutcomes.TIMED_OUT;
                service.logResult(24, 7, result);
                callback.onListResult(result, new ArrayList<>());
            }
            case 19 -> {
                BillingService service = (BillingService) this.payload;
                BillingOutcome result = (BillingOutcome) this.target;
                // Delivers the result with a null purchase list; with no listener registered it
                // only logs.
                if (service.broadcastManager.purchasesListener != null) {
                    service.broadcastManager.purchasesListener.onPurchasesUpdated(result, null);
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                }
            }
            case 20 -> {
                BillingService service = (BillingService) this.payload;
                ResultListener listener = (ResultListener) this.target;
                BillingOutcome result = BillingOutcomes.TIMED_OUT;
                service.logResult(24, 3, result);
                listener.onFinished(result);
            }
            case 21 -> {
                WorkerThreadFactory holder = (WorkerThreadFactory) this.target;
                // The policy applies to the thread running this task, and any network call on it
                // then ends the process.
                if (holder.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable throwable) {
                    // Throwables from the task are swallowed and logged only when ERROR-level
                    // logging is enabled for the tag.
                    if(Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
            }
            case 22 -> {
                EditText edit = (EditText) this.payload;
                DelegateHolder container = (DelegateHolder) this.target;
                ClearTextDelegate ed = (ClearTextDelegate) container.delegate;
                // Detaches the clear-text delegate's watcher from the field.
                edit.removeTextChangedListener(ed.textWatcher);
            }
            case 23 -> {
                android.widget.AutoCompleteTextView textView = (android.widget.AutoCompleteTextView) this.payload;
                boolean popupShowing = textView.isPopupShowing();
                PopupListener listener = (PopupListener) this.target;
                DropdownDelegate decorator = (DropdownDelegate) listener.delegate;
                // The dropdown delegate's end icon and dropdownShowing flag both follow whether
                // the popup is currently showing.
                decorator.setEndIconChecked(popupShowing);
                ((DropdownDelegate) listener.delegate).dropdownShowing = popupShowing;
            }
            case 24 -> {
                android.widget.AutoCompleteTextView textView = (android.widget.AutoCompleteTextView) this.payload;
                DelegateHolder container = (DelegateHolder) this.target;
                DropdownDelegate delegate = (DropdownDelegate) container.delegate;
                // Detaches the dropdown delegate's watcher from the text view.
                textView.removeTextChangedListener(delegate.textWatcher);
            }
            case 25 -> {
                EditText edit = (EditText) this.payload;
                DelegateHolder container = (DelegateHolder) this.target;
                PasswordToggleDelegate box = (PasswordToggleDelegate) container.delegate;
                // Detaches the password-toggle delegate's watcher from the field.
                edit.removeTextChangedListener(box.textWatcher);
            }
            case 26 -> {
                LimitedTaskQueue task = (LimitedTaskQueue) this.target;
                TaskDispatcher dispatcher = task.dispatcher;
                // After 16 tasks, hand the worker back to the dispatcher if it asks for a dispatch.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable throwable) {
                        // Errors go to the exception handler so one failing task does not stop the
                        // drain.
                        ExceptionHandlers.handleException(EmptyContext.INSTANCE, throwable);
                    }
                    Object nextObj = task.nextTask();
                    if (nextObj == null) {
                        // An empty queue ends the branch without handing the worker back.
                        return;
                    } else {
                        this.payload = nextObj;
                    }
                } while (++index < 16 || !dispatcher.isDispatchNeeded());
                // Hands this same instance back, with payload already holding the next task, so
                // draining resumes on the dispatcher.
                dispatcher.dispatch(task, this);
            }
            default -> {
                // Runs once the first frame is drawn: it allows hardware bitmaps, marks the frame
                // drawn, detaches the draw listener in payload from the target's view and clears
                // the pending callbacks.
                BitmapConfigState instance = BitmapConfigState.getInstance();
                // Must run on the main thread; the check comes before any state is changed.
                ThreadChecks.assertMainThread();
                instance.hardwareAllowed.set(true);
                ((FrameWaiter) this.target).state.firstFrameDrawn = true;
                View targetView = ((FrameWaiter) this.target).view;
                FrameWaiter listenerVT = (FrameWaiter) this.payload;
                targetView.getViewTreeObserver().removeOnDrawListener(listenerVT);
                ((FrameWaiter) this.target).state.callbacks.clear();
            }
        }
    }
}
