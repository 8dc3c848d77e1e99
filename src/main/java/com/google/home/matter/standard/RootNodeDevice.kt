/*
 * Models the RootNodeDevice device type, which, unlike the other device types shown, has no Google
 * trait holder. It carries metadata plus one StandardTraits holder with eighteen traits. Each
 * trait is fetched from the TraitProvider on the first read of its property and cached from then
 * on. The device passes its providers to DeviceType and bases equality, hashing and toString on
 * metadata and that single holder, so those calls read the traits through the holder. Its
 * companion object is the factory, and it is the only one shown whose IS_UTILITY_TYPE is true.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The RootNodeDevice device type: its metadata and the traits it is made of. */
class RootNodeDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion object, which is both the DeviceTypeFactory and the source of TYPE_ID
   * and IS_UTILITY_TYPE.
   */
  override val factory: DeviceTypeFactory<RootNodeDevice> = Companion

  /**
   * Only two values are compared here, because this type has no googleTraits property.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is RootNodeDevice && metadata == other.metadata && standardTraits == other.standardTraits)

  /**
   * Hashes the two compared values as a two-element list, keeping it consistent with equals.
   */
  override fun hashCode(): Int = listOf(metadata, standardTraits).hashCode()

  override fun toString(): String = "RootNodeDevice(metadata=$metadata, standardTraits=$standardTraits)"

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * All eighteen properties are nullable. A provider that lacks a trait yields null, which lazy
     * stores, so no second lookup follows.
     */
    val accessControl: AccessControl? by lazy { traitProvider.getTrait(AccessControl) }
    val basicInformation: BasicInformation? by lazy { traitProvider.getTrait(BasicInformation) }
    val generalCommissioning: GeneralCommissioning? by lazy { traitProvider.getTrait(GeneralCommissioning) }
    val generalDiagnostics: GeneralDiagnostics? by lazy { traitProvider.getTrait(GeneralDiagnostics) }
    val administratorCommissioning: AdministratorCommissioning? by lazy { traitProvider.getTrait(AdministratorCommissioning) }
    val operationalCredentials: OperationalCredentials? by lazy { traitProvider.getTrait(OperationalCredentials) }
    val groupKeyManagement: GroupKeyManagement? by lazy { traitProvider.getTrait(GroupKeyManagement) }
    val localizationConfiguration: LocalizationConfiguration? by lazy { traitProvider.getTrait(LocalizationConfiguration) }
    val timeFormatLocalization: TimeFormatLocalization? by lazy { traitProvider.getTrait(TimeFormatLocalization) }
    val unitLocalization: UnitLocalization? by lazy { traitProvider.getTrait(UnitLocalization) }
    val powerSourceConfiguration: PowerSourceConfiguration? by lazy { traitProvider.getTrait(PowerSourceConfiguration) }
    val networkCommissioning: NetworkCommissioning? by lazy { traitProvider.getTrait(NetworkCommissioning) }
    val diagnosticLogs: DiagnosticLogs? by lazy { traitProvider.getTrait(DiagnosticLogs) }
    val softwareDiagnostics: SoftwareDiagnostics? by lazy { traitProvider.getTrait(SoftwareDiagnostics) }
    val threadNetworkDiagnostics: ThreadNetworkDiagnostics? by lazy { traitProvider.getTrait(ThreadNetworkDiagnostics) }
    val wiFiNetworkDiagnostics: WiFiNetworkDiagnostics? by lazy { traitProvider.getTrait(WiFiNetworkDiagnostics) }
    val ethernetNetworkDiagnostics: EthernetNetworkDiagnostics? by lazy { traitProvider.getTrait(EthernetNetworkDiagnostics) }
    val icdManagement: IcdManagement? by lazy { traitProvider.getTrait(IcdManagement) }

    /**
     * Compares all eighteen traits with ==, which treats two nulls as equal, so two holders whose
     * providers supply none of these traits are equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && accessControl == other.accessControl && basicInformation == other.basicInformation && generalCommissioning == other.generalCommissioning && generalDiagnostics == other.generalDiagnostics && administratorCommissioning == other.administratorCommissioning && operationalCredentials == other.operationalCredentials && groupKeyManagement == other.groupKeyManagement && localizationConfiguration == other.localizationConfiguration && timeFormatLocalization == other.timeFormatLocalization && unitLocalization == other.unitLocalization && powerSourceConfiguration == other.powerSourceConfiguration && networkCommissioning == other.networkCommissioning && diagnosticLogs == other.diagnosticLogs && softwareDiagnostics == other.softwareDiagnostics && threadNetworkDiagnostics == other.threadNetworkDiagnostics && wiFiNetworkDiagnostics == other.wiFiNetworkDiagnostics && ethernetNetworkDiagnostics == other.ethernetNetworkDiagnostics && icdManagement == other.icdManagement)

    /**
     * Fetches all eighteen traits to build the list, even for a holder whose traits were never
     * read before; the hash follows the list's element order.
     */
    override fun hashCode(): Int = listOf<Any?>(accessControl, basicInformation, generalCommissioning, generalDiagnostics, administratorCommissioning, operationalCredentials, groupKeyManagement, localizationConfiguration, timeFormatLocalization, unitLocalization, powerSourceConfiguration, networkCommissioning, diagnosticLogs, softwareDiagnostics, threadNetworkDiagnostics, wiFiNetworkDiagnostics, ethernetNetworkDiagnostics, icdManagement).hashCode()

    /**
     * Every property is read to build the string, so the first toString loads the whole set of
     * traits.
     */
    override fun toString(): String = "StandardTraits(accessControl=$accessControl, basicInformation=$basicInformation, generalCommissioning=$generalCommissioning, generalDiagnostics=$generalDiagnostics, administratorCommissioning=$administratorCommissioning, operationalCredentials=$operationalCredentials, groupKeyManagement=$groupKeyManagement, localizationConfiguration=$localizationConfiguration, timeFormatLocalization=$timeFormatLocalization, unitLocalization=$unitLocalization, powerSourceConfiguration=$powerSourceConfiguration, networkCommissioning=$networkCommissioning, diagnosticLogs=$diagnosticLogs, softwareDiagnostics=$softwareDiagnostics, threadNetworkDiagnostics=$threadNetworkDiagnostics, wiFiNetworkDiagnostics=$wiFiNetworkDiagnostics, ethernetNetworkDiagnostics=$ethernetNetworkDiagnostics, icdManagement=$icdManagement)"
  }

  /**
   * Hands RootNodeFactory to the DeviceTypeFactory base class.
   */
  companion object : DeviceTypeFactory<RootNodeDevice>(RootNodeFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0016"

    /**
     * True for this type, unlike the false set on the refrigerator, vacuum and air conditioner
     * types.
     */
    const val IS_UTILITY_TYPE: Boolean = true

    /**
     * Gives the factory's name, which differs from the device's own toString that lists metadata
     * and traits.
     */
    override fun toString(): String = "matter.standard.type.RootNodeDevice"
  }
}
