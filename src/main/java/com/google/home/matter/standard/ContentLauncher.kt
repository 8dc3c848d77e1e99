/*
 * Declares the ContentLauncher trait. It covers reading the attributes, checking which attributes
 * and commands a device reports, sending LaunchContent and LaunchUrl either at once or as
 * batchable commands, and updating writable attributes through Updatable. Attribute lists the
 * seven attribute fields with their tags and types, and its structDescriptor rebuilds an
 * attributes object from a map of fields. The companion is the trait factory: it registers the
 * cluster's enum and bitmap adapters, the ContentLauncherImpl constructor and both command
 * descriptors keyed by command id. It also builds automation Command objects from the same
 * arguments the suspend methods take.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ContentLauncher cluster as a trait. */
public interface ContentLauncher : ContentLauncherTrait.Attributes, MatterTrait, Updatable<ContentLauncher, ContentLauncherTrait.MutableAttributes> {
  override val factory: TraitFactory<ContentLauncher>
    get() = Companion

  /**
   * ContentLauncherImpl answers these from the device's attributeList and acceptedCommandList.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Suspends until the device replies. The optionalArgs block sets only the optional request
   * fields the caller wants, and the default empty block sends search and autoPlay alone.
   */
  public suspend fun launchContent(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit = {}): ContentLauncherTrait.LaunchContentCommand.Response

  /**
   * Builds the same request as launchContent without sending it. The result is run later as part
   * of a batch.
   */
  public fun launchContentBatchable(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ContentLauncherTrait.LaunchContentCommand.Response>

  /**
   * contentUrl is the one required argument; displayString and brandingInformation come only from
   * the optionalArgs block.
   */
  public suspend fun launchUrl(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit = {}): ContentLauncherTrait.LaunchUrlCommand.Response

  public fun launchUrlBatchable(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ContentLauncherTrait.LaunchUrlCommand.Response>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // acceptHeader (0u) and supportedStreamingProtocols (1u) are the only entries that are not
    // global. The two bitmap entries carry descriptors that name their bits.
    acceptHeader(0u, "String", Type.String, isList = true),
    supportedStreamingProtocols(1u, "SupportedProtocolsBitmap", Type.Bitmap, ContentLauncherTrait.SupportedProtocolsBitmap.bitmapDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ContentLauncherTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets a wireName, so the field name always equals the entry name.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ContentLauncherTrait.AttributesImpl(fields[acceptHeader] as List<String>?, fields[supportedStreamingProtocols] as ContentLauncherTrait.SupportedProtocolsBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ContentLauncherTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tags equal the command ids in the companion's command map: 0u for LaunchContent and 1u for
   * LaunchUrl.
   */
  public enum class Command(public val tag: UInt) {
    LaunchContent(0u),
    LaunchUrl(1u),
  }

  /**
   * Enum adapters are registered by type name for the four enums, and bitmap adapters for Feature
   * and SupportedProtocolsBitmap. The last map lets a command id be resolved back to its command
   * descriptor.
   */
  public companion object : TraitFactory<ContentLauncher>(
    MatterTraitFactory(
      ContentLauncherTrait.id,
      ContentLauncherTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ParameterEnum" to ContentLauncherTrait.ParameterEnum.adapter, "MetricTypeEnum" to ContentLauncherTrait.MetricTypeEnum.adapter, "StatusEnum" to ContentLauncherTrait.StatusEnum.adapter, "CharacteristicEnum" to ContentLauncherTrait.CharacteristicEnum.adapter),
      mapOf("Feature" to ContentLauncherTrait.Feature.adapter, "SupportedProtocolsBitmap" to ContentLauncherTrait.SupportedProtocolsBitmap.adapter),
      ::ContentLauncherImpl,
      mapOf(),
      mapOf(ContentLauncherTrait.LaunchContentCommand.commandId to ContentLauncherTrait.LaunchContentCommand, ContentLauncherTrait.LaunchUrlCommand.commandId to ContentLauncherTrait.LaunchUrlCommand),
    )
  ) {
    override fun toString(): String = "ContentLauncher"

    /**
     * Both lookups scan the seven entries and return null on no match. The name lookup compares
     * against the enum name, for example "clusterRevision".
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation command rather than sending anything. The argument map starts with
     * search and autoPlay, then gains only the optional fields set in optionalArgs. For example,
     * setting useCurrentContext = true adds one entry, for three in all.
     */
    public fun launchContent(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.search to search, ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.autoPlay to autoPlay)
      // OptionalValues stores a field only when it is assigned, so unset fields never reach args.
      args.putAll(ContentLauncherTrait.LaunchContentCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ContentLauncherTrait.LaunchContentCommand.commandId, args)
    }

    /**
     * Follows the same pattern as launchContent, with contentUrl as the only required entry.
     */
    public fun launchUrl(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ContentLauncherTrait.LaunchUrlCommand.Request.CommandFields.contentUrl to contentUrl)
      args.putAll(ContentLauncherTrait.LaunchUrlCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ContentLauncherTrait.LaunchUrlCommand.commandId, args)
    }
  }
}
