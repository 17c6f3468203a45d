/*
 * Marker interface with no methods, so implementing it adds no behavior by itself.
 */
package com.valrira.app.jalmerix.common;

public interface LoadMoreLayout {

}
