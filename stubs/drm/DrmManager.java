// Stand-in for Media3's DrmSessionManager (tool-renamed drm.DrmManager; NO_OP = DRM_UNSUPPORTED,
// the manager of a source that plays no protected content).
package drm;

public interface DrmManager {
    NoOp NO_OP = new NoOp();

    final class NoOp implements DrmManager {
        private NoOp() {
        }
    }
}
