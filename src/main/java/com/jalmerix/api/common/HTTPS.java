/*
 * Method marker; with no @Retention it keeps the default CLASS retention.
 */
package com.jalmerix.api.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface HTTPS {
}
