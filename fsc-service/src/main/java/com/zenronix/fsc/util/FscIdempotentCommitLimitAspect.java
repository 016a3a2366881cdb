/*
 * Serializes concurrent calls to methods marked with FscIdempotentCommitLimit through a Redisson
 * lock named from the first argument. The key is the value of the field named by lockKey or,
 * failing that, a JSON object of all the argument's own declared fields, and it is MD5-hashed into
 * the lock name. A caller waits up to awaitDuration for the lock, is rejected if it cannot get it,
 * and releases it when the method returns or throws.
 */
package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.binary.Hex;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Aspect
@Component
public class FscIdempotentCommitLimitAspect {

    private static final Logger log = LoggerFactory.getLogger(FscIdempotentCommitLimitAspect.class);

    @Autowired
    private RedissonClient redissonClient;

    // 方法上添加@FscIdempotentCommitLimit需要拦截
    @Pointcut("@annotation(com.zenronix.fsc.util.FscIdempotentCommitLimit)")
    public void idempotentCommitLimit() {
    }

    @Around("idempotentCommitLimit()")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        String reqMd = null;
        Object[] args = joinPoint.getArgs();
        Signature signature = joinPoint.getSignature();
        MethodSignature methodSignature = (MethodSignature) signature;
        Method targetMethod = methodSignature.getMethod();
        // Read from the intercepted method; by default both the wait and the lease are 60000 ms.
        FscIdempotentCommitLimit idempotentCommitLimit = targetMethod.getDeclaredAnnotation(FscIdempotentCommitLimit.class);
        int awaitDuration = idempotentCommitLimit.awaitDuration();
        int holdDuration = idempotentCommitLimit.holdDuration();
        String lockKey = idempotentCommitLimit.lockKey();
        RLock rLock = null;
        if (null != args && args.length > 0) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getDeclaredFields covers only fields declared by the argument's own class, so both
            // key strategies ignore inherited fields.
            Field[] declaredFields = args[0].getClass().getDeclaredFields();
            if (!StringUtils.isEmpty(lockKey)) {
                //获取注解指定字段
                for (Field field : declaredFields) {
                    field.setAccessible(true);
                    // A field whose value is null or empty is skipped, which sends the key to the
                    // whole-object fallback below.
                    if (field.getName().equals(lockKey) && !ObjectUtils.isEmpty(field.get(args[0]))) {
                        reqMd = field.get(args[0]).toString();
                        break;
                    }
                }
            }

            if (StringUtils.isEmpty(reqMd)) {
                //注解为空,使用入参对象决定
                JSONObject jsonObject = new JSONObject();
                for (Field declaredField : args[0].getClass().getDeclaredFields()) {
                    declaredField.setAccessible(true);
                    jsonObject.put(declaredField.getName(), declaredField.get(args[0]));
                }
                reqMd = jsonObject.toJSONString();
            }
            if (!StringUtils.isEmpty(reqMd)) {
                // The key is serialized again as a JSON string literal and then hashed, so the
                // lock suffix is always 32 hex digits, whatever the key's length.
                reqMd = Hex.encodeHexString(md.digest(JSON.toJSONString(reqMd).getBytes(StandardCharsets.UTF_8)));

                //竞争锁,阻塞等待获取锁
                rLock = redissonClient.getLock("lock-" + reqMd);
                // Waits at most awaitDuration ms; once taken, the lock is released automatically
                // after holdDuration ms even if unlock is never reached.
                boolean flag = rLock.tryLock(awaitDuration, holdDuration, TimeUnit.MILLISECONDS);
                if (!flag) {
                    throw new FscBusinessException("198888", "系统繁忙,请稍候再试。");
                }
            }
        }
        Object result = null;
        try {
            result = joinPoint.proceed(args);
            //核心业务处理完成,提前释放锁
            if (!ObjectUtils.isEmpty(rLock)) {
                // The ownership check lets the finally block run after this unlock without
                // unlocking twice, and it skips the unlock when the lease has already ended.
                if (rLock.isHeldByCurrentThread()) {
                    rLock.unlock();
                }
            }
        } finally {
            // Covers the path where proceed throws, so the lock is not kept until its lease runs
            // out.
            if (!ObjectUtils.isEmpty(rLock)) {
                //也有可能是方法运行异常;
                if (rLock.isHeldByCurrentThread()) {
                    rLock.unlock();
                }
            }
        }
        return result;
    }
}
