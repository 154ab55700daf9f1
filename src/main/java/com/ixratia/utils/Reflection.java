/*
 * Marker annotation for fields, retained at runtime so code can find it through reflection, e.g.
 * Field.isAnnotationPresent.
 */
package com.ixratia.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD})
public @interface Reflection {
}
