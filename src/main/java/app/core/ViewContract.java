/*
 * Marker interface extending BaseView2 with no methods of its own.
 */
package app.core;

public interface ViewContract extends BaseView2 {}
