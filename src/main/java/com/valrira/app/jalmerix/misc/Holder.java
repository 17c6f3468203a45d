/*
 * Empty class with no fields; its only constructor takes no arguments.
 */
package com.valrira.app.jalmerix.misc;

public class Holder {

    public Holder() {

    }
}
