/*
 * Stand-in for the HSF RPC consumer annotation (not served by any registry): the field is
 * injected in process with the bean that provides its interface.
 */
package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.annotation.Autowired;

@Documented
@Autowired
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface HSFConsumer {
    String serviceGroup() default "";

    String serviceVersion() default "";
}
