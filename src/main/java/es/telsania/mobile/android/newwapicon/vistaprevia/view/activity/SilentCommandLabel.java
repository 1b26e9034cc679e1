/*
 * No-op command label: execute performs no action and the constructor hands 0 to CommandLabel.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class SilentCommandLabel extends CommandLabel {

	@Override
	public void execute() {
		// No hay acción.
	}

	protected SilentCommandLabel() {
		super(0);
	}
}
