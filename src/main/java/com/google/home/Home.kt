package com.google.home

import android.accounts.Account
import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.home.internal.AuthorizationClient
import com.google.android.gms.home.internal.HomeClientFactory
import com.google.android.gms.home.internal.PermissionsClientAdapter
import com.google.android.gms.home.internal.PermissionsUiManager
import com.google.android.gms.home.service.HomeServiceConnection
import com.google.android.gms.internal.home.AuthSettings
import com.google.android.gms.internal.home.EventData
import com.google.android.gms.internal.home.HomeLog
import com.google.android.gms.internal.home.HomeManagerImpl
import com.google.android.gms.internal.home.MetricsSink
import com.google.android.gms.internal.home.MetricsRecorder
import com.google.home.automation.AutomationPartPath
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.ObjectCommand
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The Home client: binds the Home service, keeps it in [stateFlow] for the repositories of its
 * [HomeManagerImpl], and asks the user for permission to the home.
 */
open class Home internal constructor(
  context: Context,
  private val permissionsClient: PermissionsClientAdapter,
  val authorizationClient: AuthorizationClient,
  private val homeConfig: HomeConfig,
  private val apiAvailability: GoogleApiAvailabilityLight,
  private val account: GoogleSignInAccount? = null,
  previousJobCloser: Job? = null,
  private val thpRequiresAuth: Boolean = false,
  private val enableTelemetry: Boolean = false,
  private val oAuthTimeout: Duration = Duration.ofSeconds(30),
) : HomeClient {

  /** The bound Home service; null until bound and after shutdown. */
  internal val stateFlow = MutableStateFlow<InteractionService?>(null)

  internal val tokenRefreshStateFlow = MutableStateFlow(TokenRefreshState.TOKEN_FETCH_NOT_STARTED)

  private val metricsSink =
    object : MetricsSink, MetricsRecorder {
      override fun recordMetric(event: String, duration: Long) {
        Log.d(TAG, "$event: $duration ms")
      }

      override fun recordEvent(event: String) {
        Log.d(TAG, event)
      }

      override fun zza(sourceType: String, value: Long) = recordMetric(sourceType, value)

      override fun zzb(sourceType: String) = recordEvent(sourceType)
    }

  internal val logger = HomeLog.logger

  internal val instanceTag = "Home@" + Integer.toHexString(System.identityHashCode(this))

  /** Guards [currentAccount]'s reads against the service client's changes. */
  internal val interactionClientLock = Mutex()

  internal val currentAccount: Account?
    get() = account?.account

  /** Guards [cachedOAuthToken]. */
  internal val cachedTokenLock = Mutex()

  /** The OAuth token the session was last given; null when none is held. */
  internal var cachedOAuthToken: String? = null

  internal val permissionsUiManager = PermissionsUiManager(context, authorizationClient)

  private val homeManager =
    HomeManagerImpl(stateFlow, homeConfig, AuthSettings { fetchAccessToken() }, emptySet(), metricsSink)

  private val job =
    homeConfig.scope.launch {
      // A client replacing another one starts once the other one's teardown is done.
      previousJobCloser?.join()
      stateFlow.value = HomeServiceConnection.bind(context.applicationContext ?: context, homeConfig)
    }

  private var activity: ComponentActivity? = null

  private suspend fun fetchAccessToken(): String =
    authorizationClient.requestAccessToken(account?.account).also { tokenRefreshStateFlow.value =
      if (it.isEmpty()) TokenRefreshState.TOKEN_FETCH_UNSUCCESSFUL else TokenRefreshState.TOKEN_FETCH_SUCCESSFUL }

  /**
   * Hands the session the cached token ([isFromCache]) or one refreshed for [account]; an empty
   * refresh result leaves the session as it is.
   */
  internal suspend fun fetchAndUpdateTokenForAccount(account: Account, isFromCache: Boolean = false) {
    val token =
      (if (isFromCache) cachedTokenLock.withLock { cachedOAuthToken } else null)
        ?: refreshTokenForAccount(this, metricsSink, account)
    updateSessionToken(token)
  }

  /** Hands the service's session [token], once the service is bound; an empty token is not sent. */
  private suspend fun updateSessionToken(token: String) {
    if (token.isEmpty()) return
    val service = stateFlow.first { it != null }!!
    service.addAll(listOf(ObjectCommand(SESSION_ID, EventData(UPDATE_TOKEN, UPDATE_TOKEN_TYPE, token), false)))
  }

  /** A fresh JWT for [federatedAccount]: the access token of the account it names. */
  internal suspend fun refreshJwtForFederatedUser(federatedAccount: UserAccount.FederatedAccount): String =
    authorizationClient.requestAccessToken(Account(federatedAccount.accountId, ACCOUNT_TYPE))

  override fun structures(): HomeObjectsFlow<Structure> = homeManager.structures()

  override fun rooms(): HomeObjectsFlow<Room> = homeManager.rooms()

  override fun devices(includeGhpManaged: Boolean): HomeObjectsFlow<HomeDevice> =
    homeManager.devices(includeGhpManaged)

  override suspend fun createStructure(name: String): Structure = homeManager.createStructure(name)

  override suspend fun findAutomationPartPath(deviceId: Id, deviceTypeFactory: DeviceTypeFactory<*>): AutomationPartPath =
    homeManager.findAutomationPartPath(deviceId, deviceTypeFactory)

  override suspend fun triggerCloudSync() = homeManager.triggerCloudSync()

  /** The session's grant, as the service reports it; uninitialized until it has. */
  override fun hasPermissions(): Flow<PermissionsState> =
    homeManager.sharedFlow
      .map { if ((it as GhpCoreMetadata).hasPermissionsGrant) PermissionsState.GRANTED else PermissionsState.NOT_GRANTED }
      .onStart { emit(PermissionsState.PERMISSIONS_STATE_UNINITIALIZED) }
      .distinctUntilChanged()

  /**
   * Shows the consent screen (unless permission is held and [forceLaunch] is false); on consent the
   * session gets a new token, and the result says how the request ended.
   */
  override suspend fun requestPermissions(forceLaunch: Boolean): PermissionsResult {
    if (!forceLaunch && hasPermissions().first { it != PermissionsState.PERMISSIONS_STATE_UNINITIALIZED } == PermissionsState.GRANTED) {
      return PermissionsResult(PermissionsResultStatus.SUCCESS)
    }
    val result = permissionsClient.requestPermissions(activity, forceLaunch)
    if (result.status == PermissionsResultStatus.SUCCESS) updateSessionToken(fetchAccessToken())
    return result
  }

  override fun registerActivityResultCallerForPermissions(activity: ComponentActivity) {
    this.activity = activity
  }

  /** Drops the service and stops the client's work; the returned job ends when it has. */
  internal fun shutdownAsJob(): Job {
    stateFlow.value = null
    job.cancel()
    return job
  }

  companion object {
    private const val TAG = "Home"
    private const val ACCOUNT_TYPE = "com.google"
    private const val SESSION_ID = "oauth-session"
    private const val UPDATE_TOKEN = "home.internal.traits.OAuthSessionTrait.UpdateToken"
    private const val UPDATE_TOKEN_TYPE = "type.googleapis.com/home.internal.traits.OAuthSessionTrait.UpdateToken"

    /** The client for the signed-in user's homes, one per process. */
    @JvmStatic
    fun getClient(context: Context, homeConfig: HomeConfig): HomeClient =
      HomeClientFactory.getThirdPartyHomeClient(context, homeConfig, null, null)

    /** Where the client's OAuth token refresh stands. */
    enum class TokenRefreshState {
      TOKEN_FETCH_NOT_STARTED,
      TOKEN_FETCH_SUCCESSFUL,
      TOKEN_FETCH_UNSUCCESSFUL,
    }
  }
}
