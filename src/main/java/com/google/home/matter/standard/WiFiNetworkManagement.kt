/*
 * Exposes the WiFiNetworkManagement cluster as a trait: its attributes can be read, its single
 * command can be sent directly or as a batchable command, and both can be referenced from
 * automations. The Attribute enum gives each attribute its wire tag, type and nullability. Its
 * structDescriptor turns a field-to-value map into an AttributesImpl. The companion passes that
 * descriptor, the attribute adapter and the command descriptor to a MatterTraitFactory, and also
 * resolves attributes by tag or by name.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The WiFiNetworkManagement cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface WiFiNetworkManagement : WiFiNetworkManagementTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<WiFiNetworkManagement>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Suspends until the command's result is available and returns it as the decoded Response, which
   * holds the passphrase.
   */
  suspend fun networkPassphraseRequest(): WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Response

  fun networkPassphraseRequestBatchable(): BatchableCommand<WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Response>

  /**
   * Each entry's tag is its id on the wire and in getFieldValueById. isList marks the three id
   * lists, and isNullable is true only for the two cluster-specific attributes, whose values may
   * be null.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // Tags 0 and 1 are the cluster's own attributes, and the 65528–65533 range holds the global
    // ones. 65530 is not among them, so looking up that tag finds nothing.
    ssid("ssid", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    passphraseSurrogate("passphraseSurrogate", 1u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each value is cast to its attribute's type. A missing key reads as null, which the two
          // nullable attributes accept, but for the other five a missing key fails the non-null
          // cast, so the map must carry all of them.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            WiFiNetworkManagementTrait.AttributesImpl(
              fields[ssid] as ByteArray?,
              fields[passphraseSurrogate] as ULong?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * The tag is the command id. NetworkPassphraseRequest takes no request fields and answers with a
   * passphrase.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    NetworkPassphraseRequest("NetworkPassphraseRequest", 0u);
  }

  /**
   * This object is both the trait's factory, which the factory property above returns, and the
   * source of automation references built from the cluster id and each attribute tag.
   */
  companion object :
    TraitFactory<WiFiNetworkManagement>(
      MatterTraitFactory(
        WiFiNetworkManagementTrait.id,
        WiFiNetworkManagementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        WiFiNetworkManagementFactory,
        emptyMap(),
        mapOf(WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.commandId to WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand),
      )
    ) {
    override fun toString(): String = "WiFiNetworkManagement"

    /**
     * Each of these getters builds a new reference on every access; none is cached.
     */
    val ssid: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.ssid.tag)

    val passphraseSurrogate: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.passphraseSurrogate.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(WiFiNetworkManagementTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The NetworkPassphraseRequest command as an automation action. */
    fun networkPassphraseRequest(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.commandId, mapOf())

    /**
     * Searches the seven entries in order, so an unknown tag such as 65530u gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry, so "ssid" finds ssid
     * and "SSID" finds nothing.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
