/*
 * The accept choice of the fingerprint prompt; executing it runs the task the prompt carries.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class DeleteFingerprintAcceptCommand extends CommandLabel {
  DeleteFingerprintAcceptCommand(DeleteFingerprintPrompt owner, String label) {
    super(label);
    this.owner = owner;
  }

  @Override
  public void execute() {
    // A null task makes acceptance do nothing.
    if (owner.task != null) owner.task.execute();
  }

  private DeleteFingerprintPrompt owner;
}
