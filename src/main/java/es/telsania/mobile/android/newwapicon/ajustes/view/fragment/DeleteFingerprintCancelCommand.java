/*
 * The cancel choice of the fingerprint prompt; executing it does nothing, so the prompt's task is
 * not run.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class DeleteFingerprintCancelCommand extends CommandLabel {
  DeleteFingerprintCancelCommand(DeleteFingerprintPrompt owner, String label) {
    super(label);
    this.owner = owner;
  }

  @Override
  public void execute() {

  }

  private DeleteFingerprintPrompt owner;
}
