package com.google.home

/** The Matter certificates of a home. */
interface MatterCertificates : HasTraitFlows
