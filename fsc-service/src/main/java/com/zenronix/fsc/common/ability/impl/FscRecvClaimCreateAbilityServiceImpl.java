/*
 * Checks a receipt-claim create or update request and copies it into the business-layer request.
 * It then calls the business service and maps the reply back, filling defaults where the business
 * reply left values null.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 收款认领单新增/修改：校验入参后交由 FscRecvClaimCreateBusiService 处理。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService")
public class FscRecvClaimCreateAbilityServiceImpl implements FscRecvClaimCreateAbilityService {

    @Autowired
    private FscRecvClaimCreateBusiService fscRecvClaimCreateBusiService;

    @PostMapping("dealCreate")
    @Override
    public FscRecvClaimCreateAbilityRspBO dealCreate(@RequestBody FscRecvClaimCreateAbilityReqBO reqBO) {
        // Both operationType and serialNumber are required. A missing one throws
        // FscBusinessException with code 191000 before the business service is called.
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("191000", "入参operationType不能为空");
        }
        if (StringUtils.isBlank(reqBO.getSerialNumber())) {
            throw new FscBusinessException("191000", "入参serialNumber不能为空");
        }
        // The JSON serialize-then-parse round trip copies the properties whose names match in the
        // two BO classes. A property that exists on only one side arrives unset.
        FscRecvClaimCreateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscRecvClaimCreateBusiReqBO.class);
        FscRecvClaimCreateBusiRspBO busiRspBO = fscRecvClaimCreateBusiService.dealCreate(busiReqBO);
        FscRecvClaimCreateAbilityRspBO rspBO = new FscRecvClaimCreateAbilityRspBO();
        // The business reply's claimId is used when it is non-null. Otherwise the claimId sent in
        // the request is echoed back.
        rspBO.setClaimId(busiRspBO.getClaimId() != null ? busiRspBO.getClaimId() : busiReqBO.getClaimId());
        rspBO.setPushFlag(busiRspBO.getPushFlag());
        // A null code or description from the business reply becomes "0000"/"成功", so a reply
        // without a code reads as success.
        rspBO.setRespCode(busiRspBO.getRespCode() == null ? "0000" : busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc() == null ? "成功" : busiRspBO.getRespDesc());
        return rspBO;
    }
}
