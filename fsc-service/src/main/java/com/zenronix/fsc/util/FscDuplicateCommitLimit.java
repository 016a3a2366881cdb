package com.zenronix.fsc.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防重复提交：同一请求在有效期内只允许提交一次（见FscDuplicateCommitLimitAspect）
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FscDuplicateCommitLimit {
}
