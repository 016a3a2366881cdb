/*
 * Validates an order-split calculation request and passes it to the business-layer split service
 * for the calculation. For order source "2" it first checks the caller's limits against the
 * configuration center. Requests and responses move between ability and business classes by
 * serialising to JSON and parsing into the other class, so fields match by name. A failure code
 * from either the configuration query or the business service becomes an FscBusinessException that
 * carries that service's description.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.extension.api.FscBillOrderSplitAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillOrderSplitAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillOrderSplitAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderSplitComputeBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderSplitComputeBusiServiceRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 订单拆分计算能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscBillOrderSplitAbilityService")
public class FscBillOrderSplitAbilityServiceImpl implements FscBillOrderSplitAbilityService {
	/**
	 * Does the split calculation itself; this class only validates and converts around it.
	 */
	@Autowired
	private BkFscOrderSplitComputeBusiService bkFscOrderSplitComputeBusiService;
	/**
	 * Used only by paramCheck, which runs only for order source "2".
	 */
	@Autowired
	private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

	@Override
	@PostMapping(value = "getSplitCompute")
	public FscBillOrderSplitAbilityServiceRspBO getSplitCompute(@RequestBody FscBillOrderSplitAbilityServiceReqBO reqBO) {
		//参数校验
		verification(reqBO);
		//入参转换处理
		String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
		// WriteMapNullValue keeps null fields in the JSON. Parsing then maps properties by name
		// onto the business request and drops any the target class lacks.
		BkFscOrderSplitComputeBusiServiceReqBO busiReqBO = JSON.parseObject(jsonString, BkFscOrderSplitComputeBusiServiceReqBO.class);
		BkFscOrderSplitComputeBusiServiceRspBO busiRspBO = bkFscOrderSplitComputeBusiService.getSplitCompute(busiReqBO);
		// Any response code other than "0000" counts as failure, and the business description
		// becomes the exception message.
		if (!"0000".equals(busiRspBO.getRespCode())) {
			throw new FscBusinessException("191020", busiRspBO.getRespDesc());
		}
		String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
		return JSON.parseObject(rspString, FscBillOrderSplitAbilityServiceRspBO.class);
	}

	/**
	 * @Title: verification
	 * @Description: 订单拆分计算参数校验
	 * @param [reqBO]
	 * @return void
	 */
	private void verification(FscBillOrderSplitAbilityServiceReqBO reqBO) {
		// Checks run in order and stop at the first missing value, so each call reports only one
		// problem.
		if (null == reqBO.getRuleType()) {
			throw new FscBusinessException("191000", "\u5165\u53c2[ruleType]\u4e3a\u7a7a");
		}
		// A present but empty list is rejected the same way as a null one.
		if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
			throw new FscBusinessException("191000", "\u5165\u53c2[relOrderList]\u4e3a\u7a7a");
		}
		//检查订单拆分条件
		if ("2".equals(reqBO.getOrderSource())) {
			// Reached only when the source is "2". The literal is the receiver of equals, so a
			// null source skips this check.
			paramCheck(reqBO.getMaxCharge(),reqBO.getMaxOrderCount(),reqBO.getSupplierId());
		}
	}

	/**
	 * @Title: paramCheck
	 * @Description: 查询配置中心
	 * @param [maxCharge, maxOrderCount, relId]
	 * @return void
	 */
	private void paramCheck(BigDecimal maxCharge, Integer maxOrderCount, Long relId) {
		// Looks up the "order_split_conditon" parameter scoped to relId, which verification fills
		// from the request's supplier ID.
		FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
		fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
		fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId.toString());
		FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
		if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
			throw new FscBusinessException("191020", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
		}
		//配置中心最大金额
		if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) {
			// compareTo ignores scale. Against a configured "3000", a maxCharge of 3000.00 gives 0
			// and passes, while 3000.01 gives 1 and is rejected. A non-numeric configured value
			// makes the BigDecimal constructor throw NumberFormatException.
			if(maxCharge.compareTo(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()))>0){
				throw new FscBusinessException("191020", "\u62c6\u5206\u6700\u5927\u91d1\u989d\u9650\u5236\u4e0d\u80fd\u8d85\u8fc7[" + fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax() + "]");
			}

		} else {
			// A blank configured maximum fails the request instead of leaving the amount
			// unlimited.
			throw new FscBusinessException("191020", "\u67e5\u8be2\u914d\u7f6e\u4e2d\u5fc3[settleMoneyMax]\u8fd4\u56de\u4e3a\u7a7a");
		}
		//配置中心最大订单数
		if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) {
			// The configured count is parsed with Integer.parseInt. With orderNumMax "10", a
			// maxOrderCount of 10 passes and 11 is rejected.
			if(maxOrderCount.compareTo(Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()))>0){
				throw new FscBusinessException("191020", "\u62c6\u5206\u6700\u5927\u8ba2\u5355\u6570\u4e0d\u80fd\u8d85\u8fc7[" + fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax() + "]");
			}
		} else {
			throw new FscBusinessException("191020", "\u67e5\u8be2\u914d\u7f6e\u4e2d\u5fc3[orderNumMax]\u8fd4\u56de\u4e3a\u7a7a");
		}
	}
}
