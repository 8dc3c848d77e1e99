package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.CanMutate
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayload
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Representation of the Google defined ConfigurationDone cluster. */
public object ConfigurationDoneTrait {

  /** The [ClusterId] of the ConfigurationDone cluster. */
  public val id: ClusterId =
    ClusterId(1611070566u, "ConfigurationDone")

  /**
   * Read-side view of the cluster's attributes. Only the two boolean attributes may be null; the
   * global ones always hold a value.
   */
  public interface Attributes : ClusterStruct {
    // Maps a field tag to its value. Tags outside this cluster give null.
    public override fun getFieldValueById(tagId: UInt): Any? =
      when(tagId) {
        ConfigurationDone.Attribute.appConfigurationComplete.tag -> appConfigurationComplete
        ConfigurationDone.Attribute.deviceReady.tag -> deviceReady
        ConfigurationDone.Attribute.generatedCommandList.tag -> generatedCommandList
        ConfigurationDone.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ConfigurationDone.Attribute.attributeList.tag -> attributeList
        ConfigurationDone.Attribute.featureMap.tag -> featureMap
        ConfigurationDone.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Indicates whether the app configuration is complete. */
    public val appConfigurationComplete: Boolean?

    /** Indicates whether the device is ready. */
    public val deviceReady: Boolean?

    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    public val attributeList: List<UInt>

    public val featureMap: UInt

    public val clusterRevision: UShort

    public override val descriptor: StructDescriptor
      get() = ConfigurationDone.Attribute.structDescriptor

    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Reads use the same cluster id that write wraps with, so both sides agree on the payload.
        reader.unwrapPayload(id)
        val payload: ClusterPayload = reader.readPayload()
        // Collects the ids of the attributes found in the payload.
        val attributeList = mutableListOf<UInt>()
        // An attribute sent as an explicit null is returned as null and still enters
        // attributeList; an absent one does not.
        val appConfigurationComplete: Boolean? =
          payload.boolean.getOptionalNullable(0u, "AppConfigurationComplete").let {
            if (it.isPresent) {
              attributeList.add(0u)
            }
            it.orNull
          }
        val deviceReady: Boolean? =
          payload.boolean.getOptionalNullable(1u, "DeviceReady").let {
            if (it.isPresent) {
              attributeList.add(1u)
            }
            it.orNull
          }
        // The list ids are recorded even when the list is empty.
        val generatedCommandList: List<UInt> =
          payload.uint.getList(65528u, "GeneratedCommandList").also {
            attributeList.add(65528u)
          }
        val acceptedCommandList: List<UInt> =
          payload.uint.getList(65529u, "AcceptedCommandList").also {
            attributeList.add(65529u)
          }
        // AttributeList is never read from the payload; it is rebuilt from the fields found. If
        // only DeviceReady is present, the result is [1, 65528, 65529, 65531, 65532, 65533].
        attributeList.add(65531u)
        val featureMap: UInt = payload.uint.get(65532u, "FeatureMap").also {
          attributeList.add(65532u)
        }
        val clusterRevision: UShort = payload.ushort.get(65533u, "ClusterRevision").also {
          attributeList.add(65533u)
        }
        return AttributesImpl(
          appConfigurationComplete = appConfigurationComplete, deviceReady = deviceReady,
          generatedCommandList = generatedCommandList, acceptedCommandList = acceptedCommandList,
          attributeList = attributeList, featureMap = featureMap, clusterRevision =
            clusterRevision
        )
      }

      override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        // A mutable copy writes only its changed fields, not the full attribute set.
        if(value is MutableAttributes) {
          return MutableAttributes.Adapter.write(writer, value)
        }

        writer.wrapPayload(id)
        // Under strict validation, an attribute missing from attributeList is skipped. Otherwise
        // it is written even when null.
        if (!writer.strictOperationValidation || 0u in value.attributeList)
          writer.boolean.write(0u, value.appConfigurationComplete)
        if (!writer.strictOperationValidation || 1u in value.attributeList)
          writer.boolean.write(1u, value.deviceReady)
        // The global attributes are written unconditionally.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list all seven attribute ids, so a strict write of a default instance still emits
   * both booleans.
   */
  public open class AttributesImpl public constructor(
    /** Indicates whether the app configuration is complete. */
    override val appConfigurationComplete: Boolean? = null,
    /** Indicates whether the device is ready. */
    override val deviceReady: Boolean? = null,
    /**
     * List of client generated commands supported by the cluster server instance.
     */
    override val generatedCommandList: List<UInt> = emptyList(),
    /**
     * List of client generated commands accepted and processed by the cluster server
     * instance.
     */
    override val acceptedCommandList: List<UInt> = emptyList(),
    /** List of attributes supported by the cluster server instance. */
    override val attributeList: List<UInt> =
      listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    /** Bitmap indicating the capabilities supported by the cluster server instance. */
    override val featureMap: UInt = 0u,
    /** Revision number of the specification to which the cluster server instance conforms. */
    override val clusterRevision: UShort = 0u,
  ) : Attributes, CanMutate<Attributes, MutableAttributes> {
    /**
     * Copies through the getters, so a MutableAttributes source contributes its changed values.
     * mutate depends on this.
     */
    public constructor(other: Attributes) : this(
      other.appConfigurationComplete, other.deviceReady, other.generatedCommandList,
      other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision
    )

    public companion object {
      /** Converter to read and write attributes. */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }

    /** Creates a copy of these attributes with the given values replaced. */
    public fun copy(
      appConfigurationComplete: Boolean? = this.appConfigurationComplete,
      deviceReady: Boolean? = this.deviceReady,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
      appConfigurationComplete, deviceReady, generatedCommandList, acceptedCommandList,
      attributeList, featureMap, clusterRevision
    )

    /**
     * Creates a copy of these attributes.
     *
     * @param init function that is executed on a [MutableAttributes] copy of these
     * attributes.
     * @return the copy of [Attributes].
     */
    public override fun mutate(init: MutableAttributes.() -> Unit): Attributes =
      AttributesImpl(MutableAttributes(this).apply(init))

    /**
     * Accepts any Attributes implementation, so equality depends only on the field values.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (this.appConfigurationComplete != other.appConfigurationComplete) return false
      if (this.deviceReady != other.deviceReady) return false
      if (this.generatedCommandList != other.generatedCommandList) return false
      if (this.acceptedCommandList != other.acceptedCommandList) return false
      if (this.attributeList != other.attributeList) return false
      if (this.featureMap != other.featureMap) return false
      if (this.clusterRevision != other.clusterRevision) return false
      return true
    }

    /**
     * Hashes the same fields that equals compares, so equal values give equal hashes. Null
     * booleans count as 0.
     */
    public override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (appConfigurationComplete?.hashCode() ?: 0)
      result = 31 * result + (deviceReady?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    public override fun toString(): String =
      "ConfigurationDone(appConfigurationComplete=$appConfigurationComplete, deviceReady=$deviceReady, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Base implementation for a MutableAttributes defined in a Cluster Definition.
   */
  public class MutableAttributes(attributes: Attributes) :
      AttributesImpl(
        attributes.appConfigurationComplete, attributes.deviceReady,
        attributes.generatedCommandList, attributes.acceptedCommandList,
        attributes.attributeList, attributes.featureMap, attributes.clusterRevision
      ),
      Attributes {
    // Value set on this copy; null while unchanged.
    internal var _appConfigurationComplete: Boolean? = null

    /**
     * Falls back to the value copied at construction until a value is set. The setter takes no
     * null, so a set value cannot be cleared.
     */
    public override val appConfigurationComplete: Boolean?
      get() = _appConfigurationComplete ?: super.appConfigurationComplete

    public fun setAppConfigurationComplete(`value`: Boolean) {
      _appConfigurationComplete = value
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Like AttributesImpl.equals, any Attributes with the same values is equal.
      return super.equals(other)
    }

    public override fun toString(): String = "ConfigurationDone.MutableAttributes(${super.toString()})"

    public companion object Adapter : StructAdapter<MutableAttributes> {
      public override fun read(reader: ClusterPayloadReader): MutableAttributes =
          MutableAttributes(Attributes.Adapter.read(reader))

      public override fun write(writer: ClusterPayloadWriter, `value`: MutableAttributes) {
        writer.wrapPayload(id)
        // Only fields set on this copy are written. deviceReady has no setter and is never written
        // here.
        if (value._appConfigurationComplete != null) {
          // Strict validation refuses to write an attribute that the value's attributeList does
          // not list.
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("appConfigurationComplete")
          writer.boolean.write(0u, value._appConfigurationComplete)
        }
      }
    }
  }
}
