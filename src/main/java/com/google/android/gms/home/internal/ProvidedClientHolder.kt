package com.google.android.gms.home.internal

import com.google.home.HomeWithProvidedAccount
import com.google.home.UserAccount

/** The provided-account client and the account it was created for. */
internal class ProvidedClientHolder(val home: HomeWithProvidedAccount, val account: UserAccount)
