/*
 * Checks a request, serializes it to JSON, posts it to the URL configured under
 * ESB_RECAMTCONFIRM_SEND_YUANGUANG_URL, and copies four fields of the JSON reply into a response
 * object, all within transfer. The steps run in order: five required-field checks, serialization,
 * the POST, the status check, the body check, then parsing. Validation failures raise
 * BusinessException coded RSP_CODE_PARA_NOT_NULL. HTTP failures raise BusinessException coded
 * RSP_CODE_CALL_THIRD_SERVICE.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.JsonUtils;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.supplier.BusiTransferRecAmtConfirmService;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmRspBO;

import java.net.URI;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description 收款确认单传送远光财务系统服务
 */
@Service
public class BusiTransferRecAmtConfirmServiceImpl implements BusiTransferRecAmtConfirmService {
	private static final Log log = LogFactory.getLog(BusiTransferRecAmtConfirmServiceImpl.class);

	/**
	 * The endpoint URL is read from this Properties bean on every call.
	 */
	@Autowired
	@Qualifier("propertyConfigurer")
	private Properties prop;

	@Override
	public BusiTransferRecAmtConfirmRspBO transfer(BusiTransferRecAmtConfirmReqBO reqBO) {
		if (log.isInfoEnabled()) {
			log.info("收款确认单传送远光财务系统服务入参：" + reqBO);
		}

		// 1.唯一标示
		String seqid = reqBO.getSeqid();
		// seqid is kept in a local because later failure messages repeat it; hasText refuses null,
		// empty and blank values such as a single space.
		if (!StringUtils.hasText(seqid)) {
			log.error("唯一标示[seqid]不能为空,reqBO=" + reqBO);
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "唯一标示[seqid]不能为空");
		}

		// 2.所属单位
		if (!StringUtils.hasText(reqBO.getSsdw())) {
			log.error("所属单位[ssdw]不能为空,reqBO=" + reqBO);
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "所属单位[ssdw]不能为空");
		}

		// 3.用户代码
		if (!StringUtils.hasText(reqBO.getYhdm())) {
			log.error("用户代码[yhdm]不能为空,reqBO=" + reqBO);
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户代码[yhdm]不能为空");
		}

		// 4.流程ID
		if (!StringUtils.hasText(reqBO.getFlowid())) {
			log.error("流程ID[flowid]不能为空,reqBO=" + reqBO);
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "流程ID[flowid]不能为空");
		}

		// 5.明细
		if (reqBO.getItems() == null || reqBO.getItems().isEmpty()) {
			log.error("明细[items]不能为空,reqBO=" + reqBO);
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "明细[items]不能为空");
		}

		/* 转化请求报文 */
		String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
		log.info("请求报文：" + reqStr);
		/* 调用接口 */
		HttpRetBean httpRetBean = null;

		try {
			// A bad or absent URL property, an I/O failure or any other exception during the POST
			// is wrapped with the seqid in the message.
			httpRetBean = HSHttpHelper.doUrlPostRequest(
					new URI(prop.getProperty("ESB_RECAMTCONFIRM_SEND_YUANGUANG_URL")), HSNHttpHeader.getRequestHeaders("json"),
					reqStr.toString().getBytes("UTF-8"), "UTF-8", false);
		} catch (Exception e) {
			log.error("收款确认单传送远光财务系统失败,seqid=" + seqid, e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "收款确认单传送远光财务系统失败,seqid=" + seqid);
		}

		/* 检查返回结果 */
		if (httpRetBean.getStatus() != 200) {
			// A non-200 status, e.g. 503, becomes a BusinessException carrying both the status and
			// the seqid.
			log.error("收款确认单传送远光财务系统失败,http_status=" + httpRetBean.getStatus() + ",seqid=" + seqid);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE",
					"收款确认单传送远光财务系统失败,http_status=" + httpRetBean.getStatus() + ",seqid=" + seqid);
		}
		/* 解析返回结果 */
		String returnString = httpRetBean.getStr();
		// The body is logged before the emptiness check, so an empty reply still shows in the log.
		log.info("响应报文：" + returnString);
		// hasText also refuses a body made only of whitespace.
		if (!StringUtils.hasText(returnString)) {
			log.error("收款确认单传送远光财务系统失败,响应报文为空");
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "收款确认单传送远光财务系统失败,响应报文为空");
		}
		BusiTransferRecAmtConfirmRspBO rspBO = new BusiTransferRecAmtConfirmRspBO();
		// Parsing sits outside any try block, so malformed JSON propagates as the JSON library's
		// own exception; rspcode is copied unchecked, leaving the remote outcome for the caller to
		// read.
		JSONObject rspJsonObject = JSONObject.parseObject(returnString);
		rspBO.setSeqid(rspJsonObject.getString("seqid"));
		rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
		rspBO.setRspcode(rspJsonObject.getString("rspcode"));
		rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));
		return rspBO;
	}
}
