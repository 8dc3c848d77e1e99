package com.google.home.google

import com.google.home.HomeException
import com.google.home.Trait.TraitMetadata
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class ExtendedGeneralDiagnosticsImpl(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ExtendedGeneralDiagnosticsTrait.Attributes,
) : MatterTraitImpl(metadata, client),
  ExtendedGeneralDiagnostics,
  ExtendedGeneralDiagnosticsTrait.Attributes by attributes,
  Updatable<ExtendedGeneralDiagnostics, ExtendedGeneralDiagnosticsTrait.MutableAttributes> {
  /**
   * Two [ExtendedGeneralDiagnosticsImpl] are equal if all the following conditions are true:
   * * They have the same metadata.
   * * They have the same attributes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtendedGeneralDiagnosticsImpl) return false
    // The client is not compared, so instances over different clients are equal when their
    // metadata and attributes match.
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Determines whether this trait supports a given [ExtendedGeneralDiagnosticsTrait.Attributes] attribute.
   *
   * @param attribute The [Attribute] whose support is to be checked.
   * @return `true` if the attribute is supported, false otherwise.
   */
  override fun supports(attribute: ExtendedGeneralDiagnostics.Attribute): Boolean {
    // Support depends only on whether the tag appears in attributeList, not on whether an enum
    // entry exists for it.
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun toString(): String {
      return attributes.toString()
  }

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (ExtendedGeneralDiagnostics) -> Unit,
    init: ExtendedGeneralDiagnosticsTrait.MutableAttributes.() -> Unit,
  ): ExtendedGeneralDiagnostics {
    val mutableAttributes =
      ExtendedGeneralDiagnosticsTrait.MutableAttributes(attributes)
        .apply(init)

    val newImpl =
      ExtendedGeneralDiagnosticsImpl(metadata, client, mutableAttributes).also {
        // optimisticReturn sees the new state before the write is sent. If write throws, the
        // caller has already received that value and nothing here takes it back.
        optimisticReturn(it)
      }

    write(ExtendedGeneralDiagnosticsTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return newImpl
  }
}
