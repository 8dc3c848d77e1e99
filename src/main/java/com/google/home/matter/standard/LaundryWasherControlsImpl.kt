/*
 * Implements the LaundryWasherControls trait over an immutable attribute snapshot. Attribute reads
 * are delegated to the snapshot, and update builds a changed copy, reports it optimistically, then
 * writes only the changed fields through the client.
 */
package com.google.home.matter.standard

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A LaundryWasherControls trait over a snapshot of its attributes; commands and writes go through the client. */
public class LaundryWasherControlsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LaundryWasherControlsTrait.Attributes,
) : MatterTraitImpl(metadata, client), LaundryWasherControls, LaundryWasherControlsTrait.Attributes by attributes {
  override fun supports(attribute: LaundryWasherControls.Attribute): Boolean = attribute.tag in attributes.attributeList

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (LaundryWasherControls) -> Unit, init: LaundryWasherControlsTrait.MutableAttributes.() -> Unit): LaundryWasherControls {
    // Copies the snapshot and applies init. The result reaches optimisticReturn before the write,
    // so if write throws, the callback has already seen values that were never applied.
    val changed = LaundryWasherControlsTrait.MutableAttributes(attributes).apply(init)
    val result = LaundryWasherControlsImpl(metadata, client, changed)
    optimisticReturn(result)
    write(LaundryWasherControlsTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is LaundryWasherControlsImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
