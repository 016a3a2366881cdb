/*
 * Handles an advance-deposit deduction request by validating four required fields and then
 * delegating to the business service. The request is converted to the busi-layer type with a JSON
 * round trip, and the busi response is converted back the same way. This class keeps no state of
 * its own, and the deduction itself happens in the business service.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountAdvanceDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceDeductAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountAdvanceDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 预存抵扣服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountAdvanceDeductAbilityService")
public class FscAccountAdvanceDeductAbilityServiceImpl implements FscAccountAdvanceDeductAbilityService {

    /**
     * Performs the deduction; this controller only checks input and converts types.
     */
    @Autowired
    private FscAccountAdvanceDeductBusiService fscAccountAdvanceDeductBusiService;

    @Override
    @PostMapping("dealAccountAdvanceDeduct")
    public FscAccountAdvanceDeductAbilityRspBO dealAccountAdvanceDeduct(@RequestBody FscAccountAdvanceDeductAbilityReqBO reqBO) {
        // Validation must finish before conversion so that the business service never receives a
        // request missing one of the four required fields.
        valid(reqBO);
        // The JSON round trip copies properties whose names match; properties that the busi
        // request class lacks are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscAccountAdvanceDeductBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscAccountAdvanceDeductBusiReqBO.class);
        FscAccountAdvanceDeductBusiRspBO busiRspBO = fscAccountAdvanceDeductBusiService.dealAccountAdvanceDeduct(busiReqBO);
        // The response is mapped back the same way, so only properties shared by both response
        // classes reach the caller.
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscAccountAdvanceDeductAbilityRspBO.class);
    }

    /**
     * The fields are checked in order and the first empty one throws, so the error names only that
     * field; every check uses the same code.
     */
    private void valid(FscAccountAdvanceDeductAbilityReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getOperationType())) {
            throw new FscBusinessException("191000", "入参操作类型[operationType]不能为空!");
        }
        if (StringUtils.isEmpty(reqBO.getOrderNo())) {
            throw new FscBusinessException("191000", "入参订单编号[orderNo]不能为空!");
        }
        if (StringUtils.isEmpty(reqBO.getPayBusiness())) {
            throw new FscBusinessException("191000", "入参业务场景[payBusiness]不能为空!");
        }
        // isEmpty fails only on null or an empty string, so a zero amount passes.
        if (StringUtils.isEmpty(reqBO.getTotalAmount())) {
            throw new FscBusinessException("191000", "入参金额[totalAmount]不能为空!");
        }
    }

}
