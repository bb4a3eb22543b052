/*
 * Delegates every draw to the shared source that RandomSource picks once when it loads.
 */
package util.randomsource;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {
    @Override
    public final int nextInt(int bound) {
        return RandomSource.source.nextInt(bound);
    }
}
