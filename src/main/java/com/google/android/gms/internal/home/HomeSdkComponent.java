package com.google.android.gms.internal.home;

import com.google.home.HasDefaultSpaces;
import com.google.home.HasMatterCertificates;
import com.google.home.HomeConfig;
import com.google.home.HomeManager;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Getter names do not match their return types, so go by the type. For example, getLiveManager
 * returns an AutomationCommandClient.
 */
public interface HomeSdkComponent extends HomeManager, HasMatterCertificates, HasDefaultSpaces, HomeObjectsProvider {
    DevicesRepository getDeviceProvider();

    AutomationDiscoveryManager getDeviceSource();

    EventController getDispatchProvider();

    HomeConfig getHomeConfig();

    AutomationCommandClient getLiveManager();

    SuggestionsFetcher getLookupManager();

    MetricsSink getMetricsLogger();

    CloudAccountLinkingSource getSpaceSource();

    StructureConsentRepository getTraitSource();

    StateFlow getUpdates();
}
