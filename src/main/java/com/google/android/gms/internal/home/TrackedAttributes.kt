package com.google.android.gms.internal.home

/** The decoded attributes of one of the service's internal traits (StructureTrait, RoomTrait, ...). */
interface TrackedAttributes

typealias Marker = TrackedAttributes
