/*
 * Draws bounded ints from whatever Random a subclass supplies through getRandom.
 */
package util.randomsource;

import java.util.Random;

public abstract class BaseRandomSource extends RandomSource {
    @Override
    public final int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }

    public abstract Random getRandom();
}
