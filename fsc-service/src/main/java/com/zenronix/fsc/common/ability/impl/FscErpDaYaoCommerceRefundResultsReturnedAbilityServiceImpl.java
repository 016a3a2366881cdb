/*
 * Forwards the returned result of a commerce refund from the ability layer to the business layer.
 * The request is converted to the business type by serializing it with fastjson and parsing it
 * back. The business service handles it, and its response is converted the same way into the
 * ability response. The refund result service in this package checks for the string 0000, but here
 * success is the numeric code 0, with the message held in msg, and any other code is raised as
 * FscBusinessException.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceRefundResultsReturnedAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultsReturnedAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultsReturnedAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceRefundResultsReturnedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceRefundResultsReturnedAbilityService")
public class FscErpDaYaoCommerceRefundResultsReturnedAbilityServiceImpl implements FscErpDaYaoCommerceRefundResultsReturnedAbilityService {

    @Autowired
    private FscErpDaYaoCommerceRefundResultsReturnedBusiService fscErpDaYaoCommerceRefundResultsReturnedBusiService;

    @Override
    @PostMapping(value = "dealCommerceRefundResultsReturned")
    public FscErpDaYaoCommerceRefundResultsReturnedAbilityRspBo dealCommerceRefundResultsReturned(@RequestBody FscErpDaYaoCommerceRefundResultsReturnedAbilityReqBo abilityReqBo) {


        // The JSON round trip copies fields by property name, so fields whose names differ between
        // the two request types are lost without error.
        FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo.class);
        FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo = fscErpDaYaoCommerceRefundResultsReturnedBusiService.dealCommerceRefundResultsReturned(fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo);
        // A non-zero code such as 1 becomes FscBusinessException with code "1" and the business
        // msg as its message, and no response object is returned.
        if (fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo.getCode() != 0) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo.getCode()), fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo.getMsg());
        }
        // Reached only when the code is 0. The business response is converted field by field
        // through JSON into the ability type.
        FscErpDaYaoCommerceRefundResultsReturnedAbilityRspBo rspBo = JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo), FscErpDaYaoCommerceRefundResultsReturnedAbilityRspBo.class);
        return rspBo;
    }
}
