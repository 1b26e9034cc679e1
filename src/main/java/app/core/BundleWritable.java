package app.core;

/**
 * State that writes itself into a bundle; a Session of its flow.
 */
public interface BundleWritable extends Session {
}
