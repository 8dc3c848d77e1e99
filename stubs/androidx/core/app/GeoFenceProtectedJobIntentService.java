// Stand-in for the geofence SDK's JobIntentService that survives the SecurityException which
// taking work from the job queue can throw once the system dropped the job: the work then ends.
package androidx.core.app;

public abstract class GeoFenceProtectedJobIntentService extends JobIntentService {
  @Override
  GenericWorkItem dequeueWork() {
    try {
      return super.dequeueWork();
    } catch (SecurityException e) {
      return null;
    }
  }
}
