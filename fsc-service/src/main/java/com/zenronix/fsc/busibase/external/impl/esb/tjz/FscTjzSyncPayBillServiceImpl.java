/*
 * Posts a payment-success payload to the configured endpoint and maps the JSON reply onto a
 * response object. An empty reply throws FscBusinessException 198888; any other reply is returned
 * with its raw text in respStr, and respCode is 0000 only when the reply's code is 0, otherwise
 * 198888.
 */
package com.zenronix.fsc.busibase.external.impl.esb.tjz;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.tjz.FscTjzSyncPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.tjz.FscTjzSyncPayBillService;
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
public class FscTjzSyncPayBillServiceImpl implements FscTjzSyncPayBillService {

	private static final Logger log = LoggerFactory.getLogger(FscTjzSyncPayBillServiceImpl.class);

	//同步支付接口地址
	@Value("${tjz.sync.pay.bill.url:http://12314234/111}")
	private String payBillUrl;

	/**
	 * Authorization comes from the caller's token on reqBO rather than from fixed client settings,
	 * so the caller must supply it.
	 */
	@Override
	public FscTjzSyncPayBillRspBO syncPayBillToTjz(FscTjzSyncPayBillReqBO reqBO) {
		log.debug("调用同步付款成功到投建转入参:{}",reqBO.getReqData());
		Map<String, String> headMap = new HashMap<>();
		headMap.put("Authorization", reqBO.getToken());
		log.info("请求路径：" + payBillUrl);
		String respStr = SSLClient.doPostWithHeadMap(payBillUrl, reqBO.getReqData(), headMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用同步付款成功到投建转接口下发响应报文为空！");
		}
		log.debug("调用同步付款成功到投建转接口下发响应报文:{}",respStr);
		FscTjzSyncPayBillRspBO rspBO = new FscTjzSyncPayBillRspBO();
		rspBO.setRespStr(respStr);
		try{
			// Unparseable text falls into the catch and is returned as 198888 with the raw reply
			// instead of throwing.
			JSONObject respObj = JSONObject.parseObject(respStr);
			// code为0代表成功，其余情况返回失败
			if(StringUtils.isEmpty(respObj.getString("code"))){
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用同步付款成功到投建转接口下发响应状态码code为空！");
				return rspBO;
			}else if(!"0".equals(respObj.getString("code"))){
				// The remote msg, possibly null, is appended to the failure description.
				String msg = respObj.getString("msg");
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用同步付款成功到投建转接口返回处理失败信息：" + msg);
				return rspBO;
			}
			// Only code 0 reaches here; msg becomes the description as is.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc(respObj.getString("msg"));
		}catch(Exception e){
			rspBO.setRespCode("198888");
			rspBO.setRespDesc("解析同步付款成功到投建转接口下发响应报文失败" + respStr);
		}
		return rspBO;
	}
}
