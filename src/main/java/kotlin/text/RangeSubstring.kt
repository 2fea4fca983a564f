/*
 * Returns the wrapped sequence's characters over an inclusive index range; 1..3 gives three.
 */
package kotlin.text

class RangeSubstring(private val sequence: CharSequence) : (IntRange)-> String {
    override fun invoke(range: IntRange): String { return sequence.substring(range)}
}
