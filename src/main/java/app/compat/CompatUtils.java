/*
 * Gathers unrelated static helpers: a suspending billing purchase query, a locator for the emoji
 * metadata inside a font file, parsing and comparison of path-data strings, version-gated tooltip
 * and edge-effect calls, drawable rasterizing, and navigation and view-model lookups. The static
 * methods keep no state of their own; the tooltip helper reads and clears TooltipHandler's static
 * pending and active handlers. The path helpers fit together: parsePathString produces PathNode
 * arrays, canInterpolatePath checks that two arrays have the same shape, and deepCopyNodes
 * duplicates one. The instance side is an abstract callback base, and enqueue works only when the
 * instance is also a WorkManagerCore.
 */
package app.compat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.lifecycle.a0_2;
import androidx.work.n_2;
import androidx.work.WorkRequest;

import billing.BillingCallable;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingResults;

import callbacks.StartStopCallback;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;

import kotlin.coroutines.Continuation;

import coroutineimpl.LambdaBase;

import coroutines.ActivityHolder;
import coroutines.CancelNode;
import coroutines.CancellableTask;
import coroutines.CancelledState;
import coroutines.CompletedState;
import coroutines.DeferredJob;
import coroutines.Disposable;
import coroutines.DisposeHandler;
import coroutines.ExceptionalResult;
import coroutines.JobAwaitContinuation;
import coroutines.PendingState;
import coroutines.UiTask;

import coroutinescope.ScopedJob;

import edge.EdgeEffectApi21;
import edge.EdgeEffectApi31;

import emoji.MetadataList;

import extras.EmptyExtras;

import functions.TwoArgFunction;

import futures.ListenerNode;
import futures.PendingFuture;
import futures.WaiterNode;

import app.base.DelayedPostRunnable;

import intrinsics.ContinuationUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import jvminternal.ClassLookup;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.TypeChecks;

import app.tarot.ui.MappingFunction;

import androidx.navigation.NavController;
import navigation.NavStateViewModel;
import navigation.ViewModelFactories;

import browser.NamedValue;

import pathdata.PathNode;


import ranges.IntRange;

import scrolling.FlingTarget;

import sequences.FilteringIterator;
import sequences.FilteringSequence;
import sequences.GeneratorSequence;
import sequences.MappedSequence;
import sequences.Sequences;

import suspension.CoroutineMarkers;

import viewmodel.ModelProvider;

import widget.TooltipApi26;
import widget.TooltipHandler;

import workimpl.WorkContinuationState;
import workimpl.WorkManagerCore;

import workutils.EnqueueTask;
import workutils.SharedCallback;

public abstract class CompatUtils implements StartStopCallback {
   /**
    * Starts the purchase query, then waits on deferred. It returns the unboxed value, returns the
    * marker from getResult when the caller must suspend, or throws the stored failure cause. Each
    * early-failure branch delivers its outcome to callback directly, while the submitted branch
    * passes callback into the BillingCallable and DelayedPostRunnable. The waiting code below is
    * the same in every case.
    */
   public static final Object queryPurchasesAsync(BillingConnection client, NamedValue params, Continuation continuation) {
      try {
         // Created per call and given no parent job; its state is what the await loop below
         // inspects.
         DeferredJob deferred = new DeferredJob(true);
         Throwable noCause = null;
         deferred.attachParent(null);
         // callback keeps a reference to deferred so that delivering a BillingOutcome can reach
         // the job awaited below.
         SharedCallback callback = new SharedCallback(15, false);
         callback.deferred = deferred;
         client.getClass();
         String productType = params.name;
         // Readiness is checked before the product type, so a client that is not ready reports
         // NOT_READY even when the type is also empty.
         if (!client.isReady()) {
            BillingOutcome notReady = BillingResults.NOT_READY;
            client.logResult(2, 9, notReady);
            callback.deliver(notReady, zzco.zzl());
         } else if (TextUtils.isEmpty(productType)) {
            // TextUtils.isEmpty treats both null and "" as missing, so either is rejected before
            // anything is submitted.
            zze.zzl("BillingClient", "Please provide a valid product type.");
            BillingOutcome invalidType = BillingResults.INVALID_PRODUCT_TYPE;
            client.logResult(50, 9, invalidType);
            callback.deliver(invalidType, zzco.zzl());
         } else if (BillingConnection.submit(new BillingCallable(client, productType, callback, 2), 30000L, new DelayedPostRunnable(client, callback, 16), client.getHandler(), client.getExecutor()) == null) {
            // submit returned null, so no task was queued; the client's own failure result is
            // logged and delivered instead.
            BillingOutcome failure = client.getFailureResult();
            client.logResult(25, 9, failure);
            callback.deliver(failure, zzco.zzl());
         }

         Object state;
         // Re-reads deferred's state until it has finished or this call has started waiting on it.
         while (true) {
            state = deferred.currentState();
            // Any state that is not an ActivityHolder means deferred has already completed, so the
            // result is read below without suspending.
            if (!(state instanceof ActivityHolder)) {
               break;
            }

            // A negative tryStart result sends the loop back to re-read the state instead of
            // suspending.
            if (deferred.tryStart(state) >= 0) {
               // Suspend until the deferred result completes.
               CancellableTask awaiting = new JobAwaitContinuation(ContinuationUtils.intercepted(continuation), deferred);
               // awaiting wraps the intercepted caller continuation, so a later resume goes
               // through the caller's dispatcher.
               awaiting.initCancellability();
               // CancelNode links deferred's completion back to awaiting; its Disposable is
               // wrapped in disposer so that it can be released when awaiting is cancelled.
               Disposable handle = deferred.onCompletion(false, true, new CancelNode(awaiting, 1));
               DisposeHandler disposer = new DisposeHandler(handle);
               AtomicReferenceFieldUpdater stateUpdater = CancellableTask.STATE;
               // Installs disposer as awaiting's single handler with compare-and-set,
               // reclassifying whatever state a concurrent completion or cancellation left behind.
               while (true) {
                  Object current = stateUpdater.get(awaiting);
                  // Still pending: swap in disposer and return getResult, which can be the
                  // suspension marker if awaiting has not been resumed yet.
                  if (current instanceof PendingState) {
                     do {
                        if (stateUpdater.compareAndSet(awaiting, current, disposer)) {
                           return awaiting.getResult();
                        }
                     } while (stateUpdater.get(awaiting) == current);
                     continue;
                  }

                  if (current instanceof DisposeHandler) {
                     CancellableTask.reportMultipleHandlers(disposer, current);
                     throw null;
                  }

                  if (current instanceof ExceptionalResult) {
                     ExceptionalResult exceptional = (ExceptionalResult) current;
                     // The HANDLED flag can flip from 0 to 1 only once, so only one handler may
                     // claim an exceptional state.
                     if (!ExceptionalResult.HANDLED.compareAndSet(exceptional, 0, 1)) {
                        CancellableTask.reportMultipleHandlers(disposer, current);
                        throw null;
                     }

                     // Only a cancelled state runs disposer right away, with the stored cause;
                     // other exceptional states just leave the loop.
                     if (current instanceof CancelledState) {
                        if ((ExceptionalResult) current == null) {
                           exceptional = null;
                        }

                        awaiting.invokeHandler(disposer, exceptional != null ? exceptional.cause : noCause);
                     }
                     break;
                  }

                  // A plain result without a handler is wrapped in a CompletedState that stores
                  // disposer beside it.
                  if (!(current instanceof CompletedState)) {
                     CompletedState withHandler = new CompletedState(current, disposer, null, 28);
                     do {
                        if (stateUpdater.compareAndSet(awaiting, current, withHandler)) {
                           return awaiting.getResult();
                        }
                     } while (stateUpdater.get(awaiting) == current);
                     continue;
                  }

                  // A CompletedState may hold only one handler; if it already carries a cause,
                  // disposer runs at once instead of being stored.
                  CompletedState completed = (CompletedState) current;
                  if (completed.handler != null) {
                     CancellableTask.reportMultipleHandlers(disposer, current);
                     throw null;
                  }

                  Throwable cause = completed.cause;
                  if (cause != null) {
                     awaiting.invokeHandler(disposer, cause);
                     break;
                  }

                  // No cause and no handler: disposer goes into a copy of the state, and the
                  // result is returned.
                  CompletedState updated = CompletedState.copy(completed, disposer, null, 29);
                  do {
                     if (stateUpdater.compareAndSet(awaiting, current, updated)) {
                        return awaiting.getResult();
                     }
                  } while (stateUpdater.get(awaiting) == current);
               }

               // Reached after the loop breaks on an exceptional or failed state; getResult then
               // reports that state.
               return awaiting.getResult();
            }
         }

         // deferred finished before any suspension: a failure rethrows its cause, and anything
         // else is unboxed into the returned value.
         if (state instanceof ExceptionalResult) {
            throw ((ExceptionalResult) state).cause;
         }

         return UiTask.unbox(state);
      } catch (Throwable thrown) {
         // rethrow lets every throwable leave unchanged even though the method declares none.
         throw rethrow(thrown);
      }
   }

   /**
    * Delegates to a_2.v with the range and converts its IllegalArgumentException into a
    * NoSuchElementException with the same message; other exceptions pass through.
    */
   public static int requireMediaSession(IntRange range) {
      kotlin.random.Random random = kotlin.random.Random.Default;

      int value;
      try {
         value = android.support.v4.media.session.a_2.v(range);
      } catch (IllegalArgumentException e) {
         throw new NoSuchElementException(e.getMessage());
      }

      return value;
   }

   /**
    * Returns a MetadataList pointing at the root table of the emoji metadata entry in a font file.
    * Reads through a duplicate, so the caller's buffer keeps its own position and byte order while
    * the returned list shares the same bytes. Any layout the code does not recognise ends in
    * IOException.
    */
   public static MetadataList readMetadata(MappedByteBuffer buffer) throws IOException {
      ByteBuffer data = buffer.duplicate();
      data.order(ByteOrder.BIG_ENDIAN);
      ((Buffer) data).position(data.position() + 4);
      // The table count is read as an unsigned 16-bit value; more than 100 tables is treated as a
      // malformed header instead of being scanned.
      int tableCount = data.getShort() & 0xffff;
      if (tableCount > 100) {
         throw new IOException("Cannot read metadata.");
      }

      ((Buffer) data).position(data.position() + 6);
      // entryIndex counts metadata entries in the second loop; tableIndex counts directory records
      // in the first.
      int entryIndex = 0;
      int tableIndex = 0;
      long metaOffset;
      // Each directory record is 16 bytes: a tag, a skipped word, the table offset, and another
      // skipped word. metaOffset stays -1 when no record matches, and the check below reads that
      // as not found.
      while (true) {
         if (tableIndex >= tableCount) {
            metaOffset = -1L;
            break;
         }

         int tag = data.getInt();
         ((Buffer) data).position(data.position() + 4);
         // Masking with 0xffffffffL keeps offsets at or above 2^31 positive.
         metaOffset = data.getInt() & 0xffffffffL;
         ((Buffer) data).position(data.position() + 4);
         // 'meta' table tag
         if (1835365473 == tag) {
            break;
         }

         tableIndex++;
      }

      if (metaOffset != -1L) {
         // Adding metaOffset minus the current position lands exactly on metaOffset; the next 12
         // bytes are then skipped to reach the entry count.
         int skip = (int) (metaOffset - data.position());
         ((Buffer) data).position(data.position() + skip);
         ((Buffer) data).position(data.position() + 12);
         // Each entry is 12 bytes: a tag, a data offset relative to the table start, and a length
         // that is read and discarded.
         long entryCount = data.getInt() & 0xffffffffL;
         while (entryIndex < entryCount) {
            int entryTag = data.getInt();
            long dataOffset = data.getInt() & 0xffffffffL;
            data.getInt();
            // 'Emji' or 'emji' entry tag
            if (1164798569 != entryTag && 1701669481 != entryTag) {
               // Non-matching entries are skipped; if none match, the loop ends and the method
               // throws.
               entryIndex++;
               continue;
            }

            ((Buffer) data).position((int) (dataOffset + metaOffset));
            // Entry data starts at dataOffset plus metaOffset, e.g. offset 40 in a table at 2000
            // gives 2040.
            MetadataList metadata = new MetadataList();
            // From here the data is little-endian. The int at the current position is the distance
            // to the root table, and the int stored at that table, subtracted from its position,
            // gives its vtable start. Example: at 2040 with a root offset of 12 the table is at
            // 2052, and a stored value of 8 puts the vtable at 2044, whose first short becomes
            // vtableSize.
            data.order(ByteOrder.LITTLE_ENDIAN);
            int rootOffset = data.getInt(data.position());
            int tablePosition = data.position() + rootOffset;
            // The list keeps the duplicate buffer, which is now little-endian.
            metadata.buffer = data;
            metadata.position = tablePosition;
            int vtableStart = metadata.vtableStart = tablePosition - data.getInt(tablePosition);
            metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
            return metadata;
         }
      }

      throw new IOException("Cannot read metadata.");
   }

   /**
    * Rounds half up through Math.round, e.g. 2.5f gives 3 and -2.5f gives -2, and infinities clamp
    * to Integer.MAX_VALUE or MIN_VALUE. NaN is rejected because Math.round would return 0 without
    * any error.
    */
   public static int roundToInt(float value) {
      if (!Float.isNaN(value)) {
         return Math.round(value);
      }
      throw new IllegalArgumentException("Cannot round NaN value.");
   }

   /**
    * API 26 and later use the platform tooltip; older versions go through TooltipHandler's static
    * pending and active handlers.
    */
   public static void setTooltipText(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipApi26.setTooltip(view, text);
      } else {
         // A pending handler for this same view is cleared first, so an earlier request cannot
         // show after the text changes.
         TooltipHandler pending = TooltipHandler.pendingHandler;
         if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
         }

         // Empty or null text removes the tooltip: a handler shown for this view is hidden, and
         // the long-click and hover listeners are detached.
         if (TextUtils.isEmpty(text)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
               active.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
         } else {
            // Non-empty text builds a new TooltipHandler for view; the reference is not kept here.
            new TooltipHandler(view, text);
         }

      }
   }

   /**
    * Runs block at once with receiver and scope, with scope as its continuation, and returns the
    * final value or the suspension marker. A thrown exception becomes an ExceptionalResult, so it
    * passes through scope's completion like a normal result and is then rethrown.
    */
   public static final Object runCoroutine(ScopedJob scope, ScopedJob receiver, TwoArgFunction block) throws Throwable {
      Object createCoroutineUnintercepted;
      try {
         TypeChecks.checkFunction((LambdaBase) block);
         createCoroutineUnintercepted = block.invoke(receiver, scope);
      } catch (Throwable e) {
         createCoroutineUnintercepted = new ExceptionalResult(false, e);
      }
      Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      // A suspended block gets the marker back untouched, and scope completes later when the block
      // resumes.
      if (createCoroutineUnintercepted != suspended) {
         createCoroutineUnintercepted = scope.completeWith(createCoroutineUnintercepted);
         // ALREADY_COMPLETING means scope could not finish with this result yet, so the marker is
         // returned and the caller suspends.
         if (createCoroutineUnintercepted != UiTask.ALREADY_COMPLETING) {
            if (createCoroutineUnintercepted instanceof ExceptionalResult) {
               throw ((ExceptionalResult) createCoroutineUnintercepted).cause;
            }
            return UiTask.unbox(createCoroutineUnintercepted);
         }
      }
      return suspended;
   }

   /**
    * Produces a bitmap sized to the drawable's intrinsic width and height.
    */
   public static Bitmap drawableToBitmap(Drawable drawable) {
      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
         if (bitmapDrawable.getBitmap() == null) {
            throw new IllegalArgumentException("bitmap is null");
         } else if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
            // The same Bitmap object is returned, not a copy, so changes to it also affect the
            // drawable.
            return bitmapDrawable.getBitmap();
         } else {
            // A size mismatch gives a new filtered scale, e.g. a 96x96 bitmap reporting a 48x48
            // intrinsic size yields a new 48x48 bitmap.
            return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
         }
      } else {
         // Other drawables are drawn into a new ARGB_8888 bitmap. Their bounds are saved, set to
         // the bitmap size for drawing, and then restored, so the caller's placement is unchanged.
         // A drawable with no intrinsic size reports -1, which Bitmap.createBitmap rejects with
         // IllegalArgumentException.
         Rect bounds = drawable.getBounds();
         int left = bounds.left;
         int top = bounds.top;
         int right = bounds.right;
         int bottom = bounds.bottom;
         Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
         drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
         drawable.draw(new Canvas(bitmap));
         drawable.setBounds(left, top, right, bottom);
         return bitmap;
      }
   }

   /**
    * Builds start..endExclusive-1 with step 1, e.g. (0, 5) gives 0..4. Integer.MIN_VALUE returns
    * IntRange.k instead, because subtracting 1 would wrap around to Integer.MAX_VALUE.
    */
   public static IntRange createIntRange(int start, int endExclusive) {
      if (endExclusive <= Integer.MIN_VALUE) {
         IntRange empty = IntRange.k;
         return IntRange.k;
      } else {
         return new IntRange(start, endExclusive - 1, 1);
      }
   }

   /**
    * Neither array may be null, both must have the same length, and each index pair must share the
    * command character and the parameter count; the values themselves may differ. Example: M(2
    * params), L(2) matches another M(2), L(2) but not M(2), C(6).
    */
   public static boolean canInterpolatePath(PathNode[] from, PathNode[] to) {
      if (from != null && to != null) {
         if (from.length != to.length) {
            return false;
         } else {
            for (int i = 0; i < from.length; ++i) {
               PathNode fromNode = from[i];
               char type = fromNode.type;
               PathNode toNode = to[i];
               if (type != toNode.type || fromNode.params.length != toNode.params.length) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public static void checkArgument(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void checkNonNegative(int i) {
      if (i < 0) {
         throw new IllegalArgumentException();
      }
   }

   public static void requireNonNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Copies the first min(newLength, original.length) values into a new array and leaves the rest
    * at 0.0f. For example, five values copied to length 3 keep three, and copied to length 8 gain
    * three zeros.
    */
   public static float[] copyOf(float[] original, int newLength) {
      if (newLength < 0) {
         throw new IllegalArgumentException();
      }
      int length = original.length;
      if (length < 0) {
         throw new ArrayIndexOutOfBoundsException();
      }
      int count = Math.min(newLength, length);
      float[] result = new float[newLength];
      System.arraycopy(original, 0, result, 0, count);
      return result;
   }

   /**
    * Splits path data into one PathNode per command letter, each holding the numbers that follow
    * that letter. For example, "M0 0L5 5Z" gives M[0,0], L[5,5] and Z[]. Whitespace-only segments
    * are dropped, and malformed numbers raise a RuntimeException that quotes the segment.
    */
   public static PathNode[] parsePathString(String pathData) {
      ArrayList nodes = new ArrayList<>();
      int start = 0;
      int end;

      // end starts at 1 so the command letter at start is never taken as the next boundary.
      for (end = 1; end < pathData.length(); end++) {
         // Advance to the next command letter (exponent markers are not commands).
         for (; end < pathData.length(); end++) {
            char c = pathData.charAt(end);
            // (c - 90) * (c - 65) <= 0 holds exactly when c lies between the two bounds inclusive,
            // i.e. an uppercase ASCII letter; the second product checks lowercase the same way.
            if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e' && c != 'E') {
               break;
            }
         }

         String segment = pathData.substring(start, end).trim();
         if (!segment.isEmpty()) {
            float[] values;
            // z and Z segments get an empty value array without any number parsing.
            if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
               try {
                  // Sized to the segment length, which is an upper bound because each number needs
                  // at least one character; copyOf then trims the array to count.
                  float[] parsed = new float[segment.length()];
                  int length = segment.length();
                  int count = 0;
                  // position starts at 1 to skip the command letter.
                  int position = 1;
                  while (position < length) {
                     boolean afterExponent = false;
                     boolean seenDot = false;
                     boolean endOfNumber = false;
                     boolean keepSeparator = false;
                     int cursor;
                     for (cursor = position; cursor < segment.length(); cursor++) {
                        char c = segment.charAt(cursor);
                        // A space, like a comma, ends the number and is consumed.
                        if (c != ' ') {
                           if (c != 'E' && c != 'e') {
                              switch (c) {
                                 case ',':
                                    afterExponent = false;
                                    endOfNumber = true;
                                    break;
                                 case '-':
                                    // A minus sign inside a number ends it, unless it follows an
                                    // exponent marker, and it is kept as the sign of the next
                                    // number. So "10-20" gives 10 and -20, while "1e-5" stays one
                                    // number.
                                    if (cursor != position && !afterExponent) {
                                       afterExponent = false;
                                       endOfNumber = true;
                                       keepSeparator = true;
                                       break;
                                    }
                                    afterExponent = false;
                                    break;
                                 case '.':
                                    // A second dot also starts a new number: "0.5.3" gives 0.5 and
                                    // 0.3.
                                    if (!seenDot) {
                                       afterExponent = false;
                                       seenDot = true;
                                       break;
                                    }
                                    afterExponent = false;
                                    endOfNumber = true;
                                    keepSeparator = true;
                                    break;
                                 default:
                                    afterExponent = false;
                                    break;
                              }
                           } else {
                              // After an exponent marker, only the next character may be a minus
                              // sign that stays inside the number.
                              afterExponent = true;
                           }
                        } else {
                           afterExponent = false;
                           endOfNumber = true;
                        }

                        if (endOfNumber) {
                           break;
                        }
                     }

                     // An empty token, e.g. between ", ," or from a leading space, adds no value.
                     if (position < cursor) {
                        parsed[count] = Float.parseFloat(segment.substring(position, cursor));
                        count++;
                     }

                     // A kept separator is read again as the first character of the next token; a
                     // consumed one is stepped over.
                     if (keepSeparator) {
                        position = cursor;
                     } else {
                        position = cursor + 1;
                     }
                  }

                  values = copyOf(parsed, count);
               } catch (NumberFormatException e) {
                  StringBuilder message = new StringBuilder("error in parsing \"");
                  message.append(segment);
                  message.append("\"");
                  throw new RuntimeException(message.toString(), e);
               }
            } else {
               values = new float[0];
            }

            char type = segment.charAt(0);
            nodes.add(new PathNode(type, values));
         }

         // The next segment starts at this command letter; the outer loop's increment then steps
         // past it.
         start = end;
      }

      // The outer increment can jump past a final one-character command, e.g. the Z in "M0 0Z":
      // start is its index and end is one beyond it, so it is added here with no values. The same
      // check turns one-character input into a single node and leaves empty input empty.
      if (end - start == 1 && start < pathData.length()) {
         nodes.add(new PathNode(pathData.charAt(start), new float[0]));
      }

      return (PathNode[]) nodes.toArray(new PathNode[0]);
   }

   /**
    * Fills a new array of the same length with a PathNode copy-constructed from each source node,
    * so replacing an element in one array leaves the other untouched.
    */
   public static PathNode[] deepCopyNodes(PathNode[] source) {
      PathNode[] copy = new PathNode[source.length];

      for (int i = 0; i < source.length; ++i) {
         copy[i] = new PathNode(source[i]);
      }

      return copy;
   }

   /**
    * Returns the first non-null NavController found by mapping the elements of a sequence
    * generated from view.
    */
   public static final NavController findNavController(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The first element is view itself, and each later element comes from the previous one
      // through MappingFunction(8).
      GeneratorSequence parents = Sequences.generate(view, new MappingFunction(8));
      MappingFunction lookup = new MappingFunction(9);
      // MappingFunction(9) maps each element to a controller or null, and the nulls are filtered
      // out; the iterator then takes the first survivor.
      FilteringSequence controllers = Sequences.filterNotNull(new MappedSequence(parents, lookup, 1));
      FilteringIterator iterator = new FilteringIterator(controllers);
      NavController controller = (NavController) (!iterator.hasNext() ? null : iterator.next());
      // Finding no controller anywhere in the sequence is reported as IllegalStateException naming
      // the view.
      if (controller == null) {
         throw new IllegalStateException("View " + view + " does not have a NavController set");
      }
      return controller;
   }

   /**
    * Below API 31 this returns 0 without querying the edge.
    */
   public static float getEdgeDistance(EdgeEffect edge) {
      if (Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectApi31.getDistance(edge);
      }
      return 0.0F;
   }

   /**
    * Fetches owner's NavStateViewModel through the shared ViewModelFactories.FACTORY with empty
    * creation extras.
    */
   public static NavStateViewModel getViewModel(a0_2 owner) {
      SharedCallback factory = ViewModelFactories.FACTORY;
      EmptyExtras extras = EmptyExtras.INSTANCE;
      Intrinsics.checkNotNullParameter(factory, "factory");
      Intrinsics.checkNotNullParameter(extras, "extras");
      ModelProvider provider = new ModelProvider(owner, factory, extras);
      ClassReference modelClass = ClassLookup.kotlinClass(NavStateViewModel.class);
      // The key joins the default-key prefix to the class's canonical name, so repeated calls for
      // one owner ask the provider for the same key. A null name is rejected with the
      // local/anonymous-class message.
      String canonicalName = com.bumptech.glide.d_2.p(modelClass);
      if (canonicalName != null)
         return (NavStateViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
   }

   /**
    * Always throws IllegalArgumentException naming key and never returns normally.
    */
   public static final void throwMissingSavedState(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      throw new IllegalArgumentException(
         "No valid saved state was found for the key '"
         + key
         + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
      );
   }

   /**
    * Returns the pull distance consumed. API 31 and later report what the effect actually used,
    * while older versions apply the pull and report the full deltaDistance.
    */
   public static float onEdgePull(EdgeEffect edge, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectApi31.onPullDistance(edge, deltaDistance, displacement);
      } else {
         EdgeEffectApi21.onPull(edge, deltaDistance, displacement);
         return deltaDistance;
      }
   }

   /**
    * onStart and onStop do nothing unless a subclass overrides them.
    */
   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }

   /**
    * Subclasses must implement each abstract callback; onViewCaptured, enqueue and the drag-range
    * getters have defaults here.
    */
   public abstract void onFlingEnd(FlingTarget target, float velocityX, float velocityY);

   public abstract void onSelectionChanged(WaiterNode selection, WaiterNode previous);

   public abstract void onThreadChanged(WaiterNode previousThread, Thread newThread);

   public void onViewCaptured(View view, int pointerId) {
   }

   public abstract void onViewPositionChanged(View view, int left, int top);

   public abstract void onViewReleased(View view, float velocityX, float velocityY);

   public abstract boolean replaceItem(PendingFuture future, Object expected, Object update);

   public abstract boolean swapItems(PendingFuture future, WaiterNode expected, WaiterNode update);

   public abstract boolean canCaptureView(View view, int pointerId);

   public abstract boolean canMoveItem(PendingFuture future, ListenerNode expected, ListenerNode update);

   public abstract int clampViewPositionHorizontal(View view, int left);

   public abstract int clampViewPositionVertical(View view, int top);

   /**
    * Enqueues one request. this is cast to WorkManagerCore, so calling enqueue on any other
    * subclass throws ClassCastException.
    */
   public void enqueue(WorkRequest request) {
      WorkManagerCore workManager = (WorkManagerCore) this;
      List requests = Collections.singletonList(request);
      if (!requests.isEmpty()) {
         WorkContinuationState continuation = new WorkContinuationState(workManager, requests);
         // A continuation not yet enqueued runs as an EnqueueTask on taskExecutor; one already
         // enqueued is only logged, with its work ids joined by ", ".
         if (!continuation.enqueued) {
            EnqueueTask task = new EnqueueTask(continuation);
            workManager.taskExecutor.execute(task);
         } else {
            n_2.c().f(WorkContinuationState.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", continuation.ids)));
         }

      } else {
         throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
      }
   }

   public abstract void onDragStateChanged(int state);

   /**
    * Both drag ranges default to 0 whatever view is passed.
    */
   public int getHorizontalDragRange(View view) {
      return 0;
   }

   public int getVerticalDragRange() {
      return 0;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets any Throwable escape without a throws clause. The
      // RuntimeException return type exists so callers can write throw rethrow(e) and end the
      // branch.
      throw (T) thrown;
   }
}
