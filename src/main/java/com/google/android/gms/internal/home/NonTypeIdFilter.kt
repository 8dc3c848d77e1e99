/*
 * Predicate that rejects every Id whose string starts with "home.internal.types".
 */
package com.google.android.gms.internal.home

import com.google.home.Id

internal val NonTypeIdFilter: (Id) -> Boolean = { !it.id.startsWith("home.internal.types") }
