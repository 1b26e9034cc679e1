/*
 * View type for the QuisisteDecir fragment, declaring nothing beyond what it inherits from
 * Progress.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Progress;

public interface QuisisteDecirFragmentView extends Progress {
}
