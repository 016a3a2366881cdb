/*
 * Sends a sub-account transfer request to a remote service over HTTP and maps its JSON reply,
 * including the amount, into a response object. subAcctTransfer checks the main account field and
 * builds the body with initReqStr. It then posts the body to the URL under
 * FSC_TRANSFER_SUB_ACCT_URL and passes a non-empty 200 reply to resolveRspMsg. Send failures are
 * rethrown as BusinessException with a result code, while reply problems return code 000001.
 * resolveRspMsg keeps a step counter so that its logs show how far parsing got.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiSubAcctTransService;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransRspBO;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class BusiSubAcctTransServiceImpl implements BusiSubAcctTransService {

	private static final Logger logger = LoggerFactory.getLogger(BusiSubAcctTransServiceImpl.class);
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	@Autowired
	@Qualifier(value="fscSupplierPropertyConfigurer")
	private Properties prop;

	/**
	 * 子账户划转
	 * 
	 * @param busiSubAcctTransReqBO
	 */
	@Override
	public BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO) {
		if(isDebugEnabled) {
			logger.debug("子账户划转服务入参：" + busiSubAcctTransReqBO.toString());
		}

		// This check sits outside the try, so the 0001 error is not rewrapped; an empty value
		// passes and is sent.
		if(null == busiSubAcctTransReqBO.getZhuzhanghao()){
			throw new BusinessException("0001", "子账户划转服务-主账户[zhuzhanghao]不能为空");
		}

		try {
			String reqStr = initReqStr(busiSubAcctTransReqBO);

			// 请求能力平台-子账户划转服务
			String transferSubAcctUrl =  prop.getProperty("FSC_TRANSFER_SUB_ACCT_URL");
			HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(transferSubAcctUrl), HSNHttpHeader.getRequestHeaders("json"), reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
			if (httpRetBean.getStatus() != 200) {
				throw new BusinessException(null, "调用能力平台子账户划转服务失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + transferSubAcctUrl + "]");
			}
			String returnString = httpRetBean.getStr();
			if(isDebugEnabled){
				logger.debug("调用能力平台子账户划转服务响应报文：" + returnString);
			}
			if (StringUtils.isEmpty(returnString)) {
				throw new BusinessException("18001", "调用能力平台子账户划转服务响应报文为空");
			}
			BusiSubAcctTransRspBO busiSubAcctTransRspBO = resolveRspMsg(returnString);
			return busiSubAcctTransRspBO;
		} catch (Exception e) {
			logger.error("调用平安-子账户划转服务失败:" + e);
			String resultCode = "";
			// A BusinessException keeps its code, or gets 18000 when the code is null or empty,
			// such as for a non-200 status. Any other exception, such as an invalid URL or a
			// missing URL key, becomes a plain 18000.
			if(e instanceof BusinessException){
				if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
					resultCode = "18000";
				}else{
					resultCode = ((BusinessException) e).getMsgCode();
				}
				throw new BusinessException(resultCode, "调用平安-子账户划转服务失败:" + e.getMessage());
			}else{
				throw new BusinessException("18000", "调用平安-子账户划转服务失败");
			}
		}
	}

	/**
	 * Builds the JSON by hand in a fixed key order; the amount is quoted like every other field,
	 * and TRAN_DATE and TRAN_TIMESTAMP come from one local-time reading.
	 */
	private String initReqStr(BusiSubAcctTransReqBO busiSubAcctTransReqBO) {
		try {
			// HSN请求格式
			StringBuffer reqSb;

			Date now = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
			// Splitting one formatted value keeps both parts from the same instant; at 09:30:00
			// TRAN_TIMESTAMP is 093000.
			String ctime = formatter.format(now);

			reqSb = new StringBuffer();
			reqSb.append("{")
				.append("\"zhuzhanghao\":").append(toJsonStr(busiSubAcctTransReqBO.getZhuzhanghao())).append(",")
				.append("\"zhuzhmc\":").append(toJsonStr(busiSubAcctTransReqBO.getZhuzhmc())).append(",")
				.append("\"tiaozlb\":").append(toJsonStr(busiSubAcctTransReqBO.getTiaozlb())).append(",")
				.append("\"zhuanczh\":").append(toJsonStr(busiSubAcctTransReqBO.getZhuanczh())).append(",")
				.append("\"zhuanczhmc\":").append(toJsonStr(busiSubAcctTransReqBO.getZhuanczhmc())).append(",")
				.append("\"zhuanrzh\":").append(toJsonStr(busiSubAcctTransReqBO.getZhuanrzh())).append(",")
				.append("\"zhuanrzhmc\":").append(toJsonStr(busiSubAcctTransReqBO.getZhuanrzhmc())).append(",")
				.append("\"jiaoyije\":").append(toJsonStr(busiSubAcctTransReqBO.getJiaoyije())).append(",")
				.append("\"zhaiyao\":").append(toJsonStr(busiSubAcctTransReqBO.getZhaiyao())).append(",")
				.append("\"TRAN_DATE\":").append("\"" + ctime.split("-")[0] + "\"").append(",")
				.append("\"TRAN_TIMESTAMP\":").append("\"" + ctime.split("-")[1] + "\"").append(",")
				.append("\"CONSUMER_SEQ_NO\":").append(toJsonStr(busiSubAcctTransReqBO.getConsumerSeqNo()))
				.append("}");

			return reqSb.toString();
		} catch (Exception e) {
			if(isDebugEnabled){
				logger.debug("请求报文出错：" + e);
			}
			throw new RuntimeException("请求报文出错：" + e);
		}

	}

	// 字段值转为转义后的JSON字符串，null 仍输出为 "null"
	private static String toJsonStr(Object value) {
		// Whatever the amount's type, its String.valueOf text is sent quoted, so 100.50 goes out
		// as "100.50".
		return JSONObject.toJSONString(String.valueOf(value));
	}

	/**
	 * Reads sys_head, then ret.struct for ret_code and ret_msg, then the body only when ret_status
	 * is S; a missing sys_head or struct, or a parse exception, gives 000001.
	 */
	private BusiSubAcctTransRspBO resolveRspMsg(String returnString) {

		// 响应请求状态
		BusiSubAcctTransRspBO rspBO = new BusiSubAcctTransRspBO();
		rspBO.setRespCode("000002");
		rspBO.setRespDesc("未知错误");
		// 标记处理的节点，主要是方便出错的时候问题定位
		int step = 0;
		// The step counter is 0 before the reply parses and 1 after it. It becomes 3 once sys_head
		// is parsed, 4 after ret.struct and 5 after the body.
		try {
			// 解析报文字符串
			JSONObject rspJsonObject = JSONObject.parseObject(returnString);
			step = 1;

			// 响应报文头
			JSONObject headJsObj = JSONObject.parseObject(rspJsonObject.getString("sys_head"));
			step = 3;
			if(headJsObj == null){
				rspBO.setRespCode("000001");
				rspBO.setRespDesc("响应报文结构sys_head错误");
			}else{
				String retStatus = headJsObj.getString("ret_status");
				// An absent or non-object ret makes this chained call throw while step is still 3.
				JSONObject headErrJsObj = JSONObject.parseObject(headJsObj.getString("ret")).getJSONObject("struct");
				step = 4;
				if(headErrJsObj == null){
					rspBO.setRespCode("000001");
					rspBO.setRespDesc("响应报文结构ret-struct错误");
				}else{
					rspBO.setRespCode(headErrJsObj.getString("ret_code"));
					rspBO.setRespDesc(headErrJsObj.getString("ret_msg"));

					// 请求交易成功，报文体解析失败时仅记录日志
					if("S".equals(retStatus)){
						JSONObject bodyJsObj = null;
						// If the body fails to parse, the whole reply is logged and the body stays
						// null. The call then returns the header's ret_code and ret_msg with no
						// transfer details.
						try {
							bodyJsObj = JSONObject.parseObject(rspJsonObject.getString("body"));
							step = 5;
						} catch(Exception e) {
							e.printStackTrace();
							logger.error("解析平安子账户划账接口BODY失败" + e.getMessage() + "\r\n返回:\r\n" + returnString, e);
						}

						if(bodyJsObj != null){
							rspBO.setRspSeqNo(bodyJsObj.getString("hexlsh"));
							rspBO.setCcy(bodyJsObj.getString("bizhong"));
							rspBO.setFromAcctNo(bodyJsObj.getString("zhuanczh"));
							rspBO.setFromAcctName(bodyJsObj.getString("zhuanczhmc"));
							rspBO.setToAcctNo(bodyJsObj.getString("zhuanrzh"));
							rspBO.setToAcctName(bodyJsObj.getString("zhuanrzhmc"));

							// The amount is parsed only when it is present and non-empty.
							// Non-numeric text such as 12a throws into the outer catch, which
							// replaces the header code with 000001 although the account fields are
							// already set.
							String amt = bodyJsObj.getString("jiaoyije");
							if (amt != null && amt.length() > 0) {
								rspBO.setTranAmt(new BigDecimal(amt));
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Only failures at step 0 or 1 log the raw reply at error level; the debug trace
			// depends on the flag captured at startup.
			if(step < 3){
				logger.error("解析平安接口返回异常step=" + step + ",返回内容=" + returnString);
			}
			rspBO.setRespCode("000001");
			rspBO.setRespDesc(e.getMessage());
			e.printStackTrace();
			if(isDebugEnabled){
				logger.debug("调用平安子账户划账接口解析响应报文[step:" + step + "]出错：" + e.getMessage(), e);
			}
		}

		return rspBO;
	}

}
