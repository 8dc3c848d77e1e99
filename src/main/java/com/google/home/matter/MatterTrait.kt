package com.google.home.matter

import com.google.home.CommandDescriptor
import com.google.home.DeviceType
import com.google.home.EventFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.InternalDeviceTypeFactory
import com.google.home.InternalTraitFactory
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.TraitProvider
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.nest.platform.mesh.interaction.ObjectCommand

/** A trait that stands for a Matter cluster. */
public interface MatterTrait : Trait

/**
 * The way from a Matter trait to the device: sends commands and attribute writes. The Play
 * services side implements it.
 */
public interface MatterTraitClient {
  /** Sends a command and gives the decoded response, or null when [responseAdapter] is null. */
  public suspend fun <Req, Resp> sendCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    responseAdapter: StructAdapter<Resp>?,
    timed: Boolean,
  ): Resp?

  /** Builds a command without sending it, for a batch. */
  public fun <Req> createObjectCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    timed: Boolean,
  ): ObjectCommand

  /** Writes attributes. */
  public suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean)

  /** Reads the trait's attributes again from the device. */
  public suspend fun forceRead()
}

/** The base of the Matter trait implementations: commands and writes go through [client]. */
public abstract class MatterTraitImpl(
  public open val metadata: Trait.TraitMetadata,
  public val client: MatterTraitClient,
) {
  public suspend fun <Req> sendCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    timed: Boolean = false,
  ) {
    client.sendCommand<Req, Unit>(requestId, request, requestAdapter, null, timed)
  }

  public suspend fun <Req, Resp> sendCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    responseAdapter: StructAdapter<Resp>,
    timed: Boolean = false,
  ): Resp =
    client.sendCommand(requestId, request, requestAdapter, responseAdapter, timed)
      ?: throw com.google.home.HomeException.internal("No response to $requestId")

  public fun <Req> createObjectCommand(
    requestId: ScopedCommandId,
    request: Req,
    requestAdapter: StructAdapter<Req>,
    timed: Boolean = false,
  ): ObjectCommand = client.createObjectCommand(requestId, request, requestAdapter, timed)

  public suspend fun <T> write(adapter: StructAdapter<T>, value: T, expectSuccess: Boolean = false) {
    client.write(adapter, value, expectSuccess)
  }

  public suspend fun forceRead() {
    client.forceRead()
  }
}

/**
 * Builds a Matter trait from its cluster payload: [fieldsFactory] decodes the attributes and
 * [traitImplConstructor] makes the trait of them. The maps name the cluster's enums and bitmaps
 * by type name, its events by event id and its commands by request id.
 */
public class MatterTraitFactory<T : Trait, A>(
  public val clusterId: ClusterId,
  public val fieldsFactory: StructAdapter<A>,
  public val clusterFields: StructDescriptor,
  public val enumAdapters: Map<String, EnumAdapter<*>>,
  public val bitmapAdapters: Map<String, BitmapAdapter<*>>,
  public val traitImplConstructor: (Trait.TraitMetadata, MatterTraitClient, A) -> T,
  override val supportedEvents: Map<String, EventFactory<*>>,
  override val commandDescriptors: Map<String, CommandDescriptor>,
) : InternalTraitFactory<T> {
  override val traitId: String
    get() = clusterId.traitId

  public val traitDescriptor: StructDescriptor
    get() = clusterFields

  /** Decodes the attributes from [reader] and builds the trait. */
  public fun createTrait(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    reader: ClusterPayloadReader,
  ): T = traitImplConstructor(metadata, client, fieldsFactory.read(reader))

  override fun equals(other: Any?): Boolean =
    this === other || (other is MatterTraitFactory<*, *> && clusterId == other.clusterId)

  override fun hashCode(): Int = clusterId.hashCode()

  override fun toString(): String = traitId
}

/** The factory of a Matter device type: its type id, whether it is a utility type, its traits. */
public abstract class MatterDeviceTypeFactory(
  override val typeId: Id,
  override val isUtilityType: Boolean,
  override val traits: List<TraitFactory<*>>,
) : InternalDeviceTypeFactory<DeviceType> {
  abstract override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
  ): DeviceType
}
