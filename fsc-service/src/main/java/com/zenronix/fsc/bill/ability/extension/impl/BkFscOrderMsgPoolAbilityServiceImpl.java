/*
 * Exposes order message-pool operations as POST endpoints under a fixed service path. The list
 * query copies its request into a business-layer request by matching property names and hands it
 * to the injected business service. Any response code other than "0000" becomes a
 * FscBusinessException carrying the business code and description. On success, the business
 * response is copied property by property into the ability response.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.BkFscOrderMsgPoolAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderDealMsgPoolAbilityRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolListAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscOrderMsgPoolBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolQryListBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscOrderMsgPoolAbilityService")
public class BkFscOrderMsgPoolAbilityServiceImpl implements BkFscOrderMsgPoolAbilityService {

    /**
     * Business-layer service that runs the actual message-pool list query.
     */
    @Autowired
    private BkFscOrderMsgPoolBusiService bkFscOrderMsgPoolBusiService;

    @PostMapping("dealMsgPool")
    @Override
    public BkFscOrderDealMsgPoolAbilityRspBO dealMsgPool(@RequestBody BkFscOrderMsgPoolAbilityReqBO reqDto) {
        return null;
    }
    @PostMapping("qryMsgPoolList")
    @Override
    public BkFscOrderMsgPoolListAbilityRspBO qryMsgPoolList(@RequestBody BkFscOrderMsgPoolAbilityReqBO reqBo) {
        // The response object is created up front but filled only after the business call
        // succeeds.
        BkFscOrderMsgPoolListAbilityRspBO rspBO = new BkFscOrderMsgPoolListAbilityRspBO();
        BkFscOrderMsgPoolBusiReqBO bkFscOrderMsgPoolBusiReqBO = new BkFscOrderMsgPoolBusiReqBO();
        // Spring BeanUtils copies properties matched by name and assignable type, so request
        // fields with no counterpart in the business request are silently dropped.
        BeanUtils.copyProperties(reqBo, bkFscOrderMsgPoolBusiReqBO);
        BkFscOrderMsgPoolQryListBusiRspBO bkFscOrderMsgPoolQryListBusiRspBO = bkFscOrderMsgPoolBusiService.qryMsgList(bkFscOrderMsgPoolBusiReqBO);
        // Only "0000" counts as success. Putting the literal on the left means a null response
        // code also throws instead of causing a NullPointerException.
        if (!"0000".equals(bkFscOrderMsgPoolQryListBusiRspBO.getRespCode())) {
            throw new FscBusinessException(bkFscOrderMsgPoolQryListBusiRspBO.getRespCode(), bkFscOrderMsgPoolQryListBusiRspBO.getRespDesc());
        }
        // Copying happens after the success check, so a failed call never returns a partly filled
        // response.
        BeanUtils.copyProperties(bkFscOrderMsgPoolQryListBusiRspBO, rspBO);
        return rspBO;
    }
}
