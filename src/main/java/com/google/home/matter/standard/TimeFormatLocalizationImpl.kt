/*
 * Backs a TimeFormatLocalization with an attribute snapshot and a client. Attribute reads delegate
 * to the snapshot, and supports checks the snapshot's attributeList. update builds a new instance
 * over edited attributes instead of changing this one.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class TimeFormatLocalizationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TimeFormatLocalizationTrait.Attributes,
) : MatterTraitImpl(metadata, client), TimeFormatLocalization, TimeFormatLocalizationTrait.Attributes by attributes,
  Updatable<TimeFormatLocalization, TimeFormatLocalizationTrait.MutableAttributes> {

  /**
   * For example, with attributeList [0, 65528, 65529, 65531, 65532, 65533],
   * supports(activeCalendarType) is false because tag 1 is absent.
   */
  override fun supports(attribute: TimeFormatLocalization.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (TimeFormatLocalization) -> Unit, init: TimeFormatLocalizationTrait.MutableAttributes.() -> Unit): TimeFormatLocalization {
    val mutableAttributes = TimeFormatLocalizationTrait.MutableAttributes(attributes).apply(init)
    val updated = TimeFormatLocalizationImpl(metadata, client, mutableAttributes)
    // Runs before write, so if write throws, the caller has already received the new value.
    optimisticReturn(updated)
    write(TimeFormatLocalizationTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * The client is not compared and is not hashed, so instances with equal metadata and attributes
   * are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is TimeFormatLocalizationImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
