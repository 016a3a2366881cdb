/*
 * Posts a posting-status payload to the configured endpoint with client_id and client_secret
 * headers and maps the JSON reply onto a response object. An empty reply throws
 * FscBusinessException 198888; any other reply is returned with its raw text in respStr, and
 * respCode is 0000 only when the reply's code is 0, otherwise 198888.
 */
package com.zenronix.fsc.busibase.external.impl.esb.tjz;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBillStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBillStatusRspBO;
import com.zenronix.fsc.busibase.external.api.esb.tjz.FscTjzSyncBillStatusService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscTjzSyncBillStatusServiceImpl implements FscTjzSyncBillStatusService {

	private static final Logger log = LoggerFactory.getLogger(FscTjzSyncBillStatusServiceImpl.class);

	//同步过账状态接口地址
	@Value("${tjz.sync.bill.status.url:http://12314234/111}")
	private String billStatusUrl;
	//投建转加密串
	@Value("${tjz_client_secret:your-client-secret}")
	private String clientSecret;
	//客户端id
	@Value("${tjz_client_id:your-client-id}")
	private String clientId;

	/**
	 * reqData goes out unchanged as the body; the header map is rebuilt on each call from the
	 * injected settings.
	 */
	@Override
	public FscTjzSyncBillStatusRspBO syncBillStatusToTjz(FscTjzSyncBillStatusReqBO reqBO) {
		log.debug("调用同步过账状态到投建转入参:{}",reqBO.getReqData());
		Map<String, String> headMap = new HashMap<>();
		headMap.put("client_secret", this.clientSecret);
		headMap.put("client_id", this.clientId);
		log.info("请求路径：" + billStatusUrl);
		String respStr = SSLClient.doPostWithHeadMap(billStatusUrl, reqBO.getReqData(), headMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用同步过账状态到投建转接口下发响应报文为空！");
		}
		log.debug("调用同步过账状态到投建转接口下发响应报文:{}",respStr);
		FscTjzSyncBillStatusRspBO rspBO = new FscTjzSyncBillStatusRspBO();
		rspBO.setRespStr(respStr);
		try{
			// Text that cannot be parsed as JSON falls into the catch and is returned as 198888
			// with the raw reply, not thrown.
			JSONObject respObj = JSONObject.parseObject(respStr);
			// code为0代表成功，其余情况返回失败
			if(StringUtils.isEmpty(respObj.getString("code"))){
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用同步过账状态到投建转接口下发响应状态码code为空！");
				return rspBO;
			}else if(!"0".equals(respObj.getString("code"))){
				// The remote msg, possibly null, is appended to the failure description.
				String msg = respObj.getString("msg");
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用同步过账状态到投建转接口返回处理失败信息：" + msg);
				return rspBO;
			}
			// Only code 0 reaches here, unlike the bill-return service, which expects 200; msg
			// becomes the description.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc(respObj.getString("msg"));
		}catch(Exception e){
			rspBO.setRespCode("198888");
			rspBO.setRespDesc("解析同步过账状态到投建转接口下发响应报文失败" + respStr);
		}
		return rspBO;
	}
}
