/*
 * Command label whose execute does nothing; its constructor passes 0 to the CommandLabel
 * constructor.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class EmptyCommandLabel extends CommandLabel {

	@Override
	public void execute() {
		// No hay acción.
	}

	protected EmptyCommandLabel() {
		super(0);
	}
}
