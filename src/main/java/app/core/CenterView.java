/*
 * Declares the callbacks a screen implements to show messages, dialogs, progress, the user's
 * location and center data (single centers, center details, center types, lists and
 * localizations), and to switch a loading state on or off.
 */
package app.core;

import android.content.Context;
import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface CenterView extends BaseView2 {

    void showMessage(String message);

    void showDialog(BaseView view);

    void showLocation(Location location);

    void showProgress(int progress);

    void showCenter(Centro value, String title, Location location);

    void showLocalization(Localizacion localizacion, TipoCentro tipo);

    void showCenterList(Context context, String tiposCentro, TipoCentro tipo);

    void showCenterType(TipoCentro tipo);

    void showCenterDetail(Centro value, String title, Location location);

    void setLoading(boolean loading);

}
