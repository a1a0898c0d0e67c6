/*
 * Callback interface with one no-argument method, so a lambda or method reference can implement
 * it.
 */
package common.widget.popup.listener;

public interface CancelListener {
    void onCancel();
}
