/*
 * Declares no members, so implementers need only BaseView's two methods.
 */
package com.valrira.app.jalmerix.callback;

public interface MarkerView extends BaseView {

}
