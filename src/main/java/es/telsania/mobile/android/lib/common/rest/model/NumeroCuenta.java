package es.telsania.mobile.android.lib.common.rest.model;

/**
 * Account number of a statement; the preview shows its IBAN.
 */
public class NumeroCuenta {

    private String iban;

    public String getIban() {
        return this.iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }
}
