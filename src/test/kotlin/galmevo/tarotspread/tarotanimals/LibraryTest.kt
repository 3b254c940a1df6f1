/*
 * Plain unit tests of helpers the app uses: path-string parsing, an object pool, a once-only
 * provider, linear solver rows, table invalidation, a reference-cleanup loop, a disk-cache commit
 * and row counting. Each test builds its own objects and shares no state with the others.
 */
package galmevo.tarotspread.tarotanimals

import android.database.sqlite.SQLiteDatabase
import app.compat.CompatUtils
import app.inject.Provider
import app.inject.ScopedProvider
import app.pool.ObjectPool
import app.support.Wrapper
import app.ui.animation.DispatchRunnable
import browser.NetworkMonitor
import cache.CacheEntry
import cache.DiskCache
import cache.ReferenceTracker
import o1.x_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import room.AppDatabase
import room.InvalidationChecker
import room.ObserverWrapper
import solver.LinearRow
import solver.c_2
import java.io.File
import kotlin.io.path.createTempDirectory

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Test
    fun pathParsingReadsExponentsSignsAndSeparators() {
        // The exponent reads as 0.01, a minus starts a new number as in -1-2, and a second dot
        // does too, so 4.5.5 is 4.5 and 0.5.
        val nodes = CompatUtils.parsePathString("M1e-2 3L-1-2,4.5.5z")
        assertEquals("MLz", nodes.map { it.type }.joinToString(""))
        assertArrayEquals(floatArrayOf(0.01f, 3f), nodes[0].params, 0f)
        assertArrayEquals(floatArrayOf(-1f, -2f, 4.5f, 0.5f), nodes[1].params, 0f)
        assertEquals(0, nodes[2].params.size)
        val copy = CompatUtils.deepCopyNodes(nodes)
        assertTrue(CompatUtils.canInterpolatePath(nodes, copy))
        // The L segment here has two parameters against four, so the paths can't be interpolated.
        assertFalse(CompatUtils.canInterpolatePath(nodes, CompatUtils.parsePathString("M0 0L1 1z")))
    }

    @Test
    fun poolRefusesDuplicatesAndKeepsItsCapacity() {
        val pool = ObjectPool(2)
        val a = Any()
        val b = Any()
        assertTrue(pool.release(a))
        // Releasing the same object twice throws; with the pool full at 2, a third release returns
        // false.
        assertEquals("Already in the pool!", runCatching { pool.release(a) }.exceptionOrNull()?.message)
        assertTrue(pool.release(b))
        assertFalse(pool.release(Any()))
        // Acquire returns the last released object first, then null when the pool is empty.
        assertSame(b, pool.acquire())
        assertSame(a, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun scopedProviderCreatesItsValueOnce() {
        var created = 0
        val scoped = ScopedProvider.create(Provider { created++; Any() })
        assertSame(scoped.get(), scoped.get())
        assertEquals(1, created)
    }

    @Test
    fun solverRowsFlipSignsPivotAndSubstitute() {
        val cache = x_2()
        val system = c_2(cache)
        val (a, b, slack) = List(3) { system.j(0) }
        val row = LinearRow(cache)
        row.createRowGreaterThan(a, b, slack, -5)
        // For -5 the row holds constant 5 and coefficients 1, -1 and -1 for a, b and slack.
        assertEquals(5f, row.constant)
        assertEquals(listOf(1f, -1f, -1f), listOf(a, b, slack).map { row.rowVariables.get(it) })

        val pivotRow = LinearRow(cache)
        pivotRow.constant = 6f
        pivotRow.rowVariables.put(a, -2f)
        pivotRow.rowVariables.put(b, 4f)
        pivotRow.updateVariable(a)
        // Pivoting on a halves the row here: 6 becomes 3 and 4 becomes 2.
        assertEquals(3f, pivotRow.constant)
        assertEquals(2f, pivotRow.rowVariables.get(b))

        val target = LinearRow(cache)
        target.rowVariables.put(a, 3f)
        target.addRow(system, pivotRow, false)
        // The pivot row is added 3 times: constant 3×3 = 9, b 2×3 = 6, and a drops to 0.
        assertEquals(9f, target.constant)
        assertEquals(0f, target.rowVariables.get(a))
        assertEquals(6f, target.rowVariables.get(b))
    }

    @Test
    fun invalidationTellsTheObserversOfChangedTables() {
        // An in-memory database.
        val db = SQLiteDatabase.create(null)
        val checker = InvalidationChecker(AppDatabase(db))
        checker.ensureInitialized()
        db.execSQL("INSERT INTO room_table_modification_log (table_id, invalidated) VALUES (?, ?)", arrayOf(1, 1))
        val told = ArrayList<String>()
        // Observer a watches table id 1, the one marked invalidated; b watches id 2.
        checker.observerMap.entries["a"] = ObserverWrapper({ told.add("a") }, intArrayOf(1))
        checker.observerMap.entries["b"] = ObserverWrapper({ told.add("b") }, intArrayOf(2))
        checker.pendingRefresh.set(true)
        DispatchRunnable(checker, 19).run()
        assertEquals(listOf("a"), told)
    }

    @Test
    fun referenceCleanupEndsWhenItsThreadIsInterrupted() {
        // A daemon thread, and join waits at most 2 s, so a loop that doesn't end can't hang the
        // run.
        val thread = Thread(DispatchRunnable(ReferenceTracker(), 10)).apply { isDaemon = true; start() }
        thread.interrupt()
        thread.join(2000)
        assertFalse(thread.isAlive)
    }

    @Test
    fun aCommittedCacheEditIsPublished() {
        val dir = createTempDirectory().toFile()
        val cache = DiskCache().apply { directory = dir; valueCount = 1 }
        val entry = CacheEntry().apply { cleanFiles = arrayOf(File(dir, "k.0")); dirtyFiles = arrayOf(File(dir, "k.0.tmp")) }
        val editor = NetworkMonitor(cache, entry)
        entry.currentEditor = editor
        // What is written to the editor's file is found in k.0 after commit, and the entry becomes
        // readable.
        editor.getCacheFile().writeText("cached")
        editor.commit()
        assertEquals("cached", File(dir, "k.0").readText())
        assertTrue(entry.readable)
    }

    @Test
    fun countRowsCountsPartRows() {
        // Rounds up: 4 items in rows of 3 fill 2 rows.
        assertEquals(2, Wrapper.countRows(4, 3))
        assertEquals(1, Wrapper.countRows(3, 3))
        assertEquals(0, Wrapper.countRows(0, 3))
    }
}
