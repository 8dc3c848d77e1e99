/*
 * Keeps at most one managed client (1P with a sign-in account, or 3P with none) and at most one
 * provided-account client, each in a holder guarded by its own lock, and reuses a held client when
 * a call matches it. Otherwise the held client is shut down with shutdownAsJob and the returned
 * Job is passed as previousJobCloser to the new Home or HomeWithProvidedAccount. A managed client
 * cannot switch between account and no account; such calls throw failedPrecondition.
 * getProvidedAccountHomeClient clears any managed client, and getThirdPartyHomeClient clears any
 * provided one. Lock order is providedLock then managedLock.
 */
package com.google.android.gms.home.internal

import android.content.Context
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.home.Home
import com.google.home.HomeClient
import com.google.home.HomeClientWithProvidedAccount
import com.google.home.HomeConfig
import com.google.home.HomeError
import com.google.home.HomeException
import com.google.home.HomeWithProvidedAccount
import com.google.home.UserAccount

import java.time.Duration

import kotlin.Lazy

import kotlinx.coroutines.Job

/**
 * Factory for constructing [HomeClient] instances.
 */
internal object HomeClientFactory {
  private const val TAG = "HomeFactory"

  /**
   * Guards managedHolder; when both locks are needed it is always taken inside providedLock, and
   * getManagedHomeClient takes only this one, so no call holds it while waiting for providedLock.
   */
  private val managedLock = Object()

  // Guarded by managedLock.
  private var managedHolder: ManagedClientHolder? = null

  /**
   * Guards providedHolder and is the outer lock in getThirdPartyHomeClient and
   * getProvidedAccountHomeClient.
   */
  private val providedLock = Object()

  // Guarded by providedLock.
  private var providedHolder: ProvidedClientHolder? = null

  /**
   * Returns a [HomeClient] instance based on the given configuration.
   *
   * For the 1P use-case.
   */
  fun getManagedHomeClient(
    context: Context,
    homeConfig: HomeConfig,
    account: GoogleSignInAccount,
    authClient: AuthorizationClient?,
    apiAvailability: GoogleApiAvailabilityLight?,
    thpRequiresAuth: Boolean,
    enableTelemetry: Boolean,
    oAuthTimeout: Duration,
  ): HomeClient {
    // Only managedLock is held, so providedHolder is neither read nor cleared and a
    // provided-account client stays alive next to the new managed one.
    synchronized(managedLock) {
      val existingManagedHolder = managedHolder
      if (existingManagedHolder != null) {
        // Switching from a managed-account HomeClient instance is not supported.
        val existingAccount = existingManagedHolder.account
        // A null account means the holder was stored by getThirdPartyHomeClient.
        if (existingAccount == null) {
          throw HomeException.failedPrecondition(
            "An attempt was made to create a new HomeClient instance with a provided account," +
              " but the existing HomeClient instance has no associated account" +
              " (managed-account client). Switching between managed-account and provided-account" +
              " HomeClient instances is not supported.",
            null,
            HomeError(11, "Invalid state transition between HomeClient instances."),
          )
        }

        // Reuse the existing instance if it was created for the same provided account.
        if (account == existingAccount) {
          // Reuse depends on GoogleSignInAccount equality; the new homeConfig, clients and flags
          // are ignored in that case.
          val existing = existingManagedHolder.home
          Log.i(
            TAG,
            "getClient[1P]: returning existing HomeClient instance - $existing",
          )
          return existing
        }
      }

      val sid = "getClient[1P]"
      Log.i(TAG, "$sid: creating new HomeClient instance")

      // Non-null only when a 1P client for a different account is held.
      val home = existingManagedHolder?.home
      if (home != null) {
        // The old client's teardown Job goes to the new Home as previousJobCloser.
        val job = home.shutdownAsJob()
        val permissionsClient = PermissionsClientAdapter(context)
        val defaultAuthorizationClient =
          authClient ?: DefaultAuthorizationClient(context)
        val apiAvailabilityInstance = apiAvailability ?: GoogleApiAvailabilityLight.getInstance()

        val homeClient =
          Home(
            context,
            permissionsClient,
            defaultAuthorizationClient,
            homeConfig,
            apiAvailabilityInstance,
            account = account,
            previousJobCloser = job,
            thpRequiresAuth = thpRequiresAuth,
            enableTelemetry = enableTelemetry,
            oAuthTimeout = oAuthTimeout,
          )
        Log.i(
          TAG,
          "$sid: created new HomeClient instance - $homeClient",
        )
        managedHolder = ManagedClientHolder(homeClient, account)
        return homeClient
      } else {
        // No client is held, so the new Home gets no previous Job.
        val permissionsClient = PermissionsClientAdapter(context)
        val defaultAuthorizationClient = authClient ?: DefaultAuthorizationClient(context)
        val apiAvailabilityInstance =
          apiAvailability ?: GoogleApiAvailabilityLight.getInstance()

        val homeClient =
          Home(
            context,
            permissionsClient,
            defaultAuthorizationClient,
            homeConfig,
            apiAvailabilityInstance,
            account = account,
            previousJobCloser = null,
            thpRequiresAuth = thpRequiresAuth,
            enableTelemetry = enableTelemetry,
            oAuthTimeout = oAuthTimeout,
          )
        Log.i(
          TAG,
          "$sid: created new HomeClient instance - $homeClient",
        )
        managedHolder = ManagedClientHolder(homeClient, account)
        return homeClient
      }
    }
  }

  /**
   * Returns a [HomeClient] instance based on the given configuration.
   *
   * For the 3P use-case.
   */
  fun getThirdPartyHomeClient(
    context: Context,
    homeConfig: HomeConfig,
    authClient: AuthorizationClient?,
    apiAvailability: GoogleApiAvailabilityLight?,
  ): HomeClient {
    // Both locks are held for the whole call so the managed and provided holders are checked and
    // changed together.
    synchronized(providedLock) {
      synchronized(managedLock) {
        val existingManagedHolder = managedHolder
        if (existingManagedHolder != null) {
          // Verify that we can accommodate the state transition
          // from a provided-account HomeClient instance.
          val existingAccount = existingManagedHolder.account
          // A held client with an account is a 1P client, which this call may not replace.
          if (existingAccount != null) {
            throw HomeException.failedPrecondition(
              "An attempt was made to create a new HomeClient instance without a provided" +
                " account (managed-account client), but the existing HomeClient instance was" +
                " created with a provided account. Switching between provided-account and" +
                " managed-account HomeClient instances is not supported.",
              null,
              HomeError(10, "Invalid state transition between HomeClient instances."),
            )
          } else {
            // Any held 3P client is returned as is, even if homeConfig, authClient or
            // apiAvailability differ from the earlier call.
            val existing = existingManagedHolder.home
            Log.i(
              TAG,
              "getClient[3p]: returning existing HomeClient instance - $existing",
            )
            return existing
          }
        }

        // Complete any pending async teardown from a previous provided-account client instance.
        val homeClientForJobClosure = providedHolder?.home
        // Null when no provided-account client is held.
        val previousJobCloser = homeClientForJobClosure?.shutdownAsJob()
        // Cleared so a later getProvidedAccountHomeClient creates a new client instead of reusing
        // this one.
        providedHolder = null

        val sid = "getClient[3P]"
        Log.i(TAG, "$sid: creating new HomeClient instance")

        val permissionsClient = PermissionsClientAdapter(context)
        val defaultAuthorizationClient = authClient ?: DefaultAuthorizationClient(context)
        val apiAvailabilityInstance =
          apiAvailability ?: GoogleApiAvailabilityLight.getInstance()

        val homeClient =
          Home(
            context,
            permissionsClient,
            defaultAuthorizationClient,
            homeConfig,
            apiAvailabilityInstance,
            previousJobCloser = previousJobCloser,
          )
        Log.i(
          TAG,
          "$sid: created new HomeClient instance - $homeClient",
        )
        // Storing a null account is what marks the client as 3P for later calls.
        managedHolder = ManagedClientHolder(homeClient, null)
        return homeClient
      }
    }
  }

  /**
   * Returns a [HomeClient] with a provided [UserAccount] based on the given configuration.
   *
   * For the 1P use-case.
   */
  fun getProvidedAccountHomeClient(
    context: Context,
    userAccount: Lazy<UserAccount>,
    homeConfig: HomeConfig,
    authClient: AuthorizationClient?,
    apiAvailability: GoogleApiAvailabilityLight?,
  ): HomeClientWithProvidedAccount {
    synchronized(providedLock) {
      var managedJobCloser: Job? = null
      val account: UserAccount
      // managedLock is held only for this teardown; the rest runs under providedLock alone.
      synchronized(managedLock) {
        // Complete any pending async teardown from a previous managed-account client instance.
        if (managedHolder != null) {
          // This runs before the reuse check, so any managed client is shut down and cleared on
          // every call, even when the provided client is then reused.
          managedJobCloser = managedHolder!!.home.shutdownAsJob()
          managedHolder = null
        }
      }
      // The Lazy is read here, under providedLock but after managedLock is released.
      account = userAccount.value

      // Reuse the existing instance if it was created for the same provided account.
      if (providedHolder != null) {
        val existingAccount = providedHolder!!.account
        // Reuse depends on UserAccount equality.
        if (existingAccount == account) {
          val sid =
            "getClientWithProvidedUserAccount: returning existing" +
              " HomeClientWithProvidedUserAccount instance for " +
              account.javaClass.simpleName
          val existing = providedHolder!!.home
          Log.i(
            TAG,
            "$sid - $existing",
          )
          return existing
        }
      }

      Log.i(
        TAG,
        "getClientWithProvidedUserAccount: creating new HomeClient instance for provided" +
          " UserAccount.",
      )
      // Complete any pending async teardown from a previous provided-account client instance.
      var providedJobCloser: Job? = null
      if (providedHolder != null) {
        // The previous provided client is shut down because its account differs.
        providedJobCloser = providedHolder!!.home.shutdownAsJob()
        providedHolder = null
      }
      // Reached when a managed client and a provided client with another account both existed at
      // entry, for example after getProvidedAccountHomeClient followed by getManagedHomeClient,
      // which leaves providedHolder set.
      if (managedJobCloser != null && providedJobCloser != null) {
        throw HomeException.failedPrecondition(
          "Both managed and provided account HomeClient instances exist" +
            " simultaneously. This is an erronuous state and should not happen.",
          null,
          HomeError(
            20,
            "Invalid state encountered before" +
              " HomeClientWithProvidedUserAccount instance could be created.",
          ),
        )
      }

      val permissionsClient = PermissionsClientAdapter(context)
      val defaultAuthorizationClient = authClient ?: DefaultAuthorizationClient(context)
      val apiAvailabilityInstance =
        apiAvailability ?: GoogleApiAvailabilityLight.getInstance()
      // At most one of the two Jobs is non-null here, so this passes whichever teardown exists, or
      // null.
      val previousJobCloser = managedJobCloser ?: providedJobCloser

      val homeClient =
        HomeWithProvidedAccount(
          context,
          permissionsClient,
          defaultAuthorizationClient,
          homeConfig,
          apiAvailabilityInstance,
          account = account,
          previousJobCloser = previousJobCloser,
        )
      val sid =
        "getClientWithProvidedUserAccount: created new HomeClientWithProvidedUserAccount" +
          " instance for provided UserAccount"
      Log.i(
        TAG,
        "$sid - $homeClient",
      )

      providedHolder = ProvidedClientHolder(homeClient, account)
      return homeClient
    }
  }
}
