package com.google.home

/** The default spaces of a home. */
interface DefaultSpaces : HasTraitFlows
