/*
 * Receives a claim-detail sync request over HTTP POST and records the raw payload as a push log of
 * type CLAIM_RESULT. It then passes a copy of the request to the business service and returns that
 * service's reply. Both the request and the reply move between the ability-layer and
 * business-layer classes by a fastjson round trip: the object is serialized to JSON and parsed
 * into the other class, so only properties whose JSON names match are carried over.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.common.ability.api.FscSyncYcRecvClaimDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvClaimDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvClaimDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSyncYcRecvClaimDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncYcRecvClaimDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcRecvClaimDetailBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncYcRecvClaimDetailAbilityService")
public class FscSyncYcRecvClaimDetailAbilityServiceImpl implements FscSyncYcRecvClaimDetailAbilityService {

    @Autowired
    private FscSyncYcRecvClaimDetailBusiService fscSyncYcRecvClaimDetailBusiService;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Override
    @PostMapping("syncYcRecvClaimDetail")
    public FscSyncYcRecvClaimDetailAbilityRspBO syncYcRecvClaimDetail(@RequestBody FscSyncYcRecvClaimDetailAbilityReqBO reqBO) {
        // Serialized once at the start and reused below to build the business request, so the
        // business layer gets the same snapshot of the input.
        String reqString = JSONObject.toJSONString(reqBO);

        // 调用日志
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        logAbilityReqBO.setCreateTime(new Date());
        logAbilityReqBO.setObjectId(reqBO.getClaimId());
        logAbilityReqBO.setObjectNo(reqBO.getClaimNo());
        logAbilityReqBO.setType(FscConstants.FscPushType.CLAIM_RESULT);
        logAbilityReqBO.setObjData(JSONObject.toJSONString(reqBO));
        // The log is saved before the business call, so the incoming payload is recorded even when
        // processing later fails or throws.
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        FscSyncYcRecvClaimDetailBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscSyncYcRecvClaimDetailBusiReqBO.class);
        FscSyncYcRecvClaimDetailBusiRspBO busiRspBO = fscSyncYcRecvClaimDetailBusiService.dealYcRecvClaimDetail(busiReqBO);
        // The same JSON round trip runs in the other direction: whatever properties of the
        // business reply share names with the ability response are copied into it.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO),FscSyncYcRecvClaimDetailAbilityRspBO.class);
    }
}
