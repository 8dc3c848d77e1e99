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
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.Updater
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ContentLauncher cluster as a trait. */
public interface ContentLauncher : ContentLauncherTrait.Attributes, MatterTrait, Updatable<ContentLauncher, ContentLauncherTrait.MutableAttributes> {
  override val factory: TraitFactory<ContentLauncher>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun launchContent(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit = {}): ContentLauncherTrait.LaunchContentCommand.Response

  public fun launchContentBatchable(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ContentLauncherTrait.LaunchContentCommand.Response>

  public suspend fun launchUrl(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit = {}): ContentLauncherTrait.LaunchUrlCommand.Response

  public fun launchUrlBatchable(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ContentLauncherTrait.LaunchUrlCommand.Response>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    acceptHeader("acceptHeader", 0u, "String", Type.String, true, NoOpDescriptor, false),
    supportedStreamingProtocols("supportedStreamingProtocols", 1u, "SupportedProtocolsBitmap", Type.Bitmap, false, ContentLauncherTrait.SupportedProtocolsBitmap.bitmapDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, ContentLauncherTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ContentLauncherTrait.AttributesImpl(fields[acceptHeader] as List<String>?, fields[supportedStreamingProtocols] as ContentLauncherTrait.SupportedProtocolsBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ContentLauncherTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    LaunchContent(0u),
    LaunchUrl(1u),
  }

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val acceptHeader: com.google.home.automation.Attribute<List<String>>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.acceptHeader.tag, "acceptHeader")

    public val supportedStreamingProtocols: com.google.home.automation.Attribute<ContentLauncherTrait.SupportedProtocolsBitmap>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.supportedStreamingProtocols.tag, "supportedStreamingProtocols")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<ContentLauncherTrait.Feature>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ContentLauncherTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<ContentLauncher>.setSupportedStreamingProtocols(value: ContentLauncherTrait.SupportedProtocolsBitmap) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.supportedStreamingProtocols, value))
    }

    public fun launchContent(search: ContentLauncherTrait.ContentSearchStruct, autoPlay: Boolean, optionalArgs: ContentLauncherTrait.LaunchContentCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.search to search, ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.autoPlay to autoPlay)
      args.putAll(ContentLauncherTrait.LaunchContentCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ContentLauncherTrait.LaunchContentCommand.commandId, args)
    }

    public fun launchUrl(contentUrl: String, optionalArgs: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ContentLauncherTrait.LaunchUrlCommand.Request.CommandFields.contentUrl to contentUrl)
      args.putAll(ContentLauncherTrait.LaunchUrlCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ContentLauncherTrait.LaunchUrlCommand.commandId, args)
    }
  }
}
