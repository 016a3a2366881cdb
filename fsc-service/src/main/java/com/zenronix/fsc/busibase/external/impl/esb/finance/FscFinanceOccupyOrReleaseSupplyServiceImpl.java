/*
 * Calls the finance-share inventory endpoints. occupySupply posts the supply list as JSON, and
 * releaseSupply sends a GET with the guids in the query string. Both first fetch an Authorization
 * token through getToken and pick the normal or refund endpoint from the request's draft type.
 * Both throw FscBusinessException when the reply is empty or cannot be parsed. A parsed reply maps
 * onto respCode "0000" when the remote code is "0" and "190000" otherwise, with the raw body kept
 * in respStr.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupySupplyReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseSupplyReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseSupplyService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

// 占用或释放库存
@Service
public class FscFinanceOccupyOrReleaseSupplyServiceImpl implements FscFinanceOccupyOrReleaseSupplyService {

	private static final Logger log = LoggerFactory.getLogger(FscFinanceOccupyOrReleaseSupplyServiceImpl.class);

	/**
	 * Supplies the token put in the Authorization header of both calls.
	 */
	@Autowired
	private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

	// 占用库存URL
	@Value("${finance.occupy.supply.url:}")
	private String occupySupplyUrl;

	// 释放库存URL
	@Value("${finance.release.supply.url:}")
	private String releaseSupplyUrl;

	//供应链销售退货占用库存URL
	@Value("${finance.occupy.refund.supply.url:}")
	private String occupyRefundSupplyUrl;

	//供应链销售退货释放库存URL
	@Value("${finance.release.refund.supply.url:}")
	private String releaseRefundSupplyUrl;

	@Override
	public FscFinanceOccupyRspBO occupySupply(FscFinanceOccupySupplyReqBO reqBO) {
		log.debug("占用财务共享供应链入参:{}", JSON.toJSONString(reqBO));
		Map<String, String> headerMap = new HashMap<>();
		// The token is fetched on every call, before the URL is chosen, so a blank token throws
		// here and no request is sent.
		headerMap.put("Authorization", getToken());
		String respStr = "";
		String reqUrl="";
		// A null draft type or RECEIVABLE_SUPPLY goes to occupySupplyUrl. Any other non-null type
		// goes to the refund URL.
		if(reqBO.getDraftType()!=null && !FscConstants.FinanceDraftType.RECEIVABLE_SUPPLY.equals(reqBO.getDraftType())){
			//供应链销售退货（通用传值）
			reqUrl=occupyRefundSupplyUrl;
		}else{
			reqUrl=occupySupplyUrl;
		}
		// Only the supply list is sent as the body, not the whole request object.
		respStr = SSLClient.doPostWithHeadMap(reqUrl, JSONObject.toJSONString(reqBO.getSupplyList()), headerMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用财务共享占用供应链接口下发响应报文为空！");
		}
		log.debug("调用财务共享占用供应链接口下发响应报文:{}", respStr);
		try {
			// Any exception while parsing, including a body that is not JSON, is rethrown as
			// 198888 carrying the raw body.
			return parseData(respStr);
		} catch (Exception e) {
			throw new FscBusinessException("198888", "解析财务共享占用供应链接口下发响应报文失败:" + respStr);
		}
	}

	@Override
	public FscFinanceReleaseRspBO releaseSupply(FscFinanceReleaseSupplyReqBO reqBO) {
		log.debug("释放财务共享供应链入参:{}", JSON.toJSONString(reqBO));
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", getToken());
		// Guids are comma-joined into the query string, e.g. ["a","b"] gives ?guids=a,b. A null
		// list makes String.join throw.
		String reqStr = String.join(",", reqBO.getGuids());
		String respStr = "";
		String reqUrl="";
		// Same routing as occupySupply: a null draft type or RECEIVABLE_SUPPLY uses the normal
		// release URL, and any other type uses the refund URL.
		if(reqBO.getDraftType()!=null && !FscConstants.FinanceDraftType.RECEIVABLE_SUPPLY.equals(reqBO.getDraftType())) {
			//供应链销售退货（通用传值）
			reqUrl=releaseRefundSupplyUrl+"?guids=" + reqStr;
		}else{
			reqUrl=releaseSupplyUrl+"?guids=" + reqStr;
		}
		respStr = SSLClient.doGet(reqUrl, headerMap);
		if (StringUtils.isEmpty(respStr)) {
			throw new FscBusinessException("198888", "调用财务共享占用供应链接口下发响应报文为空！");
		}
		try {
			JSONObject object = JSONObject.parseObject(respStr);
			FscFinanceReleaseRspBO rspBO = new FscFinanceReleaseRspBO();
			// Success is preset and then overwritten by the checks below, so only a code of "0"
			// leaves it as 0000.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("成功");
			rspBO.setRespStr(respStr);
			if (StringUtils.isEmpty(object.getString("code"))) {
				rspBO.setRespCode("190000");
				rspBO.setRespDesc("调用财务共享释放供应链接口下发响应状态码code为空！");
				return rspBO;
			}
			if ("0".equals(object.getString("code"))) {
				return rspBO;
			}
			rspBO.setRespCode("190000");
			// Any other code reports the remote msg as the description.
			rspBO.setRespDesc(object.getString("msg"));
			return rspBO;
		} catch (Exception e) {
			throw new FscBusinessException("198888", "解析财务共享释放供应链接口下发响应报文失败:" + respStr);
		}
	}

	private String getToken() {
		FscFinanceShareTokenRspBO tokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
		// tokenRspBO must be non-null. A blank token throws with the atom service's respDesc as
		// the reason.
		if (StringUtils.isEmpty(tokenRspBO.getToken())) {
			throw new FscBusinessException("198888", "获取财务共享token失败:" + tokenRspBO.getRespDesc());
		}
		return tokenRspBO.getToken();
	}

	private FscFinanceOccupyRspBO parseData(String respStr) {
		// Deserializes straight into the response type, so code, msg and data come from the remote
		// JSON, and respCode, respDesc and respStr are then set on top.
		FscFinanceOccupyRspBO rspBO = JSONObject.parseObject(respStr, FscFinanceOccupyRspBO.class);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		rspBO.setRespStr(respStr);
		if (StringUtils.isEmpty(rspBO.getCode())) {
			rspBO.setRespCode("190000");
			rspBO.setRespDesc("调用财务共享占用供应链接口下发响应状态码code为空！");
			return rspBO;
		}
		if (!"0".equals(rspBO.getCode())) {
			rspBO.setRespCode("190000");
			rspBO.setRespDesc(rspBO.getMsg());
			return rspBO;
		}
		// A code of "0" with a null or empty data list is still reported as 190000.
		if (CollectionUtils.isEmpty(rspBO.getData())) {
			rspBO.setRespCode("190000");
			rspBO.setRespDesc("调用财务共享占用供应链接口下发响应数据data为空！");
		}
		return rspBO;
	}

}
