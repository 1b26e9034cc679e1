/*
 * Banner slots by device type, whose names feed the banner URL lookup.
 */
package es.telsania.mobile.android.lib.publicidad.model;

public enum BannerPosition {
	SMARTPHONE_TOP,
	TABLET_TOP, 
	SMARTPHONE_RIGHT,
	TABLET_LEFT, 
	TABLET_RIGHT
}
