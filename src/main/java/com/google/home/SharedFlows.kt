package com.google.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** This flow shared in [scope] while collected, replaying its latest value. */
fun <T> Flow<T>.asSharedFlow(scope: CoroutineScope): SharedFlow<T> = shareIn(scope, SharingStarted.WhileSubscribed(), 1)
