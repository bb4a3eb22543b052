package util.randomsource;

import platform.PlatformVersion;
import platformrandom.PlatformRandomSource;

public abstract class RandomSource {
    public static final SerializableRandomSource serializableSource = new SerializableRandomSource();
    public static final BaseRandomSource source;

    static {
        // A null version is treated like level 34 or above and gets the platform source.
        Integer num = PlatformVersion.sdkVersion;
        // Below API level 34 the thread-local fallback is used; otherwise the platform source.
        source = (num == null || num.intValue() >= 34) ? new PlatformRandomSource() : new ThreadLocalRandomSource();
    }

    /**
     * Returns a value from 0 inclusive to bound exclusive.
     */
    public abstract int nextInt(int bound);
}
