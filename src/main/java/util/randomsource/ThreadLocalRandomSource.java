/*
 * Returns the Random held for the calling thread by a thread-local, checking that the value is not
 * null before the cast.
 */
package util.randomsource;

import java.util.Random;

import checks.NullChecks;

public final class ThreadLocalRandomSource extends BaseRandomSource {
    public final RandomThreadLocal threadRandom = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object obj = this.threadRandom.get();
        NullChecks.checkExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
