/*
 * Runs the synchronous-settlement pre-processing step as an HTTP endpoint by handing the request
 * to the business-layer service. A non-success result from that service becomes an exception. The
 * request body is copied into the business request, the business service does the work, and only a
 * fixed success code and text come back to the caller.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.FscAutoSettlePreDealAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscAutoSettlePreDealAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscAutoSettlePreDealAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.FscAutoSettlePreDealBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步结算预处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscAutoSettlePreDealAbilityService")
public class FscAutoSettlePreDealAbilityServiceImpl implements FscAutoSettlePreDealAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSettlePreDealAbilityServiceImpl.class);

    /**
     * Business service that does the actual pre-processing; this class adds no logic of its own
     * around it.
     */
    @Autowired
    private FscAutoSettlePreDealBusiService fscAutoSettlePreDealBusiService;

    @PostMapping("dealAutoSettlePre")
    @Override
    public FscAutoSettlePreDealAbilityRspBO dealAutoSettlePre(@RequestBody FscAutoSettlePreDealAbilityReqBO reqBO) {
        FscAutoSettlePreDealAbilityRspBO rspBO = new FscAutoSettlePreDealAbilityRspBO();

        FscAutoSettlePreDealBusiReqBO fscAutoSettlePreDealBusiReqBO = new FscAutoSettlePreDealBusiReqBO();
        // Spring BeanUtils copies only properties whose names match and whose types are
        // assignable; fields present in just one of the two BOs stay unset.
        BeanUtils.copyProperties(reqBO, fscAutoSettlePreDealBusiReqBO);
        FscAutoSettlePreDealBusiRspBO fscAutoSettlePreDealBusiRspBO = fscAutoSettlePreDealBusiService.dealAutoSettlePre(fscAutoSettlePreDealBusiReqBO);
        // Any code other than "0000", null included, raises FscBusinessException carrying the
        // business code and description, so the caller sees the business failure as is.
        if (!"0000".equals(fscAutoSettlePreDealBusiRspBO.getRespCode())) {
            throw new FscBusinessException(fscAutoSettlePreDealBusiRspBO.getRespCode(), fscAutoSettlePreDealBusiRspBO.getRespDesc());
        }
        // On success nothing from the business response is copied; the reply holds only the fixed
        // code and text.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }
}
