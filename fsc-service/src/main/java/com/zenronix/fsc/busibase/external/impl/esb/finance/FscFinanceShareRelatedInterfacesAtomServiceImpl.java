/*
 * Gets a token for the finance sharing system, reusing a cached copy while it lasts and otherwise
 * fetching a new one over HTTP. getFinanceShareToken reads the cache first; on a miss, getToken
 * fills the response from two response headers, and the token is then cached with a lifetime taken
 * from the returned expiry. Every failure, in the cache or the remote call, ends in
 * FscBusinessException with code 190000.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceShareRelatedInterfacesAtomServiceImpl implements FscFinanceShareRelatedInterfacesAtomService {

	private static final Logger log = LoggerFactory.getLogger(FscFinanceShareRelatedInterfacesAtomServiceImpl.class);

	//版本号
	@Value("${finance.token.version:2019-10-08}")
	private String VERSION;
	//客户端ID
	@Value("${finance.token.clientId:your-client-id}")
	private String CLIENT_ID;
	//客户端密钥
	@Value("${finance.token.clientSecret:your-client-secret}")
	private String CLIENT_SECRET;
	//接口名称
	@Value("${finance.token.action:GenToken}")
	private String ACTION;
	//请求地址
	@Value("${finance.token.url:http://203.0.113.10/oauth2}")
	private String FINANCE_TOKEN_URL;
	//财务共享token缓存KEY
	private static final String FINANCE_TOKEN_KEY = "fsc:finance_share_token";
	/**
	 * Shared cache that keeps the token between calls, so the remote request runs only after the
	 * cached entry is gone.
	 */
	@Autowired
	private CacheClient cacheService;

	/**
	 * A cache hit returns 0000 at once without an expiry time on the result; only a fresh fetch
	 * fills it.
	 */
	@Override
	public FscFinanceShareTokenRspBO getFinanceShareToken() {
		FscFinanceShareTokenRspBO rspBO = new FscFinanceShareTokenRspBO();
		try {
			// A cache read error aborts the call instead of falling back to a remote fetch.
			Object object = cacheService.get(FINANCE_TOKEN_KEY);
			if(object != null){
				rspBO.setRespCode("0000");
				rspBO.setRespDesc("成功");
				rspBO.setToken(object.toString());
				return rspBO;
			}
		} catch (Exception e) {
			log.error("查询缓存获取共享token异常:" + e);
			throw new FscBusinessException("190000", "调用财务共享系统获取token接口异常!");
		}
		// 调用获取token
		getToken(rspBO);
		// A missing header leaves its field null, so the token is neither cached nor returned.
		if (Objects.isNull(rspBO.getToken()) || Objects.isNull(rspBO.getExpireTime())) {
			throw new FscBusinessException("190000", "调用财务共享系统获取token接口异常!");
		}
		// 存入缓存 缓存的时间按返回的值赋值
		try {
			// The expiry is read as epoch milliseconds and 500 ms are taken off before converting
			// to seconds, e.g. now+3,600,500 ms gives 3600 s; a non-numeric value throws here and
			// is rethrown as 190000.
			long expireTime = (Long.parseLong(rspBO.getExpireTime()) - System.currentTimeMillis() - 500) / 1000;
			cacheService.set(FINANCE_TOKEN_KEY, rspBO.getToken(), (int) expireTime);
		} catch (Exception e) {
			log.error("将共享token写入缓存时发生异常:" + e);
			throw new FscBusinessException("190000", "调用财务共享系统获取token接口异常!");
		}
		return rspBO;
	}

	/**
	 * Sends the credentials as GET query parameters and uses only the response headers, copying
	 * token and expiry into rspBO.
	 */
	private void getToken(FscFinanceShareTokenRspBO rspBO){
		try {
			StringBuilder buffer = new StringBuilder(FINANCE_TOKEN_URL);
			buffer.append("?Version=").append(VERSION);
			buffer.append("&ClientId=").append(CLIENT_ID);
			buffer.append("&ClientSecret=").append(CLIENT_SECRET);
			buffer.append("&Action=").append(ACTION);
			log.info("调用财务共享系统获取token请求地址：{}",FINANCE_TOKEN_URL);
			// 获取响应头
			Map<String, String> headerMap = SSLClient.doGetHeader(buffer.toString());
			log.debug("调用财务共享系统获取token接口下发报文：{}", headerMap == null ? null : JSONObject.toJSONString(headerMap.keySet()));
			// This 198888 exception is caught below and rethrown as 190000 with its message
			// appended.
			if(CollectionUtils.isEmpty(headerMap)){
				throw new FscBusinessException("198888", "调用财务共享系统获取token接口下发响应为空！");
			}
			rspBO.setToken(headerMap.get("x-oauth2-token"));
			rspBO.setExpireTime(headerMap.get("x-oauth2-expire-time"));

			log.info("共享token过期时间: " + rspBO.getExpireTime() + "; 当前时间戳：" + System.currentTimeMillis());
		} catch (Exception e) {
			log.error("获取财务共享系统token异常：{}", e);
			throw new FscBusinessException("190000", "调用财务共享系统获取token接口异常:" + e.getMessage());
		}

	}
}
