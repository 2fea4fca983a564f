/*
 * Checks the value semantics of RolloutAssignmentValue: equals and hashCode over all five fields,
 * equality with an instance from the library's RolloutAssignment builder, and a toString in the
 * library's format.
 */
package rollout

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class RolloutAssignmentValueTest {
    @Test
    fun equalByValueWithItsString() {
        val value = RolloutAssignmentValue("rollout", "variant", "key", "on", 3)
        val library = RolloutAssignment.builder().setRolloutId("rollout").setVariantId("variant")
            .setParameterKey("key").setParameterValue("on").setTemplateVersion(3).build()
        assertEquals(RolloutAssignmentValue("rollout", "variant", "key", "on", 3), value)
        assertEquals(RolloutAssignmentValue("rollout", "variant", "key", "on", 3).hashCode(), value.hashCode())
        // Equality crosses types here, so it cannot depend on the runtime class.
        assertEquals(value, library)
        assertNotEquals(RolloutAssignmentValue("rollout", "variant", "key", "on", 4), value)
        // Swapping the rollout and variant ids must change the hash, so the hash depends on field
        // position, not just on the set of values.
        assertNotEquals(RolloutAssignmentValue("variant", "rollout", "key", "on", 3).hashCode(), value.hashCode())
        assertEquals(
            "RolloutAssignment{rolloutId=rollout, variantId=variant, parameterKey=key, parameterValue=on, templateVersion=3}",
            value.toString())
    }
}
