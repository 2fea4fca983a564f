/*
 * Checks that PublicSuffixParser.parseRules turns an encoded trie string into a map from domain
 * name to suffix type.
 */
package publicsuffix

import com.google.thirdparty.publicsuffix.PublicSuffixType.PRIVATE
import com.google.thirdparty.publicsuffix.PublicSuffixType.REGISTRY
import org.junit.Assert.assertEquals
import org.junit.Test

class PublicSuffixParserTest {
    /**
     * Labels are stored back to front in the string, so the parsed names read reversed relative to
     * it.
     */
    @Test
    fun trieParsesIntoDomainTypes() {
        // "com" is an inner node only ('&'); "example.com" is a private leaf; "uk" a private node
        // whose child "co.uk" is a registry leaf.
        assertEquals(
            mapOf("example.com" to PRIVATE, "uk" to PRIVATE, "co.uk" to REGISTRY),
            PublicSuffixParser.parseRules("moc&.elpmaxe,?ku:.oc??"))
    }
}
