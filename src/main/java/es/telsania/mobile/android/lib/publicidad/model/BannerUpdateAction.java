/*
 * Update actions that PublicidadManager emits to its banner subscribers.
 */
package es.telsania.mobile.android.lib.publicidad.model;

public enum BannerUpdateAction {
	RELOAD, 
	RELOAD_IF_NO_CONTENT
}
