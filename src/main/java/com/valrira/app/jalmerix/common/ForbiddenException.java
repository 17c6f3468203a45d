/*
 * Checked exception with no message or fields; only its type tells callers apart.
 */
package com.valrira.app.jalmerix.common;

public class ForbiddenException extends Exception {
}
