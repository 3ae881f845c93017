package architectury_inject_playerdeathsound_common_f07827a403eb42e280b86ba464bdb692_e0c94c68303e31b5c7d34edfa28644038c562d36ce96c84b17233ec4faa69be7playerdeathsoundarchitectury1215common200devjar;

/**
 * Optional injected class that can be used to retrieve information about the injected platform or check for platforms.
 */
public final class PlatformMethods {
    /**
     * @return the lowercase name of the current platform.
     */
    public static String getCurrentTarget() {
        // Always returns this one constant, so platform checks made through this class never vary
        // at runtime.
        return "fabric";
    }
}
