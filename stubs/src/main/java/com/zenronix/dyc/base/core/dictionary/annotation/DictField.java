/*
 * Stand-in for the platform's dictionary annotation (com.zenronix.dyc, not served by any
 * registry): marks a field whose code is translated through the dictionary of a business
 * centre (busiCenter) under a parent code (pCode). Plain metadata.
 */
package com.zenronix.dyc.base.core.dictionary.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DictField {
    String busiCenter() default "";

    String pCode() default "";
}
