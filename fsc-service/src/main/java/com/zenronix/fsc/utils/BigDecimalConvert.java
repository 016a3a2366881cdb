package com.zenronix.fsc.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对BigDecimal类型的值进行转换精度，只有金额才适合。
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BigDecimalConvert {

    /**
     * 保留的小数位
     */
    int value() default 0;
}
