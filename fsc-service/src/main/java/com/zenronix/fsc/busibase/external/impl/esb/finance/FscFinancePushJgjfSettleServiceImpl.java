/*
 * Pushes a settlement document to the finance-share settle endpoint and turns the reply into a
 * response object. The caller supplies both the Authorization token and the payload. Only an empty
 * reply throws. Every other outcome, including a parse failure, comes back as respCode 0000 or
 * 198888 with the raw body in respStr.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushJgjfSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushJgjfSettleRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushJgjfSettleService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

// 即挂即付上传单据
@Service
public class FscFinancePushJgjfSettleServiceImpl implements FscFinancePushJgjfSettleService {

	private static final Logger log = LoggerFactory.getLogger(FscFinancePushJgjfSettleServiceImpl.class);

	// 即挂即付结算下发URL
	@Value("${finance.push.jgjf.settle.url:}")
	private String settleUrl;

	@Override
	public FscFinancePushJgjfSettleRspBO dealPushSettle(FscFinancePushJgjfSettleReqBO reqBO) {
		log.debug("即挂即付调用财务共享入参:{}", reqBO.getReqData());
		Map<String, String> headerMap = new HashMap<>();
		// The token is used exactly as the caller passed it, with no lookup or check here.
		headerMap.put("Authorization", reqBO.getToken());
		log.info("即挂即付请求路径："+settleUrl);
		// The request JSON is produced by the shaded fastjson JSON class, while the reply is
		// parsed with com.alibaba.fastjson.
		String respStr = SSLClient.doPostWithHeadMap(settleUrl, JSON.toJSONString(reqBO.getReqData()), headerMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "即挂即付调用财务共享结算接口下发响应报文为空！");
		}
		log.debug("即挂即付调用财务共享结算接口下发响应报文:{}", respStr);
		FscFinancePushJgjfSettleRspBO rspBO = new FscFinancePushJgjfSettleRspBO();
		rspBO.setRespStr(respStr);
		try {
			JSONObject respObj = JSONObject.parseObject(respStr);
			if (StringUtils.isEmpty(respObj.getString("code"))) {
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("即挂即付调用财务共享结算接口下发响应状态码code为空！");
				return rspBO;
			}
			if (!"0".equals(respObj.getString("code"))) {
				String msg = respObj.getString("msg");
				// A non-zero code whose msg says the document was already imported counts as
				// success, so pushing the same document again is not reported as a failure.
				if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
					rspBO.setRespCode("0000");
					rspBO.setRespDesc(msg);
					return rspBO;
				}
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("即挂即付调用财务共享接口返回处理失败信息：" + msg);
				return rspBO;
			}
			rspBO.setRespCode("0000");
			rspBO.setRespDesc(respObj.getString("msg"));
			// A success reply without a data object makes the next line throw, and the catch turns
			// that into a 198888 parse failure.
			JSONObject respData = respObj.getJSONObject("data");
			// 返回外部单号
			rspBO.setExtBillId(respData.getString("guid"));
			// cmVoucherInfo is a JSON string nested inside data, so it is parsed a second time
			// into the voucher BO.
			rspBO.setExtBillNo(respData.getString("billCode"));
			// 解析凭证内容
			rspBO.setFscFinanceCmVoucherInfoBO(com.alibaba.fastjson.JSON.parseObject(respData.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
			return rspBO;
		} catch (Exception e) {
			// Errors are returned rather than thrown, so callers must check respCode.
			rspBO.setRespCode("198888");
			rspBO.setRespDesc("解析即挂即付财务共享结算接口下发响应报文失败" + respStr);
			return rspBO;
		}
	}
	
}
