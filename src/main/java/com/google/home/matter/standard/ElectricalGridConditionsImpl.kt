/*
 * Holds an Electrical Grid Conditions trait built on an immutable attribute snapshot and offers a
 * copy-and-write update. All getters read from that snapshot. The update method copies the
 * snapshot into mutable attributes, lets the caller change them, and hands back a new instance
 * before writing the change through the client. This instance is never changed; each update
 * produces a new one.
 */
package com.google.home.matter.standard

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class ElectricalGridConditionsImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ElectricalGridConditionsTrait.Attributes,
) : MatterTraitImpl(metadata, client), ElectricalGridConditions, ElectricalGridConditionsTrait.Attributes,
    Updatable<ElectricalGridConditions, ElectricalGridConditionsTrait.MutableAttributes> {

    /** Checks whether this instance supports the given attribute.
     *
     * @param attribute the attribute for which support is being tested.
     * @returns true if this instance supports the attribute.
     */
    override fun supports(attribute: ElectricalGridConditions.Attribute): Boolean {
        // Support depends only on whether the tag is in the snapshot's attributeList.
        return attributes.attributeList.contains(attribute.tag)
    }

      // Equality uses metadata and attributes only, not the client.
      override fun equals(other: Any?): Boolean {
          if (this === other) return true;
          if (other !is ElectricalGridConditionsImpl) return false;

          if (this.metadata != other.metadata) return false;
          if (this.attributes != other.attributes) return false;

          return true;
      }

      override fun hashCode(): Int {
          // Combines the two fields used in equals as 31 * metadata + attributes.
          var result = metadata.hashCode()
          result = 31 * result + attributes.hashCode()
          return result
      }

      override fun toString(): String {
          return attributes.toString()
      }

        // The order of steps matters here. The caller's changes are applied to a copy, and the new
        // instance goes to optimisticReturn before the write starts. So the caller sees the
        // expected state even if write later throws, and the returned instance shows the requested
        // values rather than a value read back from the device.
        @Throws(HomeException::class)
        override suspend fun update(
            optimisticReturn: (ElectricalGridConditions) -> Unit,
            init: (ElectricalGridConditionsTrait.MutableAttributes) -> Unit
        ): ElectricalGridConditions {
            // This local name hides the property, so this.attributes is needed to copy from the
            // current snapshot.
            val attributes = ElectricalGridConditionsTrait.MutableAttributes(this.attributes)
            init(attributes)

            // The new instance reuses this instance's metadata and client, so it can make its own
            // writes later.
            val tr = ElectricalGridConditionsImpl(metadata, client, attributes)

            optimisticReturn(tr)

            write(ElectricalGridConditionsTrait.MutableAttributes.Adapter, attributes, false)
            return tr
        }

  override val clusterRevision get() = attributes.clusterRevision

  override val featureMap get() = attributes.featureMap

  override val attributeList get() = attributes.attributeList

  override val descriptor get() = attributes.descriptor

  override fun getFieldValueById(tagId: UInt): Any? {
    return attributes.getFieldValueById(tagId)
  }

  override val acceptedCommandList get() = attributes.acceptedCommandList

  override val generatedCommandList get() = attributes.generatedCommandList

  // These grid-specific values come straight from the snapshot, like the getters above.
  override val currentConditions get() = attributes.currentConditions

  override val forecastConditions get() = attributes.forecastConditions

  override val localGenerationAvailable get() = attributes.localGenerationAvailable
}
