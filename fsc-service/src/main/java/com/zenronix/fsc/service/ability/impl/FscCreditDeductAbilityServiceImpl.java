/*
 * Validates a credit deduction request, copies it into the business-layer request and turns a
 * non-success business response into an exception, so on success callers get only an empty
 * response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.ability.api.FscCreditDeductAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCreditDeductAbilityRspBO;
import com.zenronix.fsc.busi.api.FscCreditDeductBusiService;
import com.zenronix.fsc.busi.api.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscCreditDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = FscCreditDeductAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscCreditDeductAbilityServiceImpl implements FscCreditDeductAbilityService {

	@Autowired
	private FscCreditDeductBusiService fscCreditDeductBusiService;
	
	@Override
	public FscCreditDeductAbilityRspBO dealAccountDeduct(FscCreditDeductAbilityReqBO reqBO) {
		val(reqBO);
		// WriteMapNullValue keeps null properties as explicit JSON nulls instead of omitting them.
		String jsonString = JSON.toJSONString(reqBO,SerializerFeature.WriteMapNullValue);
		FscCreditDeductBusiReqBO	busiReqBO = JSON.parseObject(jsonString, FscCreditDeductBusiReqBO.class);
		// orderNo is set by hand because the business request names the property orderNos, which
		// the by-name JSON copy does not match.
		busiReqBO.setOrderNos(reqBO.getOrderNo());
		FscCreditDeductBusiRspBO busiRspBO = fscCreditDeductBusiService.dealAccountDeduct(busiReqBO);
		// Any code other than 0000 is rethrown as 188677 with the business layer's description.
		if(!"0000".equals(busiRspBO.getRespCode())) {
			throw new FscBusinessException("188677", busiRspBO.getRespDesc());
		}
		return new FscCreditDeductAbilityRspBO();
	}
	/**
	 * Checks orderNo, creditOrgId and supId in that order and throws 184000 naming the first one
	 * that is null; empty but non-null values are not rejected here.
	 */
	private void val(FscCreditDeductAbilityReqBO reqBO) {
		if (null == reqBO.getOrderNo()) {
			throw new FscBusinessException("184000", "入参[orderNo]为空");
		}
		if (null == reqBO.getCreditOrgId()) {
			throw new FscBusinessException("184000", "入参[creditOrgId]为空");
		}
		if (null == reqBO.getSupId()) {
			throw new FscBusinessException("184000", "入参[supId]为空");
		}
	}
}
