package app.core;

/**
 * Told by SecureCardView when a touch arrives while another window covers the card.
 */
public interface FilterListener {
    void onObscuredTouch();
}
