/*
 * Defines the Matter LocalizationConfiguration cluster's attribute struct and converts it to and
 * from cluster payloads. The Attributes adapter reads a payload into an AttributesImpl and records
 * the tags that came back with a value as its attribute list. It writes any Attributes back, and
 * under strict validation it writes the locale fields only when that list names them.
 * AttributesImpl is the immutable value with copy, equality and mutate; mutate runs a builder
 * block on a MutableAttributes and snapshots the result. MutableAttributes overrides only
 * activeLocale, and writing one sends just that override.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.CanMutate
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

object LocalizationConfigurationTrait {
  /**
   * Passed to unwrapPayload and wrapPayload by the adapters below, so every read and write is tied
   * to this cluster.
   */
  val id = ClusterId(0x002BU, "LocalizationConfiguration")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = LocalizationConfiguration.Attribute.structDescriptor

    // Maps a field tag to its property for generic struct access; any tag not matched here, such
    // as 2u, yields null rather than failing.
    override fun getFieldValueById(`$tagId`: UInt): Any? =
      when (`$tagId`) {
        LocalizationConfiguration.Attribute.activeLocale.tag -> activeLocale
        LocalizationConfiguration.Attribute.supportedLocales.tag -> supportedLocales
        LocalizationConfiguration.Attribute.generatedCommandList.tag -> generatedCommandList
        LocalizationConfiguration.Attribute.acceptedCommandList.tag -> acceptedCommandList
        LocalizationConfiguration.Attribute.attributeList.tag -> attributeList
        LocalizationConfiguration.Attribute.featureMap.tag -> featureMap
        LocalizationConfiguration.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    // Null covers both a field the device omitted and one it reported as null; after a read,
    // attributeList holds 0u only for a real string.
    val activeLocale: String?

    val supportedLocales: List<String>?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads the fields in tag order and collects in $fields the tags that came back with a
       * value; that list becomes attributeList instead of anything read from the payload.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val `$wrapper` = reader.readPayload()
        val `$fields` = mutableListOf<UInt>()
        val activeLocaleTag: UInt = 0u
        val activeLocaleField = `$wrapper`.string.getOptionalNullable(activeLocaleTag, "ActiveLocale")
        // A present but null value counts as absent here, so tag 0u is recorded only for an actual
        // locale string.
        if (activeLocaleField.isPresent && activeLocaleField.value != null) {
          `$fields`.add(0u)
        }
        val activeLocale = activeLocaleField.getOrNull()
        val supportedLocalesTag: UInt = 1u
        val supportedLocalesField =
          `$wrapper`.string.getOptionalNullableList(supportedLocalesTag, "SupportedLocales")
        if (supportedLocalesField.isPresent && supportedLocalesField.value != null) {
          `$fields`.add(1u)
        }
        val supportedLocales = supportedLocalesField.getOrNull()
        // Unlike the two locale fields, the global fields use non-optional getters and their tags
        // are recorded every time.
        val generatedCommandListTag: UInt = 65528u
        val generatedCommandList = `$wrapper`.uint.getList(generatedCommandListTag, "GeneratedCommandList")
        `$fields`.add(65528u)
        val acceptedCommandListTag: UInt = 65529u
        val acceptedCommandList = `$wrapper`.uint.getList(acceptedCommandListTag, "AcceptedCommandList")
        `$fields`.add(65529u)
        // Tag 65531u is recorded without a read, because the list being built here is itself the
        // attribute list.
        `$fields`.add(65531u)
        val featureMapTag: UInt = 65532u
        val featureMap = `$wrapper`.uint.get(featureMapTag, "FeatureMap")
        `$fields`.add(65532u)
        val clusterRevisionTag: UInt = 65533u
        val clusterRevision = `$wrapper`.ushort.get(clusterRevisionTag, "ClusterRevision")
        `$fields`.add(65533u)
        // Example: a payload with ActiveLocale set and SupportedLocales missing yields
        // supportedLocales null and attributeList [0, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          activeLocale,
          supportedLocales,
          generatedCommandList,
          acceptedCommandList,
          `$fields`,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which writes at most the locale set through
        // setActiveLocale.
        when (value) {
          is MutableAttributes -> MutableAttributes.Adapter.write(writer, value)
          else -> {
            writer.wrapPayload(id)
            // Under strict validation a locale field is written only if attributeList names its
            // tag; otherwise it is written even when null. With the list from the example above,
            // activeLocale is written and supportedLocales is skipped.
            if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
              val fieldValue = value.activeLocale
              writer.string.write(0u, fieldValue)
            }
            if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
              val fieldValue = value.supportedLocales
              writer.string.writeList(1u, fieldValue)
            }
            // Global fields are written with no attributeList check, including attributeList
            // itself under 65531u.
            val generatedCommandList = value.generatedCommandList
            val generatedCommandListTag: UInt = 65528u
            writer.uint.writeList(generatedCommandListTag, generatedCommandList)
            val acceptedCommandList = value.acceptedCommandList
            val acceptedCommandListTag: UInt = 65529u
            writer.uint.writeList(acceptedCommandListTag, acceptedCommandList)
            val attributeList = value.attributeList
            val attributeListTag: UInt = 65531u
            writer.uint.writeList(attributeListTag, attributeList)
            val featureMap = value.featureMap
            val featureMapTag: UInt = 65532u
            writer.uint.write(featureMapTag, featureMap)
            val clusterRevision = value.clusterRevision
            val clusterRevisionTag: UInt = 65533u
            writer.ushort.write(clusterRevisionTag, clusterRevision)
          }
        }
      }
    }
  }

  /**
   * Immutable value form; the default attributeList names all seven tags, so a default instance
   * writes both locale fields even under strict validation.
   */
  open class AttributesImpl(
    override val activeLocale: String? = null,
    override val supportedLocales: List<String>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(
        0u,
        1u,
        65528u,
        65529u,
        65531u,
        65532u,
        65533u,
      ),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes, CanMutate<Attributes, MutableAttributes> {
    /**
     * Snapshots any Attributes through its getters, so a MutableAttributes source contributes its
     * overridden activeLocale.
     */
    constructor(
      other: Attributes
    ) : this(
      other.activeLocale,
      other.supportedLocales,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Returns a new instance in which only the named arguments differ; the lists are passed by
     * reference, not duplicated.
     */
    fun copy(
      activeLocale: String? = this.activeLocale,
      supportedLocales: List<String>? = this.supportedLocales,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        activeLocale,
        supportedLocales,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )

    /**
     * Compares field by field against any Attributes implementation, not only AttributesImpl; the
     * lists must match element by element in order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (activeLocale != other.activeLocale) return false
      if (supportedLocales != other.supportedLocales) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      if (clusterRevision != other.clusterRevision) return false

      return true
    }

    /**
     * Mixes the fields with the multiplier 31 in the same order equals checks them and counts a
     * null locale field as 0, so values that are equal hash equally.
     */
    override fun hashCode(): Int {
      var result = 31 + (activeLocale?.hashCode() ?: 0)
      result = 31 * result + (supportedLocales?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    override fun toString(): String =
      "LocalizationConfiguration(activeLocale=$activeLocale, supportedLocales=$supportedLocales, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    /**
     * Builds a MutableAttributes over this value and runs init on it, then copies the result into
     * a plain AttributesImpl, so the returned value is immutable and this one is unchanged.
     */
    override fun mutate(init: MutableAttributes.() -> Unit): Attributes =
      AttributesImpl(MutableAttributes(this).apply(init))

    companion object {
      val adapter = Attributes.Adapter
    }
  }

  /**
   * Starts as a field-by-field copy of another Attributes and layers a settable activeLocale over
   * it; all other fields keep the source values.
   */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(
    activeLocale = attributes.activeLocale,
    supportedLocales = attributes.supportedLocales,
    generatedCommandList = attributes.generatedCommandList,
    acceptedCommandList = attributes.acceptedCommandList,
    attributeList = attributes.attributeList,
    featureMap = attributes.featureMap,
    clusterRevision = attributes.clusterRevision,
  ) {
    /**
     * Holds only a locale set through setActiveLocale; null means unset, and the getter then falls
     * back to the copied source value.
     */
    internal var _activeLocale: String? = null
    override val activeLocale: String?
      get() = _activeLocale ?: super.activeLocale

    /**
     * Takes a non-null String, so once an override is set it cannot be cleared back to the source
     * value.
     */
    fun setActiveLocale(value: String) {
      _activeLocale = value
    }

    /**
     * Matches only another MutableAttributes, then compares fields through the inherited equals,
     * which sees the overridden activeLocale getter.
     */
    override fun equals(other: Any?): Boolean = other is MutableAttributes && super.equals(other)

    override fun toString(): String = "LocalizationConfiguration.MutableAttributes(${super.toString()})"

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reuses the Attributes reader and wraps its result, so a freshly read instance has no
       * locale override.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes the cluster wrapper and at most one field, the overridden locale; an untouched
       * instance writes the wrapper with no fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        value._activeLocale?.let {
          // Under strict validation, an override whose tag 0u is missing from attributeList throws
          // invalidArgument instead of writing the locale.
          if (writer.strictOperationValidation && !value.attributeList.contains(0u))
            throw HomeException.invalidArgument("activeLocale")
          writer.string.write(0u, it)
        }
      }
    }
  }
}
