package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

/**
 * Option labelled deleteFeatureOK. execute is empty, so choosing it runs nothing.
 */
class AbstractConfiguracionMenuFragment$9$1 extends CommandLabel {
  AbstractConfiguracionMenuFragment$9$1(AbstractConfiguracionMenuFragment$9 owner, String label) {
    super(label);
    this.owner = owner;
  }

  @Override
  public void execute() {

  }

  private AbstractConfiguracionMenuFragment$9 owner;
}
