/*
 * Cuts the wrapped sequence at an inclusive range; 0..0 yields its first character.
 */
package kotlin.text

class RangeSubstringAlt(private val sequence: CharSequence) : (IntRange) -> String {
    override fun invoke(range: IntRange): String {
        return sequence.substring(range)
    }
}
