/*
 * Final subclass of CertificateCleanerBase that adds no members.
 */
package app.core;

public final class DefaultCleaner extends CertificateCleanerBase {
}
