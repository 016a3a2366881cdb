/*
 * Runs a deal-state check for one accept order behind an HTTP POST endpoint by handing it to the
 * business service. The request's acceptOrderId is copied into a business request and checked
 * there. Any response code other than "0000" becomes an FscBusinessException. Otherwise the
 * business response is converted into the ability response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscLianDongDealCheckStateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscLianDongDealCheckStateAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscLianDongDealCheckStateAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscLianDongDealCheckStateBusiService;
import com.zenronix.fsc.common.busi.bo.FscLianDongDealCheckStateBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscLianDongDealCheckStateBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The endpoint path is this prefix of group, version and fully qualified interface name, followed
 * by "dealCheck".
 */
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscLianDongDealCheckStateAbilityService"})
@RestController
public class FscLianDongDealCheckStateAbilityServiceImpl implements FscLianDongDealCheckStateAbilityService {
    @Autowired
    private FscLianDongDealCheckStateBusiService fscLianDongDealCheckStateBusiService;

    @PostMapping({"dealCheck"})
    public FscLianDongDealCheckStateAbilityRspBo dealCheck(@RequestBody FscLianDongDealCheckStateAbilityReqBo abilityReqBo) {

        FscLianDongDealCheckStateBusiReqBo fscLianDongDealCheckStateBusiReqBo = new FscLianDongDealCheckStateBusiReqBo();
        // Only the accept order id is forwarded; no other request field reaches the business
        // service.
        fscLianDongDealCheckStateBusiReqBo.setAcceptOrderId(abilityReqBo.getAcceptOrderId());
        FscLianDongDealCheckStateBusiRspBo fscLianDongDealCheckStateBusiRspBo = fscLianDongDealCheckStateBusiService.dealCheck(fscLianDongDealCheckStateBusiReqBo);

        // "0000" marks success; calling equals on the literal means a null code also fails and is
        // thrown.
        if (!"0000".equals(fscLianDongDealCheckStateBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscLianDongDealCheckStateBusiRspBo.getRespCode(), fscLianDongDealCheckStateBusiRspBo.getRespDesc());
        }
        // The JSON round trip copies properties matched by name, so fields absent from the ability
        // response are dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongDealCheckStateBusiRspBo), FscLianDongDealCheckStateAbilityRspBo.class);
    }
}
