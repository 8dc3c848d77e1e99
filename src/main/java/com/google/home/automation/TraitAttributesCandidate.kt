/*
 * Describes one trait on one entity as a candidate that can become a Starter, a StateReader or an
 * Action in an automation. It carries the entity, its device types, the trait, the field details
 * and any unsupported reasons, and equality and hashing cover all six properties. Each create
 * method uses only the first device type, or null when the list is empty, and builds a new node
 * from it.
 */
package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Field
import com.google.home.HasId
import com.google.home.Trait
import com.google.home.TraitFactory

internal class TraitAttributesCandidate(
  override val entity: HasId,
  override val types: List<DeviceTypeFactory<out DeviceType>>,
  override val trait: TraitFactory<out Trait>,
  override val fields: Map<String, AttributeDetails>,
  override val fieldDetailsMap: Map<Field, FieldDetails>,
  override val unsupportedReasons: List<UnsupportedCandidateReason>,
) : StarterCandidate, StateReaderCandidate, ActionCandidate {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TraitAttributesCandidate) {
      return false
    }

    return this.entity == other.entity &&
      this.types == other.types &&
      this.trait == other.trait &&
      this.fields == other.fields &&
      this.fieldDetailsMap == other.fieldDetailsMap &&
      this.unsupportedReasons == other.unsupportedReasons
  }

  override fun hashCode(): Int {
    var result = entity.hashCode()
    result = 31 * result + types.hashCode()
    result = 31 * result + trait.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + fieldDetailsMap.hashCode()
    result = 31 * result + unsupportedReasons.hashCode()
    return result
  }

  /**
   * Prints only the entity's id value rather than the whole entity.
   */
  override fun toString(): String {
    return "TraitAttributesCandidate(" +
      "entity=${entity.id.id}, " +
      "types=${types}, " +
      "trait=${trait}, " +
      "fields=${fields}, " +
      "fieldDetailsMap=${fieldDetailsMap}, " +
      "unsupportedReasons=${unsupportedReasons})"
  }

  override fun createStarter(params: List<Parameter>): Starter {
    return Starter(entity, types.firstOrNull(), trait, UuidGenerator.zza())
  }

  /**
   * StateReaderNodeDsl's StateReaderCandidate.stateReader() calls this and adds the returned node
   * to the flow.
   */
  override fun createStateReader(): StateReader {
    return StateReader(entity, types.firstOrNull(), trait, UuidGenerator.zza())
  }

  /**
   * Each entry in params pairs a trait Field with the Expression that the Update patch applies to
   * it.
   */
  fun createAction(params: Map<Field, Expression>): Action {
    return Action(
      entity = entity,
      type = types.firstOrNull(),
      behavior = Update(trait = trait, patch = params),
    )
  }
}
