/*
 * Rejects a repeat call to a method marked with FscDuplicateCommitLimit while a call with the same
 * first argument holds its cache key. The advice hashes the first argument into a key, claims it
 * with setnx, gives it a 15 expiry, runs the method, then deletes the key so the next identical
 * request can pass.
 */
package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.exception.FscBusinessException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class FscDuplicateCommitLimitAspect {

    private static final Logger log = LoggerFactory.getLogger(FscDuplicateCommitLimitAspect.class);

	@Autowired
	private CacheClient cacheService;

	// 方法上添加@FscDuplicateCommitLimit需要拦截
	@Pointcut("@annotation(com.zenronix.fsc.util.FscDuplicateCommitLimit)")
	public void duplicateCommitLimit() {
	}

	@Around("duplicateCommitLimit()")
	public Object around(ProceedingJoinPoint joinPoint) throws Throwable {

		String reqMd = null;
		Object[] args = joinPoint.getArgs();
		if (null != args && args.length > 0) {
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				// The key is the hex MD5 of the first argument's JSON, so calls whose first
				// arguments serialize identically share one key; later arguments play no part.
				reqMd = Hex.encodeHexString(md.digest(JSON.toJSONString(args[0]).getBytes(StandardCharsets.UTF_8)));
			} catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // Without MD5 the key becomes userId plus the join point's short description, and
                // only when userId is present and nonzero; otherwise reqMd stays null and the call
                // runs with no check.
                JSONObject jsonObject=JSON.parseObject(JSON.toJSONString(args[0]));
				Long userIdIn = (Long) jsonObject.get("userId");
				if (null != userIdIn && 0 != userIdIn) {
					reqMd = userIdIn + joinPoint.toShortString();
				}
			}
			if (null != reqMd) {
				Long myKey = null;
				try {
					//key不存在时写入,返回1表示写入成功
					myKey= cacheService.setnx(reqMd, reqMd);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A key that is already present leads to the rejection below whether or not its
				// expiry can be read.
				if(myKey != null && !myKey.equals(1L)){
					try {
						//有效期
						Long expireTime= cacheService.getExpireTimeByKey(reqMd);
						if(expireTime <= 0){
							myKey=null;
						}
					}catch (Exception e){
						log.error("获取当前key过期时间失败,key" + reqMd);
					}
				}
				// A null result from a failed setnx is rejected the same way as an existing key.
				if(myKey==null||!myKey.equals(1L)){
					throw new FscBusinessException("194327","15秒内不允许操作单据,请不要重复提交!");
				}else {
					//设置过期时间
					if (null != reqMd) {
						try {
							// Sets the value to an empty string with an expiry of 15, the window
							// named in the rejection message, so a key that is left behind lapses
							// by itself.
							cacheService.set(reqMd,"",15);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			}
		}

		Object result = joinPoint.proceed(args);

		//等业务完全处理完以后，最后操作
		if (null != reqMd) {
			// This line runs only when the method returns normally; if the method throws, the key
			// stays until it expires.
			cacheService.delete(reqMd);
		}

		return result;
	}
}
