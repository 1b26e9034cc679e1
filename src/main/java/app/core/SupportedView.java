/*
 * Marker view that adds nothing to BaseView's contract.
 */
package app.core;

public interface SupportedView extends BaseView {
}
