/*
 * Validates an outbound income-calculation request, serializes it to JSON and POSTs it
 * synchronously to an ESB endpoint, then copies four fields from the JSON reply into a response
 * object. The endpoint URL is read from the injected Properties bean on each call. Validation
 * failures throw code 0001 before any network traffic. A failed send gives 18002 and an unparsable
 * reply 18000, while a non-200 status or empty reply throws a plain RuntimeException.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiOutStockIncomeCalcService;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcDetailReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcRspBO;
import com.zenronix.fsc.supplier.utils.JsonUtils;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * ESB接口服务：出库（收入计算单）接口服务 实现类
 */
@Service
public class BusiOutStockIncomeCalcServiceImpl implements BusiOutStockIncomeCalcService {

	private static final Logger logger = LoggerFactory.getLogger(BusiOutStockIncomeCalcServiceImpl.class);

	/**
	 * Shared property bean; the URL key read here differs from the stock-goods transfer service,
	 * so each document type can target its own endpoint.
	 */
	@Autowired
	@Qualifier("fscSupplierPropertyConfigurer")
	private Properties prop;

	@Override
	public BusiOutStockIncomeCalcRspBO receiveIncomeCalc(BusiOutStockIncomeCalcReqBO reqBO) {
		// Logged before any check, so invalid calls still leave a trace of their input.
		logger.info("出库（收入计算单）接口入参：" + reqBO);

		if (null == reqBO) {
			throw new BusinessException("0001", "出库（收入计算单）接口服务-入参[reqBO]不能为空");
		}
		if (!StringUtils.hasText(reqBO.getSeqid())) {
			throw new BusinessException("0001", "出库（收入计算单）接口服务-唯一标示[seqid]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getSsdw())) {
			throw new BusinessException("0001", "出库（收入计算单）接口服务-所属单位[ssdw]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getYhdm())) {
			throw new BusinessException("0001", "出库（收入计算单）接口服务-用户代码[yhdm]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getYhdm())) {
			throw new BusinessException("0001", "出库（收入计算单）接口服务-流程ID[flowid]不能为空");
		}

		// Only null is refused; an empty item list passes and is posted as is.
		if (null == reqBO.getItems()) {
			throw new BusinessException("0001", "出库（收入计算单）接口服务-明细[items]不能为空");
		}

		// 明细对象校验
		for (BusiOutStockIncomeCalcDetailReqBO detailReqBO : reqBO.getItems()) {
			// Each item is checked in order and the first missing field aborts the call with code
			// 0001.
			if (!StringUtils.hasText(detailReqBO.getXshtbh())) {
				throw new BusinessException("0001", "销售合同[xshtbh]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getWldw())) {
				throw new BusinessException("0001", "往来单位[wldw]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getSpfl())) {
				throw new BusinessException("0001", "商品分类[spfl]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getSpzl())) {
				throw new BusinessException("0001", "商品种类[spzl]不能为空");
			}
			// taxRate is only null-checked, so a zero rate passes validation.
			if (null == detailReqBO.getTaxRate()) {
				throw new BusinessException("0001", "税率[taxRate]不能为空");
			}
		}

		// 组装接口报文
		String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
		// The full request is logged as sent, which helps match it against the remote reply.
		logger.info(reqStr);

		// 调用第三方接口
		HttpRetBean httpRetBean = null;
		try {
			// The payload is sent as UTF-8 bytes with a json header. Any exception here, such as a
			// null or malformed URL, is wrapped as 18002 with the seqid, so execution continues
			// only with a real response.
			httpRetBean = HSHttpHelper.doUrlPostRequest(
					new URI(prop.getProperty("ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL")),
					HSNHttpHeader.getRequestHeaders("json"),
					reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
		} catch (Exception e) {
			logger.error("出库（收入计算单）接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid(), e);
			throw new BusinessException("18002", "出库（收入计算单）接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid());
		}
		// Any status other than 200, including other 2xx codes, throws.
		if (httpRetBean.getStatus() != 200) {
			logger.error("出库（收入计算单）接口服务--->调用第三方接口下发系统失败[http_status=" + httpRetBean.getStatus()
					+ "], [http_url=" + prop.getProperty("ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL") + "]");
			throw new RuntimeException("出库（收入计算单）接口服务--->调用第三方接口下发系统失败");
		}

		logger.info("出库（收入计算单）接口服务--->调用第三方接口下发系统响应报文：" + httpRetBean.getStr());

		// 解析应答报文
		String returnString = httpRetBean.getStr();
		// Null and "" are rejected here; whitespace-only text reaches the parser and fails there
		// as 18000.
		if (StringUtils.isEmpty(returnString)) {
			logger.info("出库（收入计算单）接口服务--->调用第三方接口下发系统响应报文为空！");
			throw new RuntimeException("出库（收入计算单）接口服务--->调用第三方接口下发系统响应报文为空！");
		}
		logger.info("--接口返回的报文:" + returnString);
		JSONObject rspJsonObject = null;
		try {
			// Parsing errors are logged with the seqid and raw text, then rethrown as
			// BusinessException 18000.
			rspJsonObject = JSONObject.parseObject(returnString);
		} catch (Exception e) {
			logger.error("出库（收入计算单）接口服务--->调用第三方接口解析响应报文出错,唯一标示为" + reqBO.getSeqid() + " json:" + returnString,
					e);
			throw new BusinessException("18000", "解析响应报文出错");
		}

		// 拼装响应报文
		BusiOutStockIncomeCalcRspBO rspBO = new BusiOutStockIncomeCalcRspBO();
		// Fields absent from the reply come back null. rspcode is copied without interpretation,
		// so the caller decides whether the call succeeded.
		rspBO.setSeqid(rspJsonObject.getString("seqid"));
		rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
		rspBO.setRspcode(rspJsonObject.getString("rspcode"));
		rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));
		return rspBO;
	}
}
