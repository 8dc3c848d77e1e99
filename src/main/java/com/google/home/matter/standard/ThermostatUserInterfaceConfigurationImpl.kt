/*
 * Wraps one snapshot of the cluster's attributes together with trait metadata and a client.
 * Attribute reads go straight to the wrapped Attributes through delegation, and support is judged
 * from its attributeList. update builds an edited copy, shows it to the caller, then writes only
 * the edited fields through the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class ThermostatUserInterfaceConfigurationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ThermostatUserInterfaceConfigurationTrait.Attributes,
) : MatterTraitImpl(metadata, client), ThermostatUserInterfaceConfiguration, ThermostatUserInterfaceConfigurationTrait.Attributes by attributes,
  Updatable<ThermostatUserInterfaceConfiguration, ThermostatUserInterfaceConfigurationTrait.MutableAttributes> {

  /**
   * Example: with an attributeList of [0, 2, ...], keypadLockout (tag 1) is reported as
   * unsupported.
   */
  override fun supports(attribute: ThermostatUserInterfaceConfiguration.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (ThermostatUserInterfaceConfiguration) -> Unit, init: ThermostatUserInterfaceConfigurationTrait.MutableAttributes.() -> Unit): ThermostatUserInterfaceConfiguration {
    // The copy starts with an empty written set, so only properties assigned inside init mark
    // their tags for the write.
    val mutableAttributes = ThermostatUserInterfaceConfigurationTrait.MutableAttributes(attributes).apply(init)
    val updated = ThermostatUserInterfaceConfigurationImpl(metadata, client, mutableAttributes)
    // This runs before the write, so the caller already holds the new values if write then throws;
    // nothing here rolls them back.
    optimisticReturn(updated)
    write(ThermostatUserInterfaceConfigurationTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * After update, attributes may be a MutableAttributes. AttributesImpl.equals compares values
   * only, so this still equals an impl holding plain attributes with the same values.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ThermostatUserInterfaceConfigurationImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
