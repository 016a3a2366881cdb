/*
 * Exposes the automatic pre-settlement step over HTTP POST by copying the request into a business
 * request and delegating to the business service. Success yields a fixed 0000 response, and any
 * other result becomes an exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscAutoSettlePreDealAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAutoSettlePreDealAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscAutoSettlePreDealAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreDealBusiService;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscAutoSettlePreDealAbilityService")
public class FscAutoSettlePreDealAbilityServiceImpl implements FscAutoSettlePreDealAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSettlePreDealAbilityServiceImpl.class);

    @Autowired
    private FscAutoSettlePreDealBusiService fscAutoSettlePreDealBusiService;

    @Override
    @PostMapping("dealAutoSettlePre")
    public FscAutoSettlePreDealAbilityRspBO dealAutoSettlePre(@RequestBody FscAutoSettlePreDealAbilityReqBO reqBO) {
        FscAutoSettlePreDealAbilityRspBO rspBO=new FscAutoSettlePreDealAbilityRspBO();
        FscAutoSettlePreDealBusiReqBO fscAutoSettlePreDealBusiReqBO=new FscAutoSettlePreDealBusiReqBO ();
        // Properties are copied by matching name, so fields the business request lacks are
        // dropped.
        BeanUtils.copyProperties(reqBO,fscAutoSettlePreDealBusiReqBO);
        FscAutoSettlePreDealBusiRspBO fscAutoSettlePreDealBusiRspBO = fscAutoSettlePreDealBusiService.dealAutoSettlePre(fscAutoSettlePreDealBusiReqBO);
        if(!"0000".equals(fscAutoSettlePreDealBusiRspBO.getRespCode())){
            // Unlike the invoice-order wrapper, the business code and description pass through
            // unchanged, so a business code of 191001 would surface as 191001.
            throw new FscBusinessException(fscAutoSettlePreDealBusiRspBO.getRespCode(),fscAutoSettlePreDealBusiRspBO.getRespDesc());
        }
        // The response is built from constants rather than copied, so no other field of the
        // business response reaches the caller.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
