/*
 * Declares the public face of the application-launcher cluster: attribute and command enums that
 * carry wire tags, the three commands in a suspending form and a batchable form, and a companion
 * that acts both as the trait factory and as a builder of automation commands. The companion hands
 * the ApplicationLauncherTrait adapters, the Attribute struct descriptor and the
 * ApplicationLauncherImpl constructor to MatterTraitFactory. Attribute tags match the ids that
 * ApplicationLauncherTrait.Attributes.Adapter reads and writes. Command tags match each command
 * descriptor's id, so supports() can compare them with the lists a device reports.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ApplicationLauncher cluster as a trait. */
public interface ApplicationLauncher : ApplicationLauncherTrait.Attributes, MatterTrait {
  /**
   * Returns the companion, so every instance reports the same factory object.
   */
  override val factory: TraitFactory<ApplicationLauncher>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Returns the decoded Response after suspending. The lambda assigns only the optional request
   * fields to include, and the default empty lambda assigns none.
   */
  public suspend fun launchApp(optionalArgs: ApplicationLauncherTrait.LaunchAppCommand.OptionalArgs.() -> Unit = {}): ApplicationLauncherTrait.LaunchAppCommand.Response

  /**
   * Builds the same request as launchApp but does not suspend. The BatchableCommand keeps the
   * response type so the result can be decoded later.
   */
  public fun launchAppBatchable(optionalArgs: ApplicationLauncherTrait.LaunchAppCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ApplicationLauncherTrait.LaunchAppCommand.Response>

  public suspend fun stopApp(optionalArgs: ApplicationLauncherTrait.StopAppCommand.OptionalArgs.() -> Unit = {}): ApplicationLauncherTrait.StopAppCommand.Response

  public fun stopAppBatchable(optionalArgs: ApplicationLauncherTrait.StopAppCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ApplicationLauncherTrait.StopAppCommand.Response>

  public suspend fun hideApp(optionalArgs: ApplicationLauncherTrait.HideAppCommand.OptionalArgs.() -> Unit = {}): ApplicationLauncherTrait.HideAppCommand.Response

  public fun hideAppBatchable(optionalArgs: ApplicationLauncherTrait.HideAppCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ApplicationLauncherTrait.HideAppCommand.Response>

  /**
   * Each entry carries its wire tag, type name and Type, plus a descriptor for struct- or
   * bitmap-typed values. isList marks list-valued attributes.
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
    // Tags 0 and 1 are the cluster's own attributes. Tags 65528 to 65533 (0xFFF8 to 0xFFFD) are
    // the global ones, with 65530 skipped.
    catalogList(0u, "UShort", Type.UShort, isList = true),
    currentApp(1u, "ApplicationEPStruct", Type.Struct, ApplicationLauncherTrait.ApplicationEPStruct.Adapter, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ApplicationLauncherTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so fieldName is always the enum name, for example "catalogList".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Only catalogList and currentApp are cast to nullable types. If any of the other five
        // keys is missing, null is cast to a non-null type and the cast throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ApplicationLauncherTrait.AttributesImpl(fields[catalogList] as List<UShort>?, fields[currentApp] as ApplicationLauncherTrait.ApplicationEPStruct?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ApplicationLauncherTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tags 0, 1 and 2 equal the ids that LaunchAppCommand, StopAppCommand and HideAppCommand are
   * declared with. ApplicationLauncherImpl.supports looks them up in acceptedCommandList.
   */
  public enum class Command(public val tag: UInt) {
    LaunchApp(0u),
    StopApp(1u),
    HideApp(2u),
  }

  /**
   * Passes, in order: the cluster id, the attributes adapter, the struct descriptor, the enum and
   * bitmap adapters keyed by type name, the Impl constructor, an empty map, and the three command
   * descriptors keyed by command id.
   */
  public companion object : TraitFactory<ApplicationLauncher>(
    MatterTraitFactory(
      ApplicationLauncherTrait.id,
      ApplicationLauncherTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("StatusEnum" to ApplicationLauncherTrait.StatusEnum.adapter),
      mapOf("Feature" to ApplicationLauncherTrait.Feature.adapter),
      ::ApplicationLauncherImpl,
      mapOf(),
      mapOf(ApplicationLauncherTrait.LaunchAppCommand.commandId to ApplicationLauncherTrait.LaunchAppCommand, ApplicationLauncherTrait.StopAppCommand.commandId to ApplicationLauncherTrait.StopAppCommand, ApplicationLauncherTrait.HideAppCommand.commandId to ApplicationLauncherTrait.HideAppCommand),
    )
  ) {
    override fun toString(): String = "ApplicationLauncher"

    /**
     * Does a linear search over the seven entries. An unlisted tag such as 65530 returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the Kotlin enum name, which here equals fieldName. The match is case-sensitive, so
     * "CatalogList" returns null while "catalogList" is found.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Unlike the instance launchApp, this sends nothing. It copies only the fields set in the
     * lambda into an automation Command tied to this factory and the command id; with the default
     * lambda the args map stays empty.
     */
    public fun launchApp(optionalArgs: ApplicationLauncherTrait.LaunchAppCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(ApplicationLauncherTrait.LaunchAppCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ApplicationLauncherTrait.LaunchAppCommand.commandId, args)
    }

    /**
     * Follows the same pattern as launchApp; the only possible argument is application.
     */
    public fun stopApp(optionalArgs: ApplicationLauncherTrait.StopAppCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(ApplicationLauncherTrait.StopAppCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ApplicationLauncherTrait.StopAppCommand.commandId, args)
    }

    /**
     * Follows the same pattern as stopApp, but uses HideApp's command id.
     */
    public fun hideApp(optionalArgs: ApplicationLauncherTrait.HideAppCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(ApplicationLauncherTrait.HideAppCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ApplicationLauncherTrait.HideAppCommand.commandId, args)
    }
  }
}
