/*
 * Exposes a POST endpoint that releases the information linked to a payment cancellation order. It
 * passes the request unchanged to FscFinanceReleaseRefundInfoBusiService and returns that
 * service's response as it is, adding no checks, defaults or mapping.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.common.ability.api.finance.FscFinanceReleaseRefundInfoAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleaseRefundInfoBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 释放付款取消单关联的信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReleaseRefundInfoAbilityService")
public class FscFinanceReleaseRefundInfoAbilityServiceImpl implements FscFinanceReleaseRefundInfoAbilityService {

    @Autowired
    private FscFinanceReleaseRefundInfoBusiService fscFinanceReleaseRefundInfoBusiService;

    @Override
    @PostMapping("dealReleaseRefundInfo")
    public FscFinanceReleaseRefundInfoRspBO dealReleaseRefundInfo(@RequestBody FscFinanceReleaseRefundInfoReqBO reqBO) {
        // Nothing here catches exceptions, so any failure in the business service propagates to
        // the caller, and every rule about the request is enforced there.
        return fscFinanceReleaseRefundInfoBusiService.dealReleaseRefundInfo(reqBO);
    }
}
