/*
 * A ProgressView that also accepts text through write(String).
 */
package app.core;

public interface TextSink extends ProgressView {
    void write(String text);
}
