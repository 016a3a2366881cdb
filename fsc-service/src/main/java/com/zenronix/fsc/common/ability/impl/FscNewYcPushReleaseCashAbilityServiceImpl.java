/*
 * Exposes the release-cash operation as a POST endpoint named releaseCash. It hands the request
 * body unchanged to the busi service and returns that service's response as is, with no checks or
 * conversion here.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscNewYcPushReleaseCashAbilityService;
import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscNewYcPushReleaseCashBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscNewYcPushReleaseCashAbilityService")
public class FscNewYcPushReleaseCashAbilityServiceImpl implements FscNewYcPushReleaseCashAbilityService {


    /**
     * The busi service takes the ability request type directly, so no JSON copy between request
     * classes is needed.
     */
    @Autowired
    private FscNewYcPushReleaseCashBusiService fscNewYcPushReleaseCashBusiService;

    @PostMapping("releaseCash")
    @Override
    public FscNewYcPushReleaseCashAbilityRspBO releaseCash(@RequestBody FscNewYcPushReleaseCashAbilityReqBO reqBO) {
        return fscNewYcPushReleaseCashBusiService.releaseCash(reqBO);
    }
}
