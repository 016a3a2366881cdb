/*
 * Takes a list of receipt-claim detail ids and rejects a null or empty list. It passes the list to
 * the business service that deducts credit, then returns that service's code and description,
 * defaulting each to success when null.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscRecvClaimCreditDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreditDeductAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimCreditDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreditDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 收款认领明细扣减授信：校验入参后交由 FscRecvClaimCreditDeductBusiService 处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreditDeductAbilityService")
public class FscRecvClaimCreditDeductAbilityServiceImpl implements FscRecvClaimCreditDeductAbilityService {

    @Autowired
    private FscRecvClaimCreditDeductBusiService fscRecvClaimCreditDeductBusiService;

    @PostMapping("dealClaimCreditDeduct")
    @Override
    public FscRecvClaimCreditDeductAbilityRspBO dealClaimCreditDeduct(@RequestBody FscRecvClaimCreditDeductAbilityReqBO reqBO) {
        // CollectionUtils.isEmpty treats null and an empty list alike, so either is rejected with
        // code 191000 before any deduction runs.
        if (CollectionUtils.isEmpty(reqBO.getDetailIdList())) {
            throw new FscBusinessException("191000", "入参detailIdList不能为空");
        }
        FscRecvClaimCreditDeductBusiReqBO busiReqBO = new FscRecvClaimCreditDeductBusiReqBO();
        // The business request receives nothing from reqBO except detailIdList.
        busiReqBO.setDetailIdList(reqBO.getDetailIdList());
        FscRecvClaimCreditDeductBusiRspBO busiRspBO = fscRecvClaimCreditDeductBusiService.dealClaimCreditDeduct(busiReqBO);
        FscRecvClaimCreditDeductAbilityRspBO rspBO = new FscRecvClaimCreditDeductAbilityRspBO();
        // A null code or description in the business reply becomes "0000"/"成功", so a reply without
        // a code is reported as success.
        rspBO.setRespCode(busiRspBO.getRespCode() == null ? "0000" : busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc() == null ? "成功" : busiRspBO.getRespDesc());
        return rspBO;
    }
}
