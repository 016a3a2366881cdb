/*
 * Marks a method for the lock advice: holdDuration is the lock lease and awaitDuration the longest
 * wait for it, both in milliseconds, and lockKey names a field of the first argument.
 */
package com.zenronix.fsc.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface FscIdempotentCommitLimit {
    
    /**
     * 持锁时间,防止重复提交
     */
    int holdDuration() default 60000;
    
    /**
     * 获取锁阻塞时间
     */
    int awaitDuration() default 60000;
    
    /**
     * 要判断重复提交的字段
     */
    String lockKey() default "";
}
