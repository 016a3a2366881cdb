/*
 * Validates a request, serializes it to JSON, posts it over HTTP to the URL configured under
 * ESB_APPLYPAY_SEND_YUANGUANG_URL, and turns the JSON reply into a response object.
 * transferApplyPay runs the steps in a fixed order: field checks, serialization, the POST, the
 * status and body checks, then resolveRsp. resolveRsp parses the body and copies four fields into
 * the response object that transferApplyPay created. Any failed step stops the call with an
 * exception, so a returned response means the POST got status 200 and a non-empty body. The only
 * shared state is the logger and the injected Properties bean.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.JsonUtils;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.supplier.BusiTransferApplyPayService;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayRspBO;

import java.net.URI;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description 付款审批单号连接远光财务系统服务
 */
@Service
public class BusiTransferApplyPayServiceImpl implements BusiTransferApplyPayService {
	private static final Log log = LogFactory.getLog(BusiTransferApplyPayServiceImpl.class);

	/**
	 * The endpoint URL is read from this bean on each call, once for the POST and again for the
	 * status error log.
	 */
	@Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;

	/**
	 * 付款审批单号连接远光财务系统 接口
	 */
	@Override
	public BusiTransferApplyPayRspBO transferApplyPay(BusiTransferApplyPayReqBO reqBO) {

	    if(log.isDebugEnabled()){
            log.debug("付款审批单号连接远光财务系统服务的实现类 入参：" + reqBO.toString());
        }
	    // hasText rejects null, empty and whitespace-only values, so a seqid of three spaces fails
	    // here; yhdm and flowid below are only checked for null, so an empty value passes.
	    if(null==reqBO.getSeqid()||!StringUtils.hasText(reqBO.getSeqid())){
            log.error("唯一标志（物质汇总编号）不能为空,reqBO=" + reqBO);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "唯一标志（物质汇总编号）不能为空");
        }if(null==reqBO.getSsdw()||!StringUtils.hasText(reqBO.getSsdw())){
            log.error("所属单位不能为空,reqBO=" + reqBO);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "所属单位不能为空");
        }if(null==reqBO.getYhdm()){
            log.error("用户Id不能为空,reqBO=" + reqBO);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "用户Id不能为空");
        }if(null==reqBO.getFlowid()){
            log.error("流程Id不能为空,reqBO=" + reqBO);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "流程Id不能为空");
        }if (reqBO.getItems() == null || reqBO.getItems().isEmpty()) {
			log.error("请求Item集合不能为空,reqBO=" + reqBO);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "请求Item集合不能为空");
		}
		/* 转化请求报文 */
		String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
		log.info("请求报文为：" + reqStr);
		/* 调用接口 */
		HttpRetBean httpRetBean=null;
		try {
			// Any exception in building the URI or posting is logged with the seqid and rethrown
			// as a BusinessException coded RSP_CODE_CALL_THIRD_SERVICE; this includes a missing
			// property, since new URI(null) throws.
			httpRetBean = HSHttpHelper.doUrlPostRequest(
					new URI(prop.getProperty("ESB_APPLYPAY_SEND_YUANGUANG_URL")), HSNHttpHeader.getRequestHeaders("json"), reqStr.toString().getBytes("UTF-8"),"UTF-8", false);
		} catch (Exception e) {
			log.error("付款审批单连接远光财务系统 失败,汇总单编号为:" + reqBO.getSeqid() ,e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "付款审批单连接远光财务系统 失败");
		}
		/* 检查返回结果 */
		if (httpRetBean.getStatus() != 200) {
			// Any status other than 200, such as 404 or 500, ends the call with a plain
			// RuntimeException rather than a BusinessException.
			log.error("付款审批单号调用远光财务接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url="
					+ prop.getProperty("ESB_APPLYPAY_SEND_YUANGUANG_URL") + "]");
			throw new RuntimeException("付款审批单号调用远光财务接口下发系统失败");
		} else {
			log.info("付款审批单号调用远光财务接口下发系统成功响应报文：" + httpRetBean.getStr());
		}
		/* 解析返回结果 */
		String returnString = httpRetBean.getStr();
		// isEmpty only catches null and the empty string, so a whitespace-only body goes on to
		// resolveRsp.
		if (StringUtils.isEmpty(returnString)) {
			log.info("付款审批单号调用远光财务接口下发系统失败响应报文为空！");
			throw new RuntimeException("付款审批单号调用远光财务接口下发系统失败响应报文为空！");
		}
		BusiTransferApplyPayRspBO rspBO = new BusiTransferApplyPayRspBO();
		//解析返回的报文
		resolveRsp(returnString,rspBO);

		return rspBO;
	}

	/**
	 * 解析返回的报文
	 * @param returnString
	 * @param rspBO
	 */
	private void resolveRsp(String returnString,BusiTransferApplyPayRspBO rspBO) {
		log.debug("--接口返回的报文:" + returnString);
		JSONObject rspJsonObject;
		/** 解析远光财务系统响应报文 */
		try {
			rspJsonObject = JSONObject.parseObject(returnString);
		} catch (Exception e) {
			// Text that is not valid JSON is reported as a BusinessException coded
			// RSP_CODE_BUSI_SERVICE_ERROR, with the raw body kept in the log.
			log.error("付款审批单号调用远光财务接口---->解析响应报文出错, json:" + returnString,e);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "解析响应报文出错");
		}
		// getString gives null for a missing key, and rspcode is copied without being checked, so
		// a reply the remote side marks as failed still returns normally and the caller must read
		// the response code.
		rspBO.setSeqId(rspJsonObject.getString("seqid"));
		rspBO.setFinanceNo(rspJsonObject.getString("cwdjid"));
		rspBO.setResponeCode(rspJsonObject.getString("rspcode"));
		rspBO.setRspMsg(rspJsonObject.getString("rspmsg"));
	}

}
