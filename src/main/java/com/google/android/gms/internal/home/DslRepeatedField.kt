package com.google.android.gms.internal.home

/** A builder's repeated field as the DSL shows it; the DSL's extension functions add to it. */
class DslRepeatedField(private val delegate: List<*>) : List<Any?> by delegate
