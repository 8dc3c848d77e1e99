package com.google.home.google

import android.content.Intent
import android.os.Parcel
import com.google.android.gms.internal.home.ByteString
import com.google.home.Type

/**
 * Trait `home.platform.traits.hub.HubManagementTrait`: discovers the hubs a user can connect to
 * (they show in [Attributes.discoveredHubsList]) and activates one. Payload tags follow
 * [HubManagement.Attribute].
 */
class HubManagementTrait {
  interface Attributes {
    val discoveredHubsList: List<Hub>
    val discoveryStatus: DiscoveryStatus
    val lastDiscoveryUnixTimestampSeconds: Long?

    companion object : Parser<Attributes> by platformParser(
      mapOf(1u to Hub.Adapter),
      { a ->
        struct(Hub.Adapter).writeList(1u, a.discoveredHubsList)
        ulong.write(2u, a.discoveryStatus.id)
        a.lastDiscoveryUnixTimestampSeconds?.let { long.write(3u, it) }
      },
      {
        AttributesImpl(
          RawFieldReaderNoDefault(Hub::class).getOptionalNullableList(1u, "discoveredHubsList").orNull ?: emptyList(),
          DiscoveryStatus.adapter.toRuntime(ulong.getOptionalNullable(2u, "discoveryStatus").orNull ?: 0uL),
          long.getOptionalNullable(3u, "lastDiscoveryUnixTimestampSeconds").orNull,
        )
      },
    )
  }

  open class AttributesImpl(
    override val discoveredHubsList: List<Hub> = emptyList(),
    override val discoveryStatus: DiscoveryStatus = DiscoveryStatus.Unspecified,
    override val lastDiscoveryUnixTimestampSeconds: Long? = null,
  ) : Attributes

  /** A copy of [attributes] whose values an update may change. */
  class MutableAttributes(attributes: Attributes) : Attributes {
    override var discoveredHubsList: List<Hub> = attributes.discoveredHubsList
    override var discoveryStatus: DiscoveryStatus = attributes.discoveryStatus
    override var lastDiscoveryUnixTimestampSeconds: Long? = attributes.lastDiscoveryUnixTimestampSeconds
  }

  /** A hub that can be connected to; no caller reads a field of it. */
  class Hub : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<Hub>(::Hub)
  }

  enum class DiscoveryStatus(override val id: ULong, override val value: String) : PlatformEnum {
    Unspecified(0u, "Unspecified"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val traitId = ID
    override val typeName = "DiscoveryStatus"

    companion object {
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  /** Connects to the hub the user selected; the response is the [Intent] that continues the setup. */
  object ActivateHub : PlatformCommand(ID, "ActivateHub", listOf(ActivateHubRequest.CommandFields.hub)) {
    class ActivateHubRequest {
      object CommandFields {
        val hub = TraitCommandField("hub", 1u, "Hub", Type.Struct, false, Hub.Adapter)
      }
    }

    class RequestPayload(hub: Hub?) :
      PlatformTraitPayload<Hub?> by PlatformRequest(hub, platformParser(mapOf(1u to Hub.Adapter), { h ->
        h?.let { struct(Hub.Adapter).write(1u, it) }
      }, { RawFieldReaderNoDefault(Hub::class).getOptionalNullable(1u, "hub").orNull }))

    /** The response carries the parcelled intent (tag 1). */
    class ResponseParser : Parser<Intent> by platformParser(write = { intent ->
      val parcel = Parcel.obtain()
      try {
        intent.writeToParcel(parcel, 0)
        bytearray.write(1u, parcel.marshall())
      } finally {
        parcel.recycle()
      }
    }, read = {
      val bytes = bytearray[1u, "intent"]
      PlatformTraitIntent(ByteString.zzm(bytes, 0, bytes.size)).intent
    })
  }

  /** Starts a discovery; the hubs found show in [Attributes.discoveredHubsList]. */
  object DiscoverAvailableHubs : PlatformCommand(ID, "DiscoverAvailableHubs") {
    class RequestPayload : PlatformTraitPayload<Unit> by PlatformRequest(Unit, platformParser(write = {}, read = {}))

    class DiscoverAvailableHubsResponse

    class ResponseParser : Parser<DiscoverAvailableHubsResponse> by platformParser(write = {}, read = { DiscoverAvailableHubsResponse() })
  }

  companion object {
    const val ID = "home.platform.traits.hub.HubManagementTrait"
  }
}
