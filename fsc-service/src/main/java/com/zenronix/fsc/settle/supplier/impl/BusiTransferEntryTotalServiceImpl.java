/*
 * Checks a request, serializes it to JSON, posts it to the URL configured under
 * ESB_ENTRYTOTAL_SEND_YUANGUANG_URL, and maps the JSON reply into a response object.
 * transferEntryTotal checks the fields, then serializes, posts, checks the status and body, and
 * finally hands the body to resolveRsp. resolveRsp fills the response object created by
 * transferEntryTotal with four reply fields. Each failure ends the call with an exception, so a
 * response is returned only after a 200 status with a non-empty body. Beyond the logger, the only
 * state is the injected Properties bean holding the endpoint URL.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.JsonUtils;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.supplier.BusiTransferEntryTotalService;
import com.zenronix.fsc.supplier.bo.BusiTransferEntryTotalReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferEntryTotalRspBO;

import java.net.URI;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description 物质汇总单连接远光财务系统服务
 */
@Service
public class BusiTransferEntryTotalServiceImpl implements BusiTransferEntryTotalService {
	private static final Log log = LogFactory.getLog(BusiTransferEntryTotalServiceImpl.class);

	/**
	 * The Properties bean named propertyConfigurer supplies the endpoint URL, looked up again on
	 * every call.
	 */
	@Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;

	/**
	 * 物质汇总单连接远光财务系统 服务
	 */
	@Override
	public BusiTransferEntryTotalRspBO transferEntryTotal(BusiTransferEntryTotalReqBO reqBO) {

	    if(log.isDebugEnabled()){
            log.debug("物质汇总单连接远光财务系统 服务的实现类入参：" + reqBO.toString());
        }
	    // A blank seqid such as a single space fails hasText and is refused along with null or
	    // empty; yhdm and flowid are checked only for null.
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
			// Any exception while building the URI or sending is logged with the seqid and turned
			// into a BusinessException coded RSP_CODE_CALL_THIRD_SERVICE; an absent property
			// counts, because new URI(null) throws.
			httpRetBean = HSHttpHelper.doUrlPostRequest(
					new URI(prop.getProperty("ESB_ENTRYTOTAL_SEND_YUANGUANG_URL")), HSNHttpHeader.getRequestHeaders("json"), reqStr.toString().getBytes("UTF-8"),"UTF-8", false);
		} catch (Exception e) {
			log.error("物质汇总单连接远光财务系统 失败,汇总单编号为:" + reqBO.getSeqid() ,e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "物质汇总单连接远光财务系统 失败");
		}
		/* 检查返回结果 */
		if (httpRetBean.getStatus() != 200) {
			// A status other than 200, e.g. 500, is logged with the URL and thrown as a
			// RuntimeException, not a BusinessException.
			log.error("物质汇总单号调用远光财务接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url="
					+ prop.getProperty("ESB_ENTRYTOTAL_SEND_YUANGUANG_URL") + "]");
			throw new RuntimeException("物质汇总单号调用远光财务接口下发系统失败");
		} else {
			log.info("物质汇总单号调用远光财务接口下发系统成功响应报文：" + httpRetBean.getStr());
		}
		/* 解析返回结果 */
		String returnString = httpRetBean.getStr();
		// Only null or the empty string stop the call here; a body of spaces is passed on to
		// resolveRsp.
		if (StringUtils.isEmpty(returnString)) {
			log.info("物质汇总单号调用远光财务接口下发系统失败响应报文为空！");
			throw new RuntimeException("物质汇总单号调用远光财务接口下发系统失败响应报文为空！");
		}
		BusiTransferEntryTotalRspBO rspBO = new BusiTransferEntryTotalRspBO();
		//解析返回的报文
		resolveRsp(returnString,rspBO);

		return rspBO;
	}

	/**
	 * 解析返回的报文
	 * @param returnString
	 * @param rspBO
	 */
	private void resolveRsp(String returnString,BusiTransferEntryTotalRspBO rspBO) {
		log.debug("--接口返回的报文:" + returnString);
		JSONObject rspJsonObject;
		/** 解析远光财务系统响应报文 */
		try {
			rspJsonObject = JSONObject.parseObject(returnString);
		} catch (Exception e) {
			// Malformed JSON becomes a BusinessException coded RSP_CODE_BUSI_SERVICE_ERROR, and
			// the raw body is logged.
			log.error("物质汇总单号调用远光财务接口---->解析响应报文出错, json:" + returnString,e);
			throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "解析响应报文出错");
		}
		// A key missing from the reply leaves its field null, and rspcode is stored without a
		// check, so the caller decides whether the remote side succeeded.
		rspBO.setSeqId(rspJsonObject.getString("seqid"));
		rspBO.setFinanceNo(rspJsonObject.getString("cwdjid"));
		rspBO.setResponeCode(rspJsonObject.getString("rspcode"));
		rspBO.setRspMsg(rspJsonObject.getString("rspmsg"));
	}

}
