/*
 * Holds a shared function that ignores its Context and returns an empty list.
 */
package app.empty

import android.content.Context

object EmptyListProvider {
    val instance: (Context) -> List<Any> =
        { emptyList() }
}
