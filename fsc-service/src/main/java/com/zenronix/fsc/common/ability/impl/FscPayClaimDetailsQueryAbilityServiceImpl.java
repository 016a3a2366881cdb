/*
 * Serves a POST endpoint that looks up claim details for one claim id. The request is narrowed to
 * a busi-layer request carrying only the claim id. The busi service does the lookup, and its
 * response is copied into the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPayClaimDetailsQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimDetailsQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimDetailsQueryBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimDetailsQueryAbilityService")
public class FscPayClaimDetailsQueryAbilityServiceImpl implements FscPayClaimDetailsQueryAbilityService {


    @Autowired
    private FscPayClaimDetailsQueryBusiService fscPayClaimDetailsQueryBusiService;

    /**
     * 付款认领明细查询
     */
    @PostMapping("queryRecvClaimDetail")
    public FscPayClaimDetailsQueryAbilityRspBO queryRecvClaimDetail(@RequestBody FscPayClaimDetailsQueryAbilityReqBO reqBO) {
        // Only the claim id is passed on, so any other request fields play no part in this lookup.
        FscPayClaimDetailsQueryBusiReqBO fscPayClaimDetailsQueryBusiReqBO = new FscPayClaimDetailsQueryBusiReqBO();
        fscPayClaimDetailsQueryBusiReqBO.setClaimId(reqBO.getClaimId());
        FscPayClaimDetailsQueryBusiRspBO fscPayClaimDetailsQueryBusiRspBO = fscPayClaimDetailsQueryBusiService.queryPayClaimDetail(fscPayClaimDetailsQueryBusiReqBO);
        // The busi response becomes the ability response by serializing it to JSON and parsing it
        // back, so properties are copied by matching names and any without a counterpart are
        // dropped.
        FscPayClaimDetailsQueryAbilityRspBO rspBO = JSONObject.parseObject(JSON.toJSONString(fscPayClaimDetailsQueryBusiRspBO), FscPayClaimDetailsQueryAbilityRspBO.class);
        return rspBO;
    }

}
