package com.google.home.automation

/**
 * Represents a unit for a numeric value, consisting of a base unit and a scaling factor.
 *
 * @property baseUnit The fundamental unit of measurement.
 * @property scale The factor to scale the base unit.
 */
public class ConstraintUnit(
  public val baseUnit: BaseUnit,
  public val scale: Number,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConstraintUnit) return false

    // Scales compare by numeric value across types, so a scale of 2 equals 2.0; Long scales above
    // 2^53 can round together.
    return baseUnit == other.baseUnit && scale.toDouble() == other.scale.toDouble()
  }

  override fun hashCode(): Int {
    var result = baseUnit.hashCode()
    result = 31 * result + (scale.toDouble() + 0.0).hashCode()
    return result
  }

  override fun toString(): String {
    return "ConstraintUnit(baseUnit=$baseUnit, scale=$scale)"
  }
}
