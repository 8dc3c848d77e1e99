/*
 * Exposes the StatusReportImpl constructor as a shared three-argument function, so each call
 * builds a new StatusReport.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object StatusReportFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, StatusReportTrait.Attributes, StatusReport> by ::StatusReportImpl
