/*
 * Posts a bill-return payload to the configured endpoint with client_id and client_secret headers
 * and turns the JSON reply into a response object. An empty reply throws FscBusinessException
 * 198888; any other reply is returned with its raw text in respStr, and respCode is 0000 only when
 * the reply's code is 200, otherwise 198888.
 */
package com.zenronix.fsc.busibase.external.impl.esb.tjz;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBackBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncBackBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.tjz.FscTjzSyncBackBillService;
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
public class FscTjzSyncBackBillServiceImpl implements FscTjzSyncBackBillService {

	private static final Logger log = LoggerFactory.getLogger(FscTjzSyncBackBillServiceImpl.class);

	//同步共享退回到投建转入地址
	@Value("${tjz.sync.bill.back.url:http://12314234/111}")
	private String backBillUrl;

	//投建转加密串
	@Value("${tjz_client_secret:your-client-secret}")
	private String clientSecret;
	//客户端id
	@Value("${tjz_client_id:your-client-id}")
	private String clientId;

	/**
	 * reqData is sent unchanged as the body; the header map is rebuilt on each call from the
	 * injected settings.
	 */
	@Override
	public FscTjzSyncBackBillRspBO syncBackBillToTjz(FscTjzSyncBackBillReqBO reqBO) {
		log.debug("调用同步共享退回到投建转入参:{}",reqBO.getReqData());
		Map<String, String> headMap = new HashMap<>();
		headMap.put("client_secret", this.clientSecret);
		headMap.put("client_id", this.clientId);
		log.info("请求路径：" + backBillUrl);
		String respStr = SSLClient.doPostWithHeadMap(backBillUrl, reqBO.getReqData(), headMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用同步共享退回到投建转接口下发响应报文为空！");
		}
		log.debug("调用同步共享退回到投建转接口下发响应报文:{}",respStr);
		FscTjzSyncBackBillRspBO rspBO = new FscTjzSyncBackBillRspBO();
		rspBO.setRespStr(respStr);
		try{
			// A body that is not valid JSON reaches the catch and comes back as 198888 with the
			// raw text, rather than throwing.
			JSONObject respObj = JSONObject.parseObject(respStr);
			// code为200代表成功，其余情况返回失败
			if(StringUtils.isEmpty(respObj.getString("code"))){
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用同步共享退回到投建转接口下发响应状态码code为空！");
				return rspBO;
			}else if(!"200".equals(respObj.getString("code"))){
				// The remote msg, possibly null, is appended to the failure description.
				String msg = respObj.getString("msg");
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用同步共享退回到投建转接口返回处理失败信息：" + msg);
				return rspBO;
			}
			// Only code 200 reaches here; the remote msg becomes the description as is.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc(respObj.getString("msg"));
		}catch(Exception e){
			rspBO.setRespCode("198888");
			rspBO.setRespDesc("解析同步共享退回到投建转接口下发响应报文失败" + respStr);
		}
		return rspBO;
	}
}
