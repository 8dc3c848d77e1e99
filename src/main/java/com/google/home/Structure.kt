package com.google.home

import com.google.home.automation.HasAutomations
import com.google.home.automation.HasCandidates
import com.google.home.automation.HasSuggestions

/** A home: its name, rooms, devices, structure-level traits and automations. */
interface Structure : HasTraitFlows, HasAutomations, HasCandidates, HasSuggestions {
  val name: String

  fun devices(refresh: Boolean = false): HomeObjectsFlow<HomeDevice>

  fun rooms(): HomeObjectsFlow<Room>
}
