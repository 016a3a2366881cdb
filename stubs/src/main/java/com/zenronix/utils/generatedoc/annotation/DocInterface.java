/*
 * Stand-in for the platform's API-doc generator annotation (not served by any registry):
 * describes an interface or method for generated documentation. Plain metadata.
 */
package com.zenronix.utils.generatedoc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface DocInterface {
    String value() default "";

    boolean generated() default false;

    String path() default "";

    String[] logic() default {};

    String[] keyDataChanges() default {};
}
