/*
 * Bundles several unrelated helpers behind two untyped fields, helper and storage, whose contents
 * depend on the constructor used and on type. Each method casts those fields to the types its role
 * expects, so a method works only on a Wrapper built for that role and otherwise fails with a
 * ClassCastException. For example, the int constructor with 5 prepares the view-holder record
 * methods, with 7 the key-ordered registry lookups, and the config-and-delegate constructor
 * prepares migrate. The span methods work on an int array that ensureCapacity creates lazily in
 * storage.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import cardview.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.work.impl.WorkDatabase_Impl;

import animation.HolderInfo;

import callbacks.DatabaseCallback;

import collection.CompactMap;
import collection.LongSparseMap;
import collection.Markers;
import collection.SimpleMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import database.BaseDatabase;
import database.DatabaseConfig;

import items.ArticleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import lifecycles.LifecycleAdapter;
import lifecycles.ManagerRemover;

import migration.SchemaMigration;

import recycler.BoundsCallback;
import recycler.BoundsFlags;
import recycler.AppViewHolder;
import recycler.HolderRecord;
import recycler.SelectionCallback;

import registry.RegistryEntry;

import solver.Variable;

import sqlite.SqlDatabase;

import util.ClassTripleKey;
import util.ThreadChecks;

import validation.ValidationResult;

import workdb.SchemaDelegate;

public final class Wrapper {

    /**
     * Role code; constructors set it to 1, 4, 8 or the passed value, and toString checks it for 9.
     */
    public final int type;
    /**
     * Role-specific object; see each constructor for what it holds.
     */
    public Object helper;
    public Object storage;

    /**
     * Leaves storage null, so a role that fills storage later, such as the span array built by
     * ensureCapacity, starts empty.
     */
    public Wrapper(Object helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    /**
     * Skips the in-memory name and blank paths because no file backs them; a failed delete is
     * logged and swallowed rather than thrown.
     */
    public static void deleteDatabaseFile(String str) {
        if (str.equalsIgnoreCase(":memory:") || str.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + str);
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    // Number of rows needed to lay out count items with at most spanCount per row
    public static int countRows(int count, int spanCount) {
        // column counts items in the current row, and a full row bumps rows and resets it; for
        // count 7 and spanCount 3 the loop ends with rows 2 and column 1.
        int column = 0;
        int rows = 0;
        for (int index = 0; index < count; index++) {
            column++;
            if (column == spanCount) {
                rows++;
                column = 0;
            } else if (column > spanCount) {
                rows++;
                column = 1;
            }
        }
        // A partly filled last row still counts, so the example above returns 3, while count 0
        // returns 0.
        return column > 0 ? rows + 1 : rows;
    }

    /**
     * Creates a pooled record on first use and sets bit 8, which consumeCallback reads as POST.
     */
    public void addPostCallback(AppViewHolder holder, HolderInfo info) {
        SimpleMap records = (SimpleMap) this.storage;
        HolderRecord record = (HolderRecord) records.get(holder);
        if (record == null) {
            record = HolderRecord.obtain();
            records.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Makes index newLength valid and fills every new slot with -1 as the empty marker; the first
     * allocation is max(newLength, 10) + 1, e.g. 11 slots for newLength 3, and later growth
     * doubles until the length exceeds newLength, e.g. 11 to 22 for newLength 15.
     */
    public void ensureCapacity(int newLength) {
        int[] current = (int[]) this.storage;
        if (current == null) {
            int[] created = new int[Math.max(newLength, 10) + 1];
            this.storage = created;
            Arrays.fill(created, -1);
        } else if (newLength >= current.length) {
            int length = current.length;
            while (length <= newLength) {
                length *= 2;
            }
            int[] grown = new int[length];
            this.storage = grown;
            System.arraycopy(current, 0, grown, 0, current.length);
            Arrays.fill((int[]) this.storage, current.length, length, -1);
        }
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, loading parent and child
     * edges into the shared BoundsFlags before each test. A child matching preferredFlags is
     * returned at once; otherwise the last child seen matching acceptableFlags is returned, or
     * null. A zero flag set disables that test.
     */
    public View findTargetView(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsFlags flags = (BoundsFlags) this.helper;
        BoundsCallback callback = (BoundsCallback) this.storage;
        int helperStart = callback.getParentStart();
        int helperEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View childAt = callback.getChildAt(fromIndex);
            int startAfterPadding = callback.getChildStart(childAt);
            int endAfterPadding = callback.getChildEnd(childAt);
            flags.parentStart = helperStart;
            flags.parentEnd = helperEnd;
            flags.childStart = startAfterPadding;
            flags.childEnd = endAfterPadding;
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.matches()) {
                    return childAt;
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.matches()) {
                    view = childAt;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    /**
     * Records key once in storage in first-request order, then returns its list, creating and
     * storing an empty one on first request so callers can add to it directly; synchronized with
     * findMatchingClasses so the key list and map stay in step.
     */
    public synchronized List getListForKey(String key) {
        if (!((ArrayList) this.storage).contains(key)) {
            ((ArrayList) this.storage).add(key);
        }
        List list = (List) ((HashMap) this.helper).get(key);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        ((HashMap) this.helper).put(key, arrayList);
        return arrayList;
    }

    /**
     * Caches one RequestManager per Lifecycle in storage and returns a cached one as is; the
     * unlocked HashMap is only touched after the main-thread assertion.
     */
    public RequestManager getRequestManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManager fragmentManager, boolean isParentVisible) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        HashMap managers = (HashMap) this.storage;
        RequestManager existing = (RequestManager) managers.get(lifecycle);
        if (existing != null) {
            return existing;
        }
        LifecycleAdapter adapter = new LifecycleAdapter(lifecycle);
        ArticleItem factory = (ArticleItem) this.helper;
        ArticleItem node = new ArticleItem(this, (FragmentManager) fragmentManager);
        factory.getClass();
        RequestManager created = new RequestManager(glide, adapter, node, context);
        managers.put(lifecycle, created);
        // A ManagerRemover for this lifecycle is attached as a listener of the adapter.
        adapter.addListener(new ManagerRemover(this, lifecycle));
        // A new manager is started immediately only when the parent is already visible.
        if (isParentVisible) {
            created.onStart();
        }
        return created;
    }

    /**
     * Walks keys in first-registered order and collects an entry's resourceClass when the entry's
     * dataClass is a supertype of dataClass and resourceClass is a supertype of the entry's
     * resourceClass. Example: an entry with data Object and resource Bitmap matches a query for
     * (String, Object) and adds Bitmap. Duplicates are skipped, so first-seen order is kept.
     */
    public synchronized ArrayList findMatchingClasses(Class dataClass, Class resourceClass) {
        ArrayList result;
        result = new ArrayList();
        ArrayList keys = (ArrayList) this.storage;
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            String key = (String) keys.get(i);
            List<RegistryEntry> list = (List) ((HashMap) this.helper).get(key);
            if (list != null) {
                for (RegistryEntry entry : list) {
                    boolean handles = entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass);
                    if (handles && !result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Empties the flag array created by the int constructor's default branch.
     */
    public void clearFlags() {
        ((SparseIntArray) this.storage).clear();
    }

    /**
     * Runs the edge test used by findTargetView on one view with the fixed flag set 24579 and
     * returns what BoundsFlags.matches reports.
     */
    public boolean isViewWithinBounds(View view) {
        BoundsFlags flags = (BoundsFlags) this.helper;
        BoundsCallback callback = (BoundsCallback) this.storage;
        int helperStart = callback.getParentStart();
        int helperEnd = callback.getParentEnd();
        int startAfterPadding = callback.getChildStart(view);
        int endAfterPadding = callback.getChildEnd(view);
        flags.parentStart = helperStart;
        flags.parentEnd = helperEnd;
        flags.childStart = startAfterPadding;
        flags.childEnd = endAfterPadding;
        flags.flags = 24579;
        return flags.matches();
    }

    /**
     * Opens count empty (-1) slots at position by shifting later entries right, dropping what
     * falls off the end, and moves selection callbacks at or after position up by count. Nothing
     * happens when the array is absent or position is past its end. Example: insertGap(1, 2) on
     * [a,b,c,…] gives [a,-1,-1,b,c,…] and a callback at 2 moves to 4.
     */
    public void insertGap(int position, int count) {
        int[] spans = (int[]) this.storage;
        if (spans != null) {
            int length = spans.length;
            if (position < length) {
                // Makes index position + count valid so the shifted copy has room.
                ensureCapacity(position + count);
                int[] current = (int[]) this.storage;
                System.arraycopy(current, position, current, position + count, (current.length - position) - count);
                Arrays.fill((int[]) this.storage, position, position + count, -1);
                List items = (ArrayList) this.helper;
                if (items != null) {
                    for (int size = items.size() - 1; size >= 0; size--) {
                        SelectionCallback selectionCallback = (SelectionCallback) ((ArrayList) this.helper).get(size);
                        int itemPosition = selectionCallback.position;
                        if (itemPosition >= position) {
                            selectionCallback.position = itemPosition + count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes slots position to position + count - 1 by shifting later entries left and refilling
     * the freed tail with -1. Callbacks inside the removed range are dropped and later ones move
     * down by count. Example: removeGap(1, 2) on [a,b,c,d,…] gives [a,d,…] and a callback at 4
     * moves to 2.
     */
    public void removeGap(int position, int count) {
        int[] spans = (int[]) this.storage;
        if (spans != null) {
            int length = spans.length;
            if (position < length) {
                int end = position + count;
                // Guarantees the array is longer than end so the copy source starts in range.
                ensureCapacity(end);
                int[] current = (int[]) this.storage;
                System.arraycopy(current, end, current, position, (current.length - position) - count);
                int[] resized = (int[]) this.storage;
                Arrays.fill(resized, resized.length - count, resized.length, -1);
                List items = (ArrayList) this.helper;
                if (items != null) {
                    // Iterating from the end keeps the remaining indexes valid while entries are
                    // removed.
                    for (int size = items.size() - 1; size >= 0; size--) {
                        SelectionCallback selectionCallback = (SelectionCallback) ((ArrayList) this.helper).get(size);
                        int itemPosition = selectionCallback.position;
                        if (itemPosition >= position) {
                            if (itemPosition < end) {
                                ((ArrayList) this.helper).remove(size);
                            } else {
                                selectionCallback.position = itemPosition - count;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies registered migrations from fromVersion to toVersion, or else drops and recreates the
     * tables. Equal versions give an empty path that still clears triggers, validates and writes
     * the master table.
     */
    public void migrate(SqlDatabase db, int fromVersion, int toVersion) {
        SchemaDelegate delegate = (SchemaDelegate) this.helper;
        DatabaseConfig config = (DatabaseConfig) this.storage;
        if (config != null) {
            com.bumptech.glide.f_2 migrations = config.migrations;
            List path;
            if (fromVersion != toVersion) {
                // Walk the registered migrations step by step toward the target version
                boolean upgrade = toVersion > fromVersion;
                ArrayList steps = new ArrayList();
                int current = fromVersion;
                boolean complete = true;
                while (upgrade ? current < toVersion : current > toVersion) {
                    // Targets reachable from current, keyed by end version.
                    TreeMap targets = (TreeMap) migrations.a.get(current);
                    boolean found = false;
                    if (targets != null) {
                        // Greedy choice of the farthest target not past toVersion: largest key
                        // when upgrading, smallest when downgrading. Example: from 1 to 4 with
                        // steps 1→2, 1→3 and 3→4, it takes 1→3 then 3→4; if some version has no
                        // candidate the path becomes null.
                        Iterator it = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                        while (it.hasNext()) {
                            Integer key = (Integer) it.next();
                            int target = key;
                            if (upgrade ? target <= toVersion && target > current : target >= toVersion && target < current) {
                                steps.add(targets.get(key));
                                found = true;
                                current = target;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        complete = false;
                        break;
                    }
                }
                path = complete ? steps : null;
            } else {
                path = Collections.EMPTY_LIST;
            }
            if (path != null) {
                ArrayList triggers = new ArrayList();
                // Drops every trigger named with the room_fts_content_sync_ prefix before any
                // migration step runs.
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                int size = triggers.size();
                for (int index = 0; index < size; index++) {
                    String trigger = (String) triggers.get(index);
                    if (trigger.startsWith("room_fts_content_sync_")) {
                        db.execute("DROP TRIGGER IF EXISTS ".concat(trigger));
                    }
                }
                for (SchemaMigration step : (List<SchemaMigration>) path) {
                    step.apply(db);
                }
                // A failed validation throws before the master table is written.
                ValidationResult result = SchemaDelegate.validate(db);
                if (!result.valid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + ((String) result.message));
                }
                createRoomMasterTable(db);
                return;
            }
        }
        // No usable path: with no config, or when migration is required and this is not an allowed
        // downgrade reset, it throws; otherwise it resets destructively.
        DatabaseConfig config2 = (DatabaseConfig) this.storage;
        boolean required = true;
        if (config2 != null && ((fromVersion > toVersion && config2.allowDowngradeReset) || !config2.requireMigration)) {
            required = false;
        }
        if (required) {
            throw new IllegalStateException("A migration from " + fromVersion + " to " + toVersion
                    + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        // Drops the seven tables and later recreates them through createTables.
        db.execute("DROP TABLE IF EXISTS `Dependency`");
        db.execute("DROP TABLE IF EXISTS `WorkSpec`");
        db.execute("DROP TABLE IF EXISTS `WorkTag`");
        db.execute("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execute("DROP TABLE IF EXISTS `WorkName`");
        db.execute("DROP TABLE IF EXISTS `WorkProgress`");
        db.execute("DROP TABLE IF EXISTS `Preference`");
        BaseDatabase database = (WorkDatabase_Impl) delegate.database;
        int staticField = WorkDatabase_Impl.s;
        List list = database.callbacks;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                ((DatabaseCallback) database.callbacks.get(index)).getClass();
            }
        }
        SchemaDelegate.createTables(db);
    }

    /**
     * Returns the pre info (flag 4) or post info (flag 8) of a holder and clears that bit, or null
     * when the holder has no record or the bit is not set; any other flag whose bits are set
     * throws.
     */
    public HolderInfo consumeCallback(AppViewHolder holder, int flag) {
        HolderInfo info;
        SimpleMap records = (SimpleMap) this.storage;
        int indexOfKey = records.indexOfKey(holder);
        if (indexOfKey >= 0) {
            HolderRecord record = (HolderRecord) records.valueAt(indexOfKey);
            if (record != null) {
                int oldFlags = record.flags;
                if ((oldFlags & flag) != 0) {
                    int newFlags = (flag ^ -1) & oldFlags;
                    record.flags = newFlags;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else if (flag == 8) {
                        info = record.postInfo;
                    } else {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // When neither bit 4 nor 8 remains the record is removed, wiped and pooled;
                    // e.g. flags 13 with flag 4 leaves 9, and 9 & 12 is 8, so the record stays.
                    if ((newFlags & 12) == 0) {
                        records.removeAt(indexOfKey);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        HolderRecord.POOL.release(record);
                    }
                    return info;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Stores list under the (data, resource, transcode) class triple, locking on the map itself so
     * writers that synchronize on it are serialized.
     */
    public void cacheEntry(Class dataClass, Class resourceClass, Class transcodeClass, List list) {
        synchronized (((CompactMap) this.helper)) {
            ((CompactMap) this.helper).put(new ClassTripleKey(dataClass, resourceClass, transcodeClass), list);
        }
    }

    /**
     * Clears bit 1 of the record's flags (-2 keeps every other bit) and leaves the record in the
     * map even if no bits remain.
     */
    public void clearPreLayout(AppViewHolder holder) {
        HolderRecord record = (HolderRecord) ((SimpleMap) this.storage).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= -2;
    }

    /**
     * Marks the last slot in the old-holder map that holds this exact reference as DELETED and
     * sets garbage, then removes, wipes and pools the holder's record.
     */
    public void removeCallbacks(AppViewHolder holder) {
        LongSparseMap oldHolders = (LongSparseMap) this.helper;
        int index = oldHolders.size() - 1;
        while (true) {
            if (index < 0) {
                break;
            } else if (holder == oldHolders.valueAt(index)) {
                Object[] values = oldHolders.values;
                Object value = values[index];
                Object deleted = Markers.DELETED;
                if (value != deleted) {
                    values[index] = deleted;
                    oldHolders.garbage = true;
                }
                break;
            } else {
                index--;
            }
        }
        HolderRecord record = (HolderRecord) ((SimpleMap) this.storage).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            HolderRecord.POOL.release(record);
        }
    }

    /**
     * Stores the padding in the card's k rect, then passes the padding plus the offsets in its j
     * rect to CardView.a.
     */
    public void setPaddedBounds(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.helper;
        cardView.k.set(left, top, right, bottom);
        Rect rect = cardView.j;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Creates the master table if needed and writes the fixed identity hash into row 42, replacing
     * any earlier value.
     */
    public void createRoomMasterTable(SqlDatabase db) {
        db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * For type 9 prints the nine strengths of the Variable in storage between brackets, followed
     * by the Variable; a null Variable gives "[ ] null". Other types use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 9:
                Variable variable = (Variable) this.storage;
                String text = "[ ";
                if (variable != null) {
                    for (int index = 0; index < 9; index++) {
                        text = text + ((Variable) this.storage).strengths[index] + " ";
                    }
                }
                return text + "] " + ((Variable) this.storage);
            default:
                return super.toString();
        }
    }

    /**
     * Allocates the containers each role expects: 5 the holder-record map and old-holder map, 6 an
     * AtomicReference and CompactMap cache, 7 the key list and key-to-list map, 3 nothing, and any
     * other value two SparseIntArrays.
     */
    public Wrapper(int i) {
        this.type = i;
        switch (i) {
            case 3:
                return;
            case 5:
                this.storage = new SimpleMap(0);
                this.helper = new LongSparseMap();
                return;
            case 6:
                this.storage = new AtomicReference();
                this.helper = new CompactMap(0);
                return;
            case 7:
                this.storage = new ArrayList();
                this.helper = new HashMap();
                return;
            default:
                this.storage = new SparseIntArray();
                this.helper = new SparseIntArray();
                return;
        }
    }

    /**
     * Role 1: RequestManager cache keyed by Lifecycle, with the ArticleItem kept in helper.
     */
    public Wrapper(ArticleItem articleItem) {
        this.type = 1;
        this.storage = new HashMap();
        this.helper = articleItem;
    }

    /**
     * Role 8 used by migrate; a null config makes migrate throw.
     */
    public Wrapper(DatabaseConfig config, SchemaDelegate delegate) {
        this.type = 8;
        this.storage = config;
        this.helper = delegate;
    }

    /**
     * Role 4: bounds checks that reuse a single BoundsFlags, starting with no flags.
     */
    public Wrapper(BoundsCallback callback) {
        this.type = 4;
        this.storage = callback;
        BoundsFlags flags = new BoundsFlags();
        flags.flags = 0;
        this.helper = flags;
    }
}
