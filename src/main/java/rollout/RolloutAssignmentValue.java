/*
 * Concrete RolloutAssignment holding five final values set once by the constructor; the getters
 * return them unchanged, and equals, hashCode and toString are each derived from all five, so two
 * instances built from the same values are interchangeable as map keys or set members.
 */
package rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

/**
 * A simple pojo to represent a rollout assignment.
 */
public final class RolloutAssignmentValue extends RolloutAssignment {

  public final String parameterKey;
  public final String parameterValue;
  public final String rolloutId;
  public final long templateVersion;
  public final String variantId;

  /**
   * Creates a rollout assignment from its values.
   *
   * @param rolloutId The rollout ID
   * @param variantId The rollout variant ID.
   * @param parameterKey The parameter key.
   * @param parameterValue The parameter value.
   * @param templateVersion The template version.
   */
  public RolloutAssignmentValue(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof RolloutAssignment) {
      RolloutAssignment other = (RolloutAssignment) o;
      // Compares against any RolloutAssignment through its getters, not just this class, so an
      // equal instance of another implementation matches; a null field on this side throws
      // NullPointerException.
      return rolloutId.equals(other.getRolloutId())
          && variantId.equals(other.getVariantId())
          && parameterKey.equals(other.getParameterKey())
          && parameterValue.equals(other.getParameterValue())
          && templateVersion == other.getTemplateVersion();
    } else {
      return false;
    }
  }

  @Override
  public String getParameterKey() {
    return parameterKey;
  }

  @Override
  public String getParameterValue() {
    return parameterValue;
  }

  @Override
  public String getRolloutId() {
    return rolloutId;
  }

  @Override
  public long getTemplateVersion() {
    return templateVersion;
  }

  @Override
  public String getVariantId() {
    return variantId;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field's hash in a fixed order, so instances
    // that are equal here always share a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rolloutId.hashCode();
    h$ *= 1000003;
    h$ ^= variantId.hashCode();
    h$ *= 1000003;
    h$ ^= parameterKey.hashCode();
    h$ *= 1000003;
    h$ ^= parameterValue.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit version into 32 bits by XOR-ing its high and low halves; e.g. 1L gives 1,
    // and 1L << 32 also gives 1.
    h$ ^= (int) (templateVersion >>> 32 ^ templateVersion);
    return h$;
  }

  @Override
  public String toString() {
    // The prefix uses the interface name RolloutAssignment, and null fields print as "null".
    return "RolloutAssignment{"
        + "rolloutId="
        + rolloutId
        + ", "
        + "variantId="
        + variantId
        + ", "
        + "parameterKey="
        + parameterKey
        + ", "
        + "parameterValue="
        + parameterValue
        + ", "
        + "templateVersion="
        + templateVersion
        + "}";
  }
}
