/*
 * Sends an e-commerce invoice waybill query through the ESB gateway and returns the parsed reply.
 * queryEcomInvoicePost first validates the request with initParam and turns it into JSON. It then
 * adds the supplier's hsn from configuration and, when a proOrgId is given, uses it as orgId. The
 * JSON is wrapped with EsbParamUtil, posted to ECOM_QRY_POST, and the reply text is mapped onto
 * the response BO. A blank reply raises a business exception; any other reply is returned as
 * parsed, without checking its content.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillEcomQueryInvoicePostExernalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * ESB 接口服务
 * 发票查询运单信息电商
 */
@Service
public class FscBillEcomQueryInvoicePostExernalServiceImpl implements FscBillEcomQueryInvoicePostExernalService {
	private static final Logger log = LoggerFactory.getLogger(FscBillEcomQueryInvoicePostExernalServiceImpl.class);

	/**
	 * Read once when the bean is created, so a later change of log level does not affect the
	 * guarded input log below; the other debug lines have no such guard.
	 */
	private final boolean isDebugEnabled = log.isDebugEnabled();

	/**
	 * Resolves to an empty string when ECOM_QRY_POST is not configured.
	 */
	@Value("${ECOM_QRY_POST:}")
	private String ECOM_QRY_POST;

	@Autowired
	private Environment prop;

	@Override
	public FscBillEcomQueryInvoicePostExernalRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostExernalReqBO reqBO) {
		// 打印入参
		if (isDebugEnabled) {
			log.debug("发票查询运单信息电商入参：" + reqBO.toString());
		}
		initParam(reqBO);
		String reqStr = JSON.toJSONString(reqBO);
		// The hsn is read from the property SUPPLIER_ID_ followed by the supplier id, so supplier
		// 100 reads SUPPLIER_ID_100. It is put into the body and also passed separately to the ESB
		// envelope.
		String hsn = prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
		// 补充hsn，传入机构编码时覆盖orgId
		JSONObject jsonObject = JSON.parseObject(reqStr);
		jsonObject.put("hsn", hsn);
		if (null != reqBO.getProOrgId()) {
			jsonObject.put("orgId", reqBO.getProOrgId());
		}
		reqStr = JSON.toJSONString(jsonObject);
		String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
		log.debug("发票查询运单信息电商入参报文：" + reqEsbStr);
		String returnString = SSLClient.doPost(ECOM_QRY_POST, reqEsbStr);
		log.debug("发票查询运单信息电商出参报文：" + returnString);
		if (StringUtils.isBlank(returnString)) {
			throw new FscBusinessException("194316", "发票查询运单信息电商第三方接口下发系统响应报文为空");
		}
		FscBillEcomQueryInvoicePostExernalRspBO fscBillEcomQueryInvoicePostExernalRspBO =
				JSON.parseObject(returnString, FscBillEcomQueryInvoicePostExernalRspBO.class);
		return fscBillEcomQueryInvoicePostExernalRspBO;
	}

	/**
	 * Rejects a null request or a null markId with a business exception; an empty markId is not
	 * rejected.
	 */
	private void initParam(FscBillEcomQueryInvoicePostExernalReqBO reqBo) {
		if (null == reqBo) {
			throw new FscBusinessException("194316", "电商external对象不能为空");
		}
		if (null == reqBo.getMarkId()) {
			throw new FscBusinessException("194316", "电商external对象【markId】不能为空");
		}
	}



}
