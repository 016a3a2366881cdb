/*
 * For each sub-account selected from the checking-result table, the service builds an XML query
 * whose body carries that main and sub account pair. It wraps the query in a fixed-width text
 * header, posts it over HTTP in GBK, reads a decimal balance from the reply's zizhye element and
 * writes it back with updateCheckingResult. When copyFromSubAcctInfo is "1", the checking-result
 * table is first cleared and re-initialised. A failure at any step is stored for that sub-account
 * as a remark, capped by processResult, and the loop moves on to the next account, so one bad
 * account does not stop the run.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAccountBalanceCheckingService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountBalanceCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiAccountBalanceCheckingServiceImpl implements BusiAccountBalanceCheckingService {

	private static final Logger logger = LoggerFactory.getLogger(BusiAccountBalanceCheckingServiceImpl.class);
	@Autowired
	private SubAcctInfoMapper subAcctInfoMapper;
	/**
	 * Endpoint used whenever the request's url is null, empty or only whitespace.
	 */
	@Value("${fsc.settle.account-balance-url}")
	private String accountBalanceUrl;

	@Override
	public FscBaseRspBo process(BusiAccountBalanceCheckingReqBO reqBO){
		if (logger.isDebugEnabled()) logger.debug("账户余额对账服务入参：" + reqBO);
		String copyFromSubAcctInfo = reqBO.getCopyFromSubAcctInfo();
		String url = reqBO.getUrl();
		List<String> mainAcctNos = reqBO.getMainAcctNos();
		List<String> subAcctNos = reqBO.getSubAcctNos();
		if (!StringUtils.hasText(url)){
			url = accountBalanceUrl;
		}
		// Empty account lists are turned into null, so the select receives null rather than an
		// empty list for these filters.
		if (CollectionUtils.isEmpty(mainAcctNos)) mainAcctNos = null;
		if (CollectionUtils.isEmpty(subAcctNos)) subAcctNos = null;

		// Only the exact string "1" triggers the rebuild: deletion runs before initialisation, and
		// both get a blank record, so neither is narrowed by the account lists.
		if ("1".equals(copyFromSubAcctInfo)){
			SubAcctInfoExt record = new SubAcctInfoExt();
			subAcctInfoMapper.deleteCheckingResult(record);
			subAcctInfoMapper.initCheckingResult(record);
		}
		SubAcctInfoExt record = new SubAcctInfoExt();
		record.setMainAcctNos(mainAcctNos);
		record.setSubAcctNos(subAcctNos);
		// Only rows of the DEFAULT service type are selected for checking.
		record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
		List<SubAcctInfoExt> accts = subAcctInfoMapper.selectCheckingResult(record);

		// One timestamp is taken for the whole run, so every request sends the same TRAN_DATE (8
		// digits) and TRAN_TIMESTAMP (6 digits).
		DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");
		DateFormat dateFormat2 = new SimpleDateFormat("HHmmss");
		Date date = new Date();

		for (SubAcctInfoExt acct : accts) {
			String mainAcctNo = acct.getMainAcctNo();
			String subAcctNo = acct.getSubAcctNo();

			// A new PostMethod, and later a new HttpClient, is created for each account.
			PostMethod postMethod = new PostMethod(url);
			StringBuilder body = new StringBuilder();
			body.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append("<service version=\"2.0\">");
			body.append("<SYS_HEAD>").append("<SERVICE_CODE attr=\"s,11\">bms_zizhxxcx</SERVICE_CODE>")
					.append("<SERVICE_SCENE attr=\"s,2\">00</SERVICE_SCENE>").append("<CONSUMER_ID attr=\"s,6\">505036</CONSUMER_ID>")
					.append("<CONSUMER_SEQ_NO attr=\"s,52\">5050201707210000000001</CONSUMER_SEQ_NO>")
					.append("<TRAN_DATE attr=\"s,8\">").append(dateFormat1.format(date)).append("</TRAN_DATE>")
					.append("<TRAN_TIMESTAMP attr=\"s,9\">").append(dateFormat2.format(date)).append("</TRAN_TIMESTAMP>")
					.append("<RET attr=\"array\">").append("<struct>").append("<RET_MSG attr=\"s,30\">msg1</RET_MSG>")
					.append("<RET_CODE attr=\"s,30\">code1</RET_CODE>").append("</struct>").append("</RET>").append("</SYS_HEAD>");
			body.append("<APP_HEAD>")
					.append("<BIZ_SEQ_NO attr=\"s,50\"></BIZ_SEQ_NO>").append("<USER_ID attr=\"s,20\">EB001</USER_ID>")
					.append("<ACCOUNT_DATE attr=\"s,8\"></ACCOUNT_DATE>").append("<BRANCH_ID attr=\"s,10\">9998</BRANCH_ID>")
					.append("</APP_HEAD>");
			body.append("<LOCAL_HEAD>").append("</LOCAL_HEAD>");
			body.append("<BODY>").append("<zhuzhanghao attr=\"s,50\">").append(mainAcctNo).append("</zhuzhanghao>").append("<zizhanghao attr=\"s,50\">")
					.append(subAcctNo).append("</zizhanghao>").append("</BODY>");
			body.append("</service>");

			// The header is the fixed prefix, then the body length, then a fixed tail, with the
			// XML body appended after it.
			StringBuilder head = new StringBuilder();
			head.append("A001350201505036              ");
			int bodyLength;
			try {
				// The length is counted in GBK bytes, not characters, because the body is sent as
				// GBK, so it matches what goes on the wire.
				bodyLength = body.toString().getBytes("GBK").length;
			} catch (UnsupportedEncodingException e) {
				logger.error("报文体解析出错。报文体：" + body, e);

				// Each failure branch builds a fresh record keyed only by subAcctNo with a remark
				// and date, caps the remark, stores it and skips to the next account.
				record = new SubAcctInfoExt();
				record.setSubAcctNo(subAcctNo);
				record.setCheckingRemark("报文体解析出错。错误信息：" + e);
				record.setCheckingDate(new Date());
				processResult(record);
				subAcctInfoMapper.updateCheckingResult(record);
				continue;
			}
			// The length is zero-padded to ten digits, e.g. 523 bytes becomes "0000000523".
			String bodyLengthString = String.format("%010d", bodyLength);
			head.append(bodyLengthString);
			head.append("000000000000120180911101632000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001RSA-SHA1000000000000000");

			String xml = head.append(body).toString();
			logger.debug("请求报文：" + xml);

			try {
				postMethod.setRequestEntity(new StringRequestEntity(xml, "text/html", "GBK"));
			} catch (UnsupportedEncodingException e) {
				logger.error("请求报文解析出错。请求报文：" + xml, e);

				record = new SubAcctInfoExt();
				record.setSubAcctNo(subAcctNo);
				record.setCheckingRemark("请求报文解析出错。错误信息：" + e);
				record.setCheckingDate(new Date());
				processResult(record);
				subAcctInfoMapper.updateCheckingResult(record);
				continue;
			}

			postMethod.setRequestHeader("Content-Type", "text/xml; charset=GBK");

			HttpClient httpClient = new HttpClient();

			// The status is only logged, so a non-success status still goes on to reading and
			// parsing the body.
			int status = 0;
			try {
				status = httpClient.executeMethod(postMethod);
			} catch (Exception e) {
				logger.error("http请求出错。请求报文：" + xml, e);

				record = new SubAcctInfoExt();
				record.setSubAcctNo(subAcctNo);
				record.setCheckingRemark("http请求出错。错误信息：" + e);
				record.setCheckingDate(new Date());
				processResult(record);
				subAcctInfoMapper.updateCheckingResult(record);
				continue;
			}
			logger.debug("http请求响应状态：" + status);

			String res = null;
			try {
				res = new String(postMethod.getResponseBody(), "GBK");
			} catch (Exception e) {
				logger.error("响应报文解析出错", e);

				record = new SubAcctInfoExt();
				record.setSubAcctNo(subAcctNo);
				record.setCheckingRemark("响应报文解析出错。错误信息：" + e);
				record.setCheckingDate(new Date());
				processResult(record);
				subAcctInfoMapper.updateCheckingResult(record);
				continue;
			}
			logger.debug("响应报文：" + res);
			// The connection is released once the response body has been read into a string.
			postMethod.releaseConnection();

			// The text runs from "<zizhye" to "</zizhye" and is cut after the first ">", e.g.
			// <zizhye attr="x">123.45</zizhye> yields "123.45"; if either tag is missing, zizhye
			// stays null.
			BigDecimal zizhye = null;
			int serviceNodeStart = res.indexOf("<zizhye");
			int serviceNodeEnd = res.indexOf("</zizhye");
			if (serviceNodeStart >= 0 && serviceNodeEnd >= 0) {
				try {
					String tmp = res.substring(serviceNodeStart, serviceNodeEnd);
					tmp = tmp.substring(tmp.indexOf(">") + 1);
					zizhye = new BigDecimal(tmp);
				} catch (Exception e) {
					logger.error("响应报文解析出错。响应报文：" + res, e);

					record = new SubAcctInfoExt();
					record.setSubAcctNo(subAcctNo);
					record.setCheckingRemark("响应报文解析出错。错误信息：" + e);
					record.setCheckingDate(new Date());
					processResult(record);
					subAcctInfoMapper.updateCheckingResult(record);
					continue;
				}
			}
			// No update is issued for an account whose reply lacks the zizhye element.
			if (zizhye != null) {
				record = new SubAcctInfoExt();
				record.setSubAcctNo(subAcctNo);
				record.setBalanceBank(zizhye);
				// The success record carries an empty remark next to the bank balance;
				// processResult leaves an empty remark unchanged.
				record.setCheckingRemark("");
				record.setCheckingDate(new Date());
				processResult(record);
				subAcctInfoMapper.updateCheckingResult(record);
			}
		}

		return new FscBaseRspBo();
	}

	/**
	 * Caps the remark at 1000 characters, e.g. a 1500-character error text keeps its first 1000; a
	 * null or blank remark is written back as it is.
	 */
	private void processResult(SubAcctInfoExt record) {
		String checkingRemark = record.getCheckingRemark();
		if (StringUtils.hasText(checkingRemark)){
			checkingRemark = checkingRemark.length() > 1000 ? checkingRemark.substring(0, 1000) : checkingRemark;
		}
		record.setCheckingRemark(checkingRemark);
	}

}
