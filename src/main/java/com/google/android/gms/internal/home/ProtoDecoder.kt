package com.google.android.gms.internal.home

/** Decodes the Base64 payloads of trait messages. */
typealias ProtoDecoder = Base64Codec
