/*
 * Pushes payment documents and recharge-initialisation documents to finance share over HTTPS POST.
 * Both methods take the token from the request. They throw FscBusinessException only when the
 * reply is empty, and otherwise return respCode 0000 or 198888 with the raw body in respStr. A
 * non-zero code is a failure unless its msg reports that the document was already imported, which
 * counts as success. dealPushPayBill also copies the external bill id, bill number and voucher out
 * of the reply's data object when one is present.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushPayBillService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

// 结算上传单据
@Service
public class FscFinancePushPayBillServiceImpl implements FscFinancePushPayBillService {

	private static final Logger log = LoggerFactory.getLogger(FscFinancePushPayBillServiceImpl.class);

	// 回单及应付单调用财务共享URL
	@Value("${finance.push.pay.url:}")
	private String shouldPayUrl;
	// 预付单调用财务共享URL
	@Value("${finance.push.pre.pay.url:}")
	private String prePayUrl;
	//充值单初始化调用财务共享URL
	@Value("${finance.push.init_charge.url:}")
	private String initChargeUrl;

	@Override
	public FscFinancePushPayBillRspBO dealPushPayBill(FscFinancePushPayBillReqBO reqBO) {
		// getReqData must be non-null, since it is serialized for logging before any request is
		// sent.
		log.debug("调用财务共享付款单入参:{}", reqBO.getReqData().toJSONString());
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", reqBO.getToken());
		String url = null;
		// Only PRE_PAY goes to prePayUrl. Every other method, including null, goes to
		// shouldPayUrl.
		if (FscConstants.PaymentMethod.PRE_PAY.equals(reqBO.getShouldPayMethod())){
			url = prePayUrl;
		} else {
			url = shouldPayUrl;
		}
		log.debug("调用财务共享付款单接口请求地址：{}", url);
		// The body is reqData's own JSON, and no other field of reqBO is sent.
		String respStr = SSLClient.doPostWithHeadMap(url, reqBO.getReqData().toJSONString(), headerMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用财务共享付款接口下发响应报文为空！");
		}
		log.debug("调用财务共享付款接口下发响应报文:{}", respStr);
		FscFinancePushPayBillRspBO rspBO = new FscFinancePushPayBillRspBO();
		rspBO.setRespStr(respStr);
		try {
			JSONObject respObj = JSONObject.parseObject(respStr);
			if (StringUtils.isEmpty(respObj.getString("code"))) {
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用财务共享付款接口下发响应状态码code为空！");
				return rspBO;
			}
			if (!"0".equals(respObj.getString("code"))) {
				String msg = respObj.getString("msg");
				if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
					rspBO.setRespCode("0000");
					rspBO.setRespDesc(msg);
					return rspBO;
				}
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用财务共享接口返回处理失败信息：" + msg);
				return rspBO;
			}
			JSONObject data = respObj.getJSONObject("data");
			// A missing data object is allowed: the reply is still a success, just without bill
			// ids or voucher.
			if (data != null) {
				// 返回外部单号
				rspBO.setExtBillId(data.getString("guid"));
				rspBO.setExtBillNo(data.getString("billCode"));
				// 解析凭证内容
				rspBO.setFscFinanceCmVoucherInfoBO(JSON.parseObject(data.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
			}
			// The success code is set only after data is read, so an unparseable cmVoucherInfo
			// lands in the catch and is reported as 198888.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc(respObj.getString("msg"));
			
			return rspBO;
		} catch (Exception e) {
			rspBO.setRespCode("198888");
			rspBO.setRespDesc("解析财务共享付款接口下发响应报文失败" + respStr);
			return rspBO;
		}
	}

	@Override
	public FscFinancePushPayBillRspBO dealPushChargeInit(FscFinancePushPayBillReqBO reqBO) {
		// This path sends initChargeBO instead of reqData and always posts to initChargeUrl,
		// whatever the payment method.
		log.debug("调用财务共享初始化充值单入参:{}", JSONObject.toJSONString(reqBO.getInitChargeBO()));
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", reqBO.getToken());

		String respStr = SSLClient.doPostWithHeadMap(initChargeUrl, JSONObject.toJSONString(reqBO.getInitChargeBO()), headerMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用财务共享充值单初始化接口下发响应报文为空！");
		}
		log.debug("调用财务共享充值单初始化接口下发响应报文:{}", respStr);
		FscFinancePushPayBillRspBO rspBO = new FscFinancePushPayBillRspBO();
		rspBO.setRespStr(respStr);
		try {
			JSONObject respObj = JSONObject.parseObject(respStr);
			if (StringUtils.isEmpty(respObj.getString("code"))) {
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用财务共享充值单初始化接口下发响应状态码code为空！");
				return rspBO;
			}
			if (!"0".equals(respObj.getString("code"))) {
				String msg = respObj.getString("msg");
				if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
					rspBO.setRespCode("0000");
					rspBO.setRespDesc(msg);
					return rspBO;
				}
				rspBO.setRespCode("198888");
				rspBO.setRespDesc("调用财务共享充值单初始化接口返回处理失败信息：" + msg);
				return rspBO;
			}
			// A successful init reply carries back only code and msg, and no data fields are read.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc(respObj.getString("msg"));
			return rspBO;
		} catch (Exception e) {
			// Like the payment path, a parse failure is returned as 198888 rather than thrown.
			rspBO.setRespCode("198888");
			rspBO.setRespDesc("解析财务共享付款充值单初始化接口下发响应报文失败" + respStr);
			return rspBO;
		}
	}
	
}
