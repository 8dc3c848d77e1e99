/*
 * Concrete soil measurement trait that joins trait metadata and a client, through MatterTraitImpl,
 * with an attribute holder to which all attribute reads are delegated. Equality and hashing use
 * only metadata and attributes, never the client.
 */
package com.google.home.matter.standard

/** Implementation of the Soil Measurement Trait. */
internal class SoilMeasurementImpl(
  override val metadata: com.google.home.Trait.TraitMetadata,
  client: com.google.home.matter.MatterTraitClient,
  internal val attributes: com.google.home.matter.standard.SoilMeasurementTrait.Attributes,
) : com.google.home.matter.MatterTraitImpl(metadata, client), com.google.home.matter.standard.SoilMeasurement, com.google.home.matter.standard.SoilMeasurementTrait.Attributes by attributes {
  /**
   * The descriptor comes from the delegated attribute holder.
   */
  public override val descriptor: com.google.home.StructDescriptor
    get() = attributes.descriptor

  /**
   * Two instances are equal when both metadata and attributes match; differing clients do not
   * matter.
   */
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) {
      return true
    }
    if (other !is com.google.home.matter.standard.SoilMeasurementImpl) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    }
    if (attributes != other.attributes) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  public override fun toString(): kotlin.String = attributes.toString()

  public override
      fun getFieldValueById(tagId: kotlin.UInt): kotlin.Any? =
      attributes.getFieldValueById(tagId)

  /**
   * For example, with attributeList [0u, 1u, 65528u], soilMoistureMeasuredValue (tag 1) is
   * supported and featureMap (tag 65532) is not.
   */
  public override fun supports(attribute: com.google.home.matter.standard.SoilMeasurement.Attribute):
      kotlin.Boolean = attributes.attributeList.contains(attribute.tag)
}
