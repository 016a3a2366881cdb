/*
 * Sends a sub-account maintenance request to a remote service over HTTP and maps its JSON reply
 * into a response object. subAcctManage checks the main account field and builds the body with
 * initReqStr. It then posts the body to the URL stored under FSC_MANAGE_SUB_ACCT_URL and passes a
 * non-empty 200 reply to resolveRspMsg. Failures while sending are rethrown as BusinessException
 * with a result code. Problems inside the reply come back as codes in the response instead.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiSubAcctManageService;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageRspBO;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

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
public class BusiSubAcctManageServiceImpl implements BusiSubAcctManageService {

	private static final Logger logger = LoggerFactory.getLogger(BusiSubAcctManageServiceImpl.class);
	/**
	 * Read once when the instance is built, so changing the log level later does not switch the
	 * guarded debug lines on or off; the URL is logged without this check.
	 */
	private final boolean isDebugEnabled = logger.isDebugEnabled();

	/**
	 * The endpoint URL is looked up here on every call, so a missing key only shows up when a
	 * request is made, and it ends as code 18000.
	 */
	@Autowired
	@Qualifier(value="fscSupplierPropertyConfigurer")
	private Properties prop;

	/**
	 * 子账户维护
	 * 
	 * @param busiSubAcctManageReqBO
	 */
	@Override
	public BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO busiSubAcctManageReqBO) {

		if(isDebugEnabled){
			logger.debug("子账户维护服务入参：" + busiSubAcctManageReqBO.toString());
		}

		// This check sits outside the try, so the 0001 error reaches the caller unwrapped. Only
		// null is rejected; an empty value is still sent.
		if(null == busiSubAcctManageReqBO.getZhuzhanghao()){
			throw new BusinessException("0001", "子账户维护服务-主账户[zhuzhanghao]不能为空");
		}

		try {
			String reqStr = initReqStr(busiSubAcctManageReqBO);

			// 请求能力平台-子账户维护服务
			String manageSubAcctUrl =  prop.getProperty("FSC_MANAGE_SUB_ACCT_URL");

			logger.debug(manageSubAcctUrl);
			HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(manageSubAcctUrl), HSNHttpHeader.getRequestHeaders("json"), reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
			if (httpRetBean.getStatus() != 200) {
				// The null code is turned into 18000 by the catch, so a non-200 status such as 500
				// reaches the caller as 18000, with the status and URL in the message.
				throw new BusinessException(null, "调用能力平台子账户维护服务失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + manageSubAcctUrl + "]");
			}
			String returnString = httpRetBean.getStr();
			if(isDebugEnabled){
				logger.debug("调用能力平台子账户维护服务响应报文：" + returnString);
			}
			if (StringUtils.isEmpty(returnString)) {
				throw new BusinessException("18001", "调用能力平台子账户维护服务响应报文为空");
			}
			BusiSubAcctManageRspBO busiSubAcctManageRspBO = resolveRspMsg(returnString);
			return busiSubAcctManageRspBO;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("调用平安-子账户维护服务失败:" + e);
			String resultCode = "";
			// A BusinessException keeps its own code, such as 18001 for an empty reply, or gets
			// 18000 when its code is null or empty, and its message gains a prefix. Any other
			// exception, such as an invalid URL, becomes 18000 with a fixed message.
			if(e instanceof BusinessException){
				if(StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
					resultCode = "18000";
				}else{
					resultCode = ((BusinessException) e).getMsgCode();
				}
				throw new BusinessException(resultCode, "调用平安-子账户维护服务失败:" + e.getMessage());
			}else{
				throw new BusinessException("18000", "调用平安-子账户维护服务失败");
			}
		}
	}

	/**
	 * Builds the JSON by hand in a fixed key order, quoting every field through toJsonStr, and
	 * takes TRAN_DATE and TRAN_TIMESTAMP from the current local time.
	 */
	private String initReqStr(BusiSubAcctManageReqBO busiSubAcctManageReqBO) {
		try {
			// HSN请求格式
			StringBuffer reqSb;

			Date now = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
			// Formatting once and splitting on the hyphen keeps date and time from the same
			// instant; at 14:05:09 the second part is 140509.
			String ctime = formatter.format(now);

			reqSb = new StringBuffer();
			reqSb.append("{")
					.append("\"zhuzhanghao\":").append(toJsonStr(busiSubAcctManageReqBO.getZhuzhanghao())).append(",")
					.append("\"shoukgnm\":").append(toJsonStr(busiSubAcctManageReqBO.getShoukgnm())).append(",")
					.append("\"zizhsxh\":").append(toJsonStr(busiSubAcctManageReqBO.getZizhsxh())).append(",")
					.append("\"zizhanghao\":").append(toJsonStr(busiSubAcctManageReqBO.getZizhanghao())).append(",")
					.append("\"zizhmc\":").append(toJsonStr(busiSubAcctManageReqBO.getZizhmc())).append(",")
					.append("\"jixibj\":").append(toJsonStr(busiSubAcctManageReqBO.getJixibj())).append(",")
					.append("\"jixizq\":").append(toJsonStr(busiSubAcctManageReqBO.getJixizq())).append(",")
					.append("\"jixilv\":").append(toJsonStr(busiSubAcctManageReqBO.getJixilv())).append(",")
					.append("\"touzhibz\":").append(toJsonStr(busiSubAcctManageReqBO.getTouzhibz())).append(",")
					.append("\"TRAN_DATE\":").append("\"" + ctime.split("-")[0] + "\"").append(",")
					.append("\"TRAN_TIMESTAMP\":").append("\"" + ctime.split("-")[1] + "\"").append(",")
					.append("\"CONSUMER_SEQ_NO\":").append(toJsonStr(busiSubAcctManageReqBO.getConsumerSeqNo())).append(",")
					.append("\"beizhu1\":").append(toJsonStr(busiSubAcctManageReqBO.getBeizhu1())).append(",")
					.append("\"beizhu2\":").append(toJsonStr(busiSubAcctManageReqBO.getBeizhu2())).append(",")
					.append("\"beizhu3\":").append(toJsonStr(busiSubAcctManageReqBO.getBeizhu3())).append(",")
					.append("\"beizhu4\":").append(toJsonStr(busiSubAcctManageReqBO.getBeizhu4())).append(",")
					.append("\"beizhu5\":").append(toJsonStr(busiSubAcctManageReqBO.getBeizhu5())).append(",")
					.append("\"beizhu6\":").append(toJsonStr(busiSubAcctManageReqBO.getBeizhu6()))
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
		// String.valueOf turns every value into text first, so a number such as 12 is sent as the
		// quoted string "12", never as a JSON number.
		return JSONObject.toJSONString(String.valueOf(value));
	}

	/**
	 * Reads the reply in layers: sys_head, then its ret.struct for ret_code and ret_msg, then the
	 * body only when ret_status is S. A missing part or any parse exception gives code 000001.
	 */
	private BusiSubAcctManageRspBO resolveRspMsg(String returnString) {

		// 响应请求状态
		BusiSubAcctManageRspBO rspBO = new BusiSubAcctManageRspBO();
		rspBO.setRespCode("000002");
		rspBO.setRespDesc("未知错误");
		// Each nested part is read as a string and parsed again, so it may arrive either as an
		// object or as JSON text inside a string.
		try {
			// 解析报文字符串
			JSONObject rspJsonObject = JSONObject.parseObject(returnString);

			// 响应报文头
			JSONObject headJsObj = JSONObject.parseObject(rspJsonObject.getString("sys_head"));
			if(headJsObj == null){
				rspBO.setRespCode("000001");
				rspBO.setRespDesc("响应报文结构sys_head错误");
			}else{
				String retStatus = headJsObj.getString("ret_status");
				// If ret is absent or not an object, this chained call throws, and the catch
				// reports 000001 with the exception message.
				JSONObject headErrJsObj = JSONObject.parseObject(headJsObj.getString("ret")).getJSONObject("struct");
				if(headErrJsObj == null){
					rspBO.setRespCode("000001");
					rspBO.setRespDesc("响应报文结构ret-struct错误");
				}else{
					rspBO.setRespCode(headErrJsObj.getString("ret_code"));
					rspBO.setRespDesc(headErrJsObj.getString("ret_msg"));

					// On any status other than S, the response carries only the header's code and
					// message, and a missing body is not treated as an error.
					if("S".equals(retStatus)){
						JSONObject bodyJsObj = JSONObject.parseObject(rspJsonObject.getString("body"));
						if(bodyJsObj != null){
							rspBO.setBizhong(bodyJsObj.getString("bizhong"));
							rspBO.setDanweidm(bodyJsObj.getString("danweidm"));
							rspBO.setGengxinrq(bodyJsObj.getString("gengxinrq"));
							rspBO.setJianlirq(bodyJsObj.getString("jianlirq"));
							rspBO.setJixibz(bodyJsObj.getString("jixibz"));
							rspBO.setJixlv(bodyJsObj.getString("jixlv"));
							rspBO.setShoukgnm(bodyJsObj.getString("shoukgnm"));
							rspBO.setTouzhibz(bodyJsObj.getString("touzhibz"));
							rspBO.setZhanghumc(bodyJsObj.getString("zhanghumc"));
							rspBO.setZhujfhdm(bodyJsObj.getString("zhujfhdm"));
							rspBO.setZhujfhxx(bodyJsObj.getString("zhujfhxx"));
							rspBO.setZhujfhzt(bodyJsObj.getString("zhujfhzt"));
							rspBO.setZhuzhanghao(bodyJsObj.getString("zhuzhanghao"));
							rspBO.setZizhanghao(bodyJsObj.getString("zizhanghao"));
							rspBO.setZizhanghmc(bodyJsObj.getString("zizhanghmc"));
							rspBO.setZizhanghzt(bodyJsObj.getString("zizhanghzt"));
							rspBO.setZizhsxh(bodyJsObj.getString("zizhsxh"));
						}
					}

				}
			}
		} catch (Exception e) {
			rspBO.setRespCode("000001");
			rspBO.setRespDesc(e.getMessage());
			e.printStackTrace();
			if (isDebugEnabled) {
				logger.debug("调用平安子账户划账接口解析响应报文出错：" + e.getMessage(), e);
			}
		}

		return rspBO;
	}

}
