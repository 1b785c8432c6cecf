/*
 * Marker interface that adds no members to what BaseSourceTask declares.
 */
package app.source;

public interface SourceTask extends BaseSourceTask {
}
