/*
 * Stand-in for the maker's venus extension-point annotation (not served by any registry): marks a
 * field that receives an extension-point implementation; the field is injected by Spring (callers
 * put @Autowired beside it).
 */
package com.ohaotian.venus.extension;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Extension {

    String value() default "";
}
