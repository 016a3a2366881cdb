/*
 * Submits an invoice request to an ESB endpoint and returns the parsed reply. submitInvoice first
 * has initReqBO fill defaults and the invoice type into the request. It then wraps the request
 * JSON, with a per-supplier property value, into an ESB envelope, posts it through SSLClient to
 * the configured URL and maps the reply to a response object. A blank reply, or a reply whose
 * result code is not 0000, ends in a FscBusinessException, so callers get a response only on
 * success.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class FscInvoiceSubmitExternalServiceImpl implements FscInvoiceSubmitExternalService {

	private final static Logger log = LoggerFactory.getLogger(FscInvoiceSubmitExternalServiceImpl.class);

	@Autowired
	private Environment environment;
	//京东供应商ID
	private static final String JD_SUP_ID = "JD_SUP_ID";
	@Value("${esb.invoiceApply.url:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
	private String URL;
	//零值
	private static final String ZORE = "0";

	@Override
	public FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO) {
		if(log.isDebugEnabled()){
			log.debug("开票提交请求电商入参:{}", JSON.toJSONString(reqBO));
		}
		// Defaults are applied in place before serialization so that they reach the outbound JSON.
		// This runs after the first debug log, so that log shows the request as the caller sent
		// it; the caller's object keeps the changes afterwards.
		this.initReqBO(reqBO);
		// The property key joins a prefix with the supplier id: supplier 100 reads
		// SUPPLIER_ID_100, and that value goes to the envelope builder.
		String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
		String reqEsbJson = EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO),hsn,"BUSINESS_PAY");
		if(log.isDebugEnabled()){
			log.debug("请求ESB电商开票提交入参:{},URL:{}", reqEsbJson, URL);
		}
		String rspJson = SSLClient.doPost(URL, reqEsbJson);
		if(log.isDebugEnabled()){
			log.debug("请求ESB电商开票提交出参:{}", rspJson);
		}
		if(StringUtils.isBlank(rspJson)){
			throw new FscBusinessException("194320", "请求请求ESB电商开票提交接口返回空");
		}
		FscInvoiceSubmitExternalRspBO rspBO = JSON.parseObject(rspJson, FscInvoiceSubmitExternalRspBO.class);
		// There are three outcomes: a code such as 0001 throws with the reply's own message, a
		// blank code throws a fixed message, and only 0000 is returned.
		if(StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())){
			throw new FscBusinessException("194320", rspBO.getResultMessage());
		}
		if(StringUtils.isBlank(rspBO.getResultCode())){
			throw new FscBusinessException("194320", "电商开票提交返回异常");
		}
		return rspBO;
	}

	/**
	 * 为空的字段赋默认值，并设置发票类型
	 * @param reqBO
	 */
	private void initReqBO(FscInvoiceSubmitExternalReqBO reqBO) {

		// When the supplier id equals the value configured under JD_SUP_ID, the enterprise bank
		// account, bank name, registered address and phone are overwritten with the invoice's
		// account, bank, address and phone.
		String jdSupId = environment.getProperty(JD_SUP_ID);
		//京东供应商时，企业开户行、账号、注册地址和电话取发票上的值
		if(reqBO.getSupplierId().equals(jdSupId)){
			reqBO.setEnterpriseBankAccount(reqBO.getAccount());
			reqBO.setEnterpriseBankName(reqBO.getBank());
			reqBO.setEnterpriseRegAddress(reqBO.getAddress());
			reqBO.setEnterpriseRegPhone(reqBO.getPhone());
		}
		//发票批次号
		if(null == reqBO.getTotalBatch()){
			reqBO.setTotalBatch(FscConstants.BASIC_INVOICE_BATCH_NUM);
		}
		//发票内容
		if(null == reqBO.getBizInvoiceContent()){
			reqBO.setBizInvoiceContent(FscConstants.BASIC_INVOICE_CONTENT);
		}
		//发票机构：电商默认6
		if(null == reqBO.getInvoiceOrg()){
			reqBO.setInvoiceOrg("6");
		}
		//开票订单数量
		if(null == reqBO.getInvoiceNum()){
			// Falls back to the count of external order numbers, so three order numbers give 3.
			reqBO.setInvoiceNum(reqBO.getExtOrderNos().size());
		}
		//批次总金额
		if(null == reqBO.getTotalBatchInvoiceAmount()){
			reqBO.setTotalBatchInvoiceAmount(reqBO.getTotalCharge());
		}
		//开票日期
		if(null == reqBO.getBillDate()){
			reqBO.setBillDate(DateUtils.dateToStr(new Date()));
		}
		//乡镇编码
		if(StringUtils.isBlank(reqBO.getTownCode())){
			// Unlike the null checks above, the blank check also catches empty or whitespace text,
			// and each of these becomes "0".
			reqBO.setTownCode(ZORE);
		}
		//发票类型：电子发票类别取电子票，否则取专票
		if(FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())){
			// The invoice type is always overwritten, whatever the caller set: the ELEC category
			// gives the ELEC type, and any other category, null included, gives SPECIAL.
			reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.ELEC.toString());
		}else{
			reqBO.setInvoiceType(FscConstants.FscElecInvoiceType.SPECIAL.toString());
		}
	}
}
