/*
 * Exposes a POST endpoint that releases the information linked to a payment order. It hands the
 * request unchanged to FscFinanceReleasePayInfoBusiService and returns that service's response as
 * it is, with no validation, paging or mapping of its own.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.common.ability.api.finance.FscFinanceReleasePayInfoAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleasePayInfoBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 释放被付款单关联的信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReleasePayInfoAbilityService")
public class FscFinanceReleasePayInfoAbilityServiceImpl implements FscFinanceReleasePayInfoAbilityService {

    @Autowired
    private FscFinanceReleasePayInfoBusiService fscFinanceReleasePayInfoBusiService;

    @Override
    @PostMapping("dealReleasePayInfo")
    public FscFinanceReleasePayInfoRspBO dealReleasePayInfo(@RequestBody FscFinanceReleasePayInfoReqBO reqBO) {
        // Nothing here catches exceptions, so any failure in the business service reaches the
        // caller directly, and all rules about the request are enforced there.
        return fscFinanceReleasePayInfoBusiService.dealReleasePayInfo(reqBO);
    }
}
