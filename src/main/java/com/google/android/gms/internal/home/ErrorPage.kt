/*
 * Wraps a HomeException as the error outcome of a briefs page.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeBriefsPage
import com.google.home.HomeException

class ErrorPage(override val exception: HomeException) : HomeBriefsPage.Error
