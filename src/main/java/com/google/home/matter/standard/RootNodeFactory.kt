/*
 * Registers the device type with identifier 0016, a true flag and eighteen commissioning,
 * credential, localization and diagnostics traits with the base factory, and builds RootNodeDevice
 * instances. createType delegates to createDevice, which gathers the provider's metadata for those
 * traits, builds device metadata with the caller's builder, and constructs the device from it plus
 * the providers. Unlike the vacuum and air-conditioner factories, only a standard trait group is
 * created.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitProvider
import com.google.home.matter.MatterDeviceTypeFactory

internal object RootNodeFactory : MatterDeviceTypeFactory(

    Id("home.matter.0000.types.0016"),

    true,

    listOf(
      AccessControl,
      BasicInformation,
      GeneralCommissioning,
      GeneralDiagnostics,
      AdministratorCommissioning,
      OperationalCredentials,
      GroupKeyManagement,
      LocalizationConfiguration,
      TimeFormatLocalization,
      UnitLocalization,
      PowerSourceConfiguration,
      NetworkCommissioning,
      DiagnosticLogs,
      SoftwareDiagnostics,
      ThreadNetworkDiagnostics,
      WiFiNetworkDiagnostics,
      EthernetNetworkDiagnostics,
      IcdManagement,
    ),
) {

  /**
   * JvmStatic makes this callable from Java as a static method returning RootNodeDevice.
   */
  @JvmStatic
  fun createDevice(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts
  ): RootNodeDevice {
    // Metadata for traits the provider does not report comes back null and is dropped, so a node
    // with only Wi-Fi diagnostics omits the Thread and Ethernet entries and yields sixteen, in
    // listed order.
    val metadata: List<Trait.TraitMetadata> = listOfNotNull(
      traitProvider.metadata(AccessControl),
      traitProvider.metadata(BasicInformation),
      traitProvider.metadata(GeneralCommissioning),
      traitProvider.metadata(GeneralDiagnostics),
      traitProvider.metadata(AdministratorCommissioning),
      traitProvider.metadata(OperationalCredentials),
      traitProvider.metadata(GroupKeyManagement),
      traitProvider.metadata(LocalizationConfiguration),
      traitProvider.metadata(TimeFormatLocalization),
      traitProvider.metadata(UnitLocalization),
      traitProvider.metadata(PowerSourceConfiguration),
      traitProvider.metadata(NetworkCommissioning),
      traitProvider.metadata(DiagnosticLogs),
      traitProvider.metadata(SoftwareDiagnostics),
      traitProvider.metadata(ThreadNetworkDiagnostics),
      traitProvider.metadata(WiFiNetworkDiagnostics),
      traitProvider.metadata(EthernetNetworkDiagnostics),
      traitProvider.metadata(IcdManagement),
    )

    // No Google trait group exists for this device, so the device constructor takes five arguments
    // instead of six.
    val standardTraits = RootNodeDevice.StandardTraits(traitProvider)

    // The metadata list is converted by the caller's builder before construction; eventProvider
    // and partsProvider are passed through unchanged.
    return RootNodeDevice(metadataBuilder(metadata), traitProvider, eventProvider, partsProvider, standardTraits)
  }

  /**
   * Lets the base factory build the root node through its generic DeviceType path.
   */
  override fun createType(
    metadataBuilder: (List<Trait.TraitMetadata>) -> DeviceType.Metadata,
    traitProvider: TraitProvider,
    events: HasEvents,
    parts: HasParts
  ): DeviceType {
    return createDevice(metadataBuilder, traitProvider, events, parts)
  }


}
