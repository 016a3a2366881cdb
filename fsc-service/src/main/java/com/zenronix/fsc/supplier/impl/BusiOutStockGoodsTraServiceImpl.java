/*
 * Validates an outbound stock-goods transfer request, serializes it to JSON and POSTs it
 * synchronously to an ESB endpoint, then maps the JSON reply onto a response object. The endpoint
 * URL comes from the injected properties. Steps run strictly in order. A blank header or item
 * field throws code 0001 before anything is sent. A transport failure becomes BusinessException
 * 18002, a non-200 status or empty body a plain RuntimeException, and an unparsable body
 * BusinessException 18000.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiOutStockGoodsTraService;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraDetailReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraRspBO;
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
 * ESB接口服务：出库（库存商品结转单）信息传输接口服务 实现类
 *
 */
@Service
public class BusiOutStockGoodsTraServiceImpl implements BusiOutStockGoodsTraService {

	private static final Logger logger = LoggerFactory.getLogger(BusiOutStockGoodsTraServiceImpl.class);

	/**
	 * Property bean picked by qualifier and read on every call; if the URL key is absent, new
	 * URI(null) throws inside the try below and surfaces as error 18002.
	 */
	@Autowired
	@Qualifier("fscSupplierPropertyConfigurer")
	private Properties prop;

	@Override
	public BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(BusiOutStockGoodsTraReqBO reqBO) {
		// Logged before validation, so rejected calls are recorded too; a null reqBO prints as
		// "null".
		logger.info("出库（库存商品结转单）信息传输接口服务入参：" + reqBO);

		if (null == reqBO) {
			throw new BusinessException("0001", "出库（库存商品结转单）信息传输接口服务-入参[reqBO]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getSeqid())) {
			throw new BusinessException("0001", "出库（库存商品结转单）信息传输接口服务-唯一标示[seqid]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getSsdw())) {
			throw new BusinessException("0001", "出库（库存商品结转单）信息传输接口服务-所属单位[ssdw]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getYhdm())) {
			throw new BusinessException("0001", "出库（库存商品结转单）信息传输接口服务-用户代码[yhdm]不能为空");
		}

		if (!StringUtils.hasText(reqBO.getYhdm())) {
			throw new BusinessException("0001", "出库（库存商品结转单）信息传输接口服务-流程ID[flowid]不能为空");
		}

		// Only a null list is rejected; an empty list skips the item loop and the request is still
		// sent.
		if (null == reqBO.getItems()) {
			throw new BusinessException("0001", "出库（库存商品结转单）信息传输接口服务-明细[items]不能为空");
		}

		// 明细对象校验
		for (BusiOutStockGoodsTraDetailReqBO detailReqBO : reqBO.getItems()) {
			// Items are checked in list order and the first blank field aborts the whole call with
			// code 0001; the message does not say which item failed.
			if (!StringUtils.hasText(detailReqBO.getHtbh())) {
				throw new BusinessException("0001", "合同编号[htbh]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getWldw())) {
				throw new BusinessException("0001", "往来单位[wldw]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getSpzl())) {
				throw new BusinessException("0001", "商品种类[spzl]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getCk())) {
				throw new BusinessException("0001", "仓库[ck]不能为空");
			}
			if (!StringUtils.hasText(detailReqBO.getSpfl())) {
				throw new BusinessException("0001", "商品分类[spfl]不能为空");
			}
		}

		// 组装接口报文
		String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
		// Header and items go out together as one JSON body, logged in full before sending.
		logger.info(reqStr);

		// 调用第三方接口
		HttpRetBean httpRetBean = null;
		try {
			// The body is encoded as UTF-8 bytes to match the charset argument. Any exception,
			// such as a malformed URL, is logged with the seqid and rethrown as 18002, so
			// httpRetBean is non-null after this block.
			httpRetBean = HSHttpHelper.doUrlPostRequest(
					new URI(prop.getProperty("ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL")),
					HSNHttpHeader.getRequestHeaders("json"),
					reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
		} catch (Exception e) {
			logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid(), e);
			throw new BusinessException("18002", "出库（库存商品结转单）信息传输接口服务--->调用第三方接口失败,唯一标示为" + reqBO.getSeqid());
		}
		// Only exactly 200 counts as success; for example, 201 or 204 also fails here, and the log
		// records the status and configured URL.
		if (httpRetBean.getStatus() != 200) {
			logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统失败[http_status=" + httpRetBean.getStatus()
					+ "], [http_url=" + prop.getProperty("ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL") + "]");
			throw new RuntimeException("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统失败");
		}

		logger.info("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统响应报文：" + httpRetBean.getStr());

		// 解析应答报文
		String returnString = httpRetBean.getStr();
		// isEmpty catches both null and ""; a body of only spaces passes and is left to the JSON
		// parser.
		if (StringUtils.isEmpty(returnString)) {
			logger.info("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统响应报文为空！");
			throw new RuntimeException("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统响应报文为空！");
		}
		logger.info("--接口返回的报文:" + returnString);
		JSONObject rspJsonObject = null;
		try {
			// A parse failure logs the raw body with the seqid and is rethrown as
			// BusinessException 18000.
			rspJsonObject = JSONObject.parseObject(returnString);
		} catch (Exception e) {
			logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口解析响应报文出错,唯一标示为" + reqBO.getSeqid() + " json:" + returnString, e);
			throw new BusinessException("18000", "解析响应报文出错");
		}

		// 拼装响应报文
		BusiOutStockGoodsTraRspBO rspBO = new BusiOutStockGoodsTraRspBO();
		// Each field is read by key with getString, so a key missing from the reply leaves that
		// field null instead of failing. rspcode is passed through unchecked, so callers must
		// inspect it to learn whether the remote side accepted the document.
		rspBO.setSeqid(rspJsonObject.getString("seqid"));
		rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
		rspBO.setRspcode(rspJsonObject.getString("rspcode"));
		rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));
		return rspBO;
	}
}
