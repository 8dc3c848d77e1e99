/*
 * Declares the AccountLogin trait that callers program against. The Attribute and Command enums
 * describe the cluster's fields and commands by tag. The companion registers the cluster id, the
 * attribute adapter, the implementation constructor, the LoggedOut event and three command
 * descriptors with a MatterTraitFactory. It also builds automation Command objects from plain
 * arguments. Instances come from the factory through ::AccountLoginImpl, which carries out the
 * suspend and batchable methods declared here. LoggedOutEvent wraps a decoded
 * AccountLoginTrait.LoggedOut payload with its event metadata and exposes its node field both for
 * reading and for automation event references.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The AccountLogin cluster as a trait. */
public interface AccountLogin : AccountLoginTrait.Attributes, MatterTrait {
  /**
   * Returns the shared companion, so every instance reports the same factory as AccountLogin
   * itself.
   */
  override val factory: TraitFactory<AccountLogin>
    get() = Companion

  /**
   * True only when the attribute's tag is in this instance's attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * True only when the command's tag is in acceptedCommandList; for example, Logout is supported
   * only if 3u is listed.
   */
  public fun supports(command: Command): Boolean

  /**
   * Sends GetSetupPin with the given identifier and suspends until the decoded Response carrying
   * setupPin comes back.
   */
  public suspend fun getSetupPin(tempAccountIdentifier: String): AccountLoginTrait.GetSetupPinCommand.Response

  /**
   * Builds the same GetSetupPin request without sending it; the returned BatchableCommand carries
   * the Response decoder.
   */
  public fun getSetupPinBatchable(tempAccountIdentifier: String): BatchableCommand<AccountLoginTrait.GetSetupPinCommand.Response>

  /**
   * optionalArgs may set node; if the lambda leaves it unset, node goes into the request as
   * absent. No response body is decoded.
   */
  public suspend fun login(tempAccountIdentifier: String, setupPin: String, optionalArgs: AccountLoginTrait.LoginCommand.OptionalArgs.() -> Unit = {})

  public fun loginBatchable(tempAccountIdentifier: String, setupPin: String, optionalArgs: AccountLoginTrait.LoginCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * Logout has no required arguments; node is its only optional one.
   */
  public suspend fun logout(optionalArgs: AccountLoginTrait.LogoutCommand.OptionalArgs.() -> Unit = {})

  public fun logoutBatchable(optionalArgs: AccountLoginTrait.LogoutCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * Each entry maps a wire tag to its Kotlin type. The tags must match
   * AccountLoginTrait.Attributes.getFieldValueById and its Adapter.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Tags are written in decimal here and in hexadecimal in
    // AccountLoginTrait.Attributes.Adapter.read, so 65528u is 0xFFF8u; 65530u has no entry.
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so fieldName is the constant's own name, e.g. featureMap.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * Shared by AccountLoginTrait.Attributes.descriptor and the factory; fields is keyed by tag.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Each key must be present with the right type. A missing key yields null, and the cast of
        // null to a non-null type throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          AccountLoginTrait.AttributesImpl(fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags match the command descriptors' ids (GetSetupPin 0, Login 2, Logout 3), and supports
   * checks them against acceptedCommandList.
   */
  public enum class Command(public val tag: UInt) {
    GetSetupPin(0u),
    Login(2u),
    Logout(3u),
  }

  /**
   * The event map key is the string form of ScopedEventId(cluster id, 0u), the same id
   * LoggedOutEvent reports. Commands are keyed by their commandId.
   */
  public companion object : TraitFactory<AccountLogin>(
    MatterTraitFactory(
      AccountLoginTrait.id,
      AccountLoginTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      ::AccountLoginImpl,
      mapOf(ScopedEventId(AccountLoginTrait.id, 0u).toString() to LoggedOutEvent),
      mapOf(AccountLoginTrait.GetSetupPinCommand.commandId to AccountLoginTrait.GetSetupPinCommand, AccountLoginTrait.LoginCommand.commandId to AccountLoginTrait.LoginCommand, AccountLoginTrait.LogoutCommand.commandId to AccountLoginTrait.LogoutCommand),
    )
  ) {
    override fun toString(): String = "AccountLogin"

    /**
     * Linear search over the five entries; an unknown tag returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName because no entry sets wireName. Case
     * must match, so "FeatureMap" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation Command rather than sending anything; args maps the request field to
     * its value.
     */
    public fun getSetupPin(tempAccountIdentifier: String): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(AccountLoginTrait.GetSetupPinCommand.Request.CommandFields.tempAccountIdentifier to tempAccountIdentifier)
      return com.google.home.automation.Command(this, AccountLoginTrait.GetSetupPinCommand.commandId, args)
    }

    public fun login(tempAccountIdentifier: String, setupPin: String, optionalArgs: AccountLoginTrait.LoginCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(AccountLoginTrait.LoginCommand.Request.CommandFields.tempAccountIdentifier to tempAccountIdentifier, AccountLoginTrait.LoginCommand.Request.CommandFields.setupPin to setupPin)
      // Only the optional fields the lambda sets are added, so an unset node leaves no key in args
      // rather than a null entry.
      args.putAll(AccountLoginTrait.LoginCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, AccountLoginTrait.LoginCommand.commandId, args)
    }

    public fun logout(optionalArgs: AccountLoginTrait.LogoutCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      // Starts empty because Logout has no required fields; with no optional args set, the command
      // carries an empty map.
      val args = mutableMapOf<Field, Any?>()
      args.putAll(AccountLoginTrait.LogoutCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, AccountLoginTrait.LogoutCommand.commandId, args)
    }
  }

  /**
   * Built by MatterEventFactory through ::LoggedOutEvent from the decoded payload.
   */
  public class LoggedOutEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: AccountLoginTrait.LoggedOut,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * The same for every instance, which is why equals and hashCode leave it out.
     */
    override val eventId: String = ScopedEventId(AccountLoginTrait.id, 0u).toString()
    /**
     * timestampMillis counts epoch milliseconds; for example, 1500 becomes an Instant 1.5 seconds
     * after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val node: OptionalValue<ULong>
      get() = payload.node

    /**
     * Compares all state except the constant eventId; hashCode uses the same five values.
     */
    override fun equals(other: Any?): Boolean =
      other is LoggedOutEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    /**
     * Leaves out eventName and eventImportance.
     */
    override fun toString(): String = "LoggedOutEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<LoggedOutEvent>(
      MatterEventFactory(ScopedEventId(AccountLoginTrait.id, 0u), "LoggedOut", AccountLoginTrait.LoggedOut.Adapter, ::LoggedOutEvent)
    ) {
      /**
       * Looks up by tag in the payload adapter's field map; only tag 0u (node) exists.
       */
      override fun getEventFieldById(tagId: UInt): Field? = AccountLoginTrait.LoggedOut.Adapter.fields[tagId]

      /**
       * Matches fieldName, which is "node" for the single entry.
       */
      override fun getEventFieldByName(name: String): Field? =
        AccountLoginTrait.LoggedOut.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tag 0u matches LoggedOut.StructFields.node, so automation can refer to the event's node
       * field.
       */
      public val node: EventField<OptionalValue<ULong>>
        get() = EventField(AccountLoginTrait.id.traitId, 0u, "node")
    }
  }
}
