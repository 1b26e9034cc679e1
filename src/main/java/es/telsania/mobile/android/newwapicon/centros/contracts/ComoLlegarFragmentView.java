/*
 * View for the route fragment: it shows or hides progress and draws a route given as lists of
 * lists of string maps.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import java.util.HashMap;
import java.util.List;

public interface ComoLlegarFragmentView {
    void startProgress();

    void stopProgress();

    void showRoute(List<List<HashMap<String, String>>> result);
}
