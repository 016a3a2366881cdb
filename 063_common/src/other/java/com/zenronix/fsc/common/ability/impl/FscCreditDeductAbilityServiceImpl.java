/*
 * Takes a credit-limit deduction request and hands it to the business-layer deduction service. It
 * first checks that the order list, credit org and supplier IDs are present. It then copies the
 * request into the business request object through a JSON round trip and sets the order list on it
 * directly. Any business response code other than "0000" becomes an exception, and success returns
 * an empty response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 授信额度扣减能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService")
public class FscCreditDeductAbilityServiceImpl implements FscCreditDeductAbilityService {

    @Autowired
    private FscCreditDeductBusiService fscCreditDeductBusiService;

    @Override
    @PostMapping("dealAccountDeduct")
    @BigDecimalConvert(2)
    public FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO) {
        // An empty order list passes this check; only a null one is rejected.
        val(reqBO);
        // The JSON round trip copies same-named properties into the business request, and
        // WriteMapNullValue keeps null fields in the text.
        String jsonString = JSON.toJSONString(reqBO, new SerializerFeature[]{SerializerFeature.WriteMapNullValue});
        FscCreditDeductBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscCreditDeductBusiReqBO.class);
        // The order list from the request getter replaces whatever the JSON copy produced for that
        // field.
        busiReqBO.setOrderInfoList(reqBO.getOrderInfoList());
        FscCreditDeductBusiRspBO busiRspBO = fscCreditDeductBusiService.dealAccountDeduct(busiReqBO);

        // A null respCode also fails this test, because "0000".equals(null) is false, so it throws
        // 191133 with the business description.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191133", busiRspBO.getRespDesc());
        }
        // The success response carries nothing from busiRspBO.
        return new FscCreditDeductAbilityRspBO();
    }

    /**
     * Each missing field fails with code 191000 and a message naming it, checked in the order
     * shown.
     */
    private void val(FscCreditDeductAbilityReqBO reqBO) {
        if (null == reqBO.getOrderInfoList()) {
            throw new FscBusinessException("191000", "入参[orderInfoList]为空");
        }
        if (null == reqBO.getCreditOrgId()) {
            throw new FscBusinessException("191000", "入参[creditOrgId]为空");
        }
        if (null == reqBO.getSupId()) {
            throw new FscBusinessException("191000", "入参[supId]为空");
        }
    }
}
