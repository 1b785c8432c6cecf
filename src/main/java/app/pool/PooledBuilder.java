package app.pool;

/** A reusable string builder handed out and taken back by ServerConnection's builder pool. */
public final class PooledBuilder {
    public final StringBuilder builder = new StringBuilder();

    public PooledBuilder() {
    }
}
