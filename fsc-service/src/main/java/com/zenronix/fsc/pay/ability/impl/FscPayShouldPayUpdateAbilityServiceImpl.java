/*
 * Updates payable records: it checks the request, hands it to the business-layer update service,
 * and turns a failed reply into an exception. A fastjson round trip copies the request into the
 * business request, and the business reply is copied back the same way into the endpoint's
 * response type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.pay.ability.api.FscPayShouldPayUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayUpdateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayUpdateBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC
 * 应付记录修改
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayShouldPayUpdateAbilityService")
public class FscPayShouldPayUpdateAbilityServiceImpl implements FscPayShouldPayUpdateAbilityService {

    @Autowired
    private FscPayShouldPayUpdateBusiService fscPayShouldPayUpdateBusiService;

    /**
     * 应付记录修改
     */
    @PostMapping(value = "dealShouldPayUpdate")
    public FscPayShouldPayUpdateAbilityRspBO dealShouldPayUpdate(@RequestBody FscPayShouldPayUpdateAbilityReqBO abilityReqBO) {
        // Validation runs before any conversion or service call, so a missing id stops the request
        // before anything is sent.
        check(abilityReqBO);
        FscPayShouldPayUpdateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayShouldPayUpdateBusiReqBO.class);
        FscPayShouldPayUpdateBusiRspBO busiRspBO = fscPayShouldPayUpdateBusiService.dealShouldPayUpdate(busiReqBO);
        // Any code other than 0000 becomes a ZTBusinessException that carries only the reply's
        // description; the code itself is dropped.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new ZTBusinessException(busiRspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayShouldPayUpdateAbilityRspBO.class);
    }

    private void check(FscPayShouldPayUpdateAbilityReqBO reqBO) {
        // A null or empty list passes unchecked. Otherwise the first entry lacking shouldPayId
        // fails the whole request.
        if(!CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())) {
            for (FscShouldPayBO fscShouldPayBO : reqBO.getFscShouldPayBOS()) {
                if (null == fscShouldPayBO.getShouldPayId()) {
                    throw new ZTBusinessException("应付记录修改 入参[shouldPayId]不能为空");
                }
            }
        }
    }
}
