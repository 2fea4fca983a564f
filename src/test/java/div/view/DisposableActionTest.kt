/*
 * Checks that DisposableAction.close removes exactly the entry it was built with from the target
 * of its kind: an ErrorCollector's observers for 0, an ErrorModel's observers for 1, and a
 * SightActionIsEnabledObserver's views for 2. The first and third targets hold a second entry that
 * must survive, so a close that cleared the whole collection would fail.
 */
package div.view

import android.view.View
import com.yandex.div.core.view2.SightActionIsEnabledObserver
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.core.view2.errors.ErrorModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DisposableActionTest {
    @Test
    fun eachCloseUnsubscribesItsOwnEntry() {
        val errors: (Any?, Any?) -> Unit = { _, _ -> }
        val other: (Any?, Any?) -> Unit = { _, _ -> }
        val collector = ErrorCollector().apply { observers.add(errors); observers.add(other) }
        DisposableAction(collector, errors, 0).close()
        assertEquals(listOf(other), collector.observers)

        val state: (Any?) -> Unit = { }
        val model = ErrorModel().apply { observers.add(state) }
        DisposableAction(model, state, 1).close()
        assertEquals(0, model.observers.size)

        val view = View(RuntimeEnvironment.getApplication())
        val kept = View(RuntimeEnvironment.getApplication())
        val sight = SightActionIsEnabledObserver().apply { views.add(view); views.add(kept) }
        DisposableAction(sight, view, 2).close()
        // views is compared as a set, so the order of entries is not checked.
        assertEquals(setOf(kept), sight.views)
    }
}
