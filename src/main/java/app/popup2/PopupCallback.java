/*
 * Declares no methods; AccountPopup takes it as a constructor argument.
 */
package app.popup2;

public interface PopupCallback {


}
