/*
 * Passes a refund result from the ability layer to the business layer and returns the business
 * reply. Request and response are converted between their ability and business types by a fastjson
 * round trip, so a field carries over only where its JSON property name matches. A business
 * response code other than 0000 becomes a thrown FscBusinessException instead of a returned
 * response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceRefundResultAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceRefundResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceRefundResultAbilityService")
public class FscErpDaYaoCommerceRefundResultAbilityServiceImpl implements FscErpDaYaoCommerceRefundResultAbilityService {

    @Autowired
    private FscErpDaYaoCommerceRefundResultBusiService fscErpDaYaoCommerceRefundResultBusiService;

    @Override
    @PostMapping(value = "dealRefundResult")
    public FscErpDaYaoCommerceRefundResultAbilityRspBo dealRefundResult(@RequestBody FscErpDaYaoCommerceRefundResultAbilityReqBo abilityReqBo) {
        String jString = JSON.toJSONString(abilityReqBo);
        FscErpDaYaoCommerceRefundResultBusiReqBo busiReqBo = JSON.parseObject(jString,FscErpDaYaoCommerceRefundResultBusiReqBo.class);
        FscErpDaYaoCommerceRefundResultBusiRspBo busiRspBo = fscErpDaYaoCommerceRefundResultBusiService.dealRefundResult(busiReqBo);
        // Any code other than the exact string 0000, including null, throws with that code and the
        // business description.
        if(!"0000".equals(busiRspBo.getRespCode())){
            throw new FscBusinessException(String.valueOf(busiRspBo.getRespCode()),busiRspBo.getRespDesc());
        }
        // The business response is serialized and parsed into the ability type, so only fields
        // with the same name reach the caller.
        FscErpDaYaoCommerceRefundResultAbilityRspBo rspBo = JSON.parseObject(JSON.toJSONString(busiRspBo),FscErpDaYaoCommerceRefundResultAbilityRspBo.class);
        return rspBo;
    }
}
