package app.source;

/** Base type of SourceTask; declares nothing. */
public interface BaseSourceTask {
}
