/*
 * Stand-in for the platform's API-doc generator annotation (not served by any registry):
 * describes a field for generated documentation. Plain metadata.
 */
package com.zenronix.utils.generatedoc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE, ElementType.PARAMETER})
public @interface DocField {
    String value() default "";

    boolean required() default false;
}
