package com.google.android.gms.internal.home

import com.google.home.HistoryItemsPage
import com.google.home.HomeException

/** Error class for a History item get page so the client knows the error associated with it */
internal class HomeExceptionError(override val exception: HomeException) :
  HistoryItemsPage.Error
