/*
 * Three POST endpoints save a push log, each through its own busi method: plain, purchase and
 * init. Each one converts the request with toBusiReq, calls the busi service, and maps the result
 * back with toRsp.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiRspBO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送日志保存：结算推送日志、采购推送日志、初始化推送日志
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService")
public class FscBillAddPushLogAbilityServiceImpl implements FscBillAddPushLogAbilityService {

    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;

    @Override
    @PostMapping("savePushLog")
    public FscBillDealPushLogAbilityRspBO savePushLog(@RequestBody FscBillDealPushLogAbilityReqBO reqBO) {
        return toRsp(fscBillAddPushLogBusiService.addPushLog(toBusiReq(reqBO)));
    }

    @Override
    @PostMapping("savePurchasePushLog")
    public FscBillDealPushLogAbilityRspBO savePurchasePushLog(@RequestBody FscBillDealPushLogAbilityReqBO reqBO) {
        return toRsp(fscBillAddPushLogBusiService.addPurchasePushLog(toBusiReq(reqBO)));
    }

    @Override
    @PostMapping("saveInitPushLog")
    public FscBillDealPushLogAbilityRspBO saveInitPushLog(@RequestBody FscBillDealPushLogAbilityReqBO reqBO) {
        return toRsp(fscBillAddPushLogBusiService.addInitPushLog(toBusiReq(reqBO)));
    }

    private FscBillAddPushLogBusiReqBO toBusiReq(FscBillDealPushLogAbilityReqBO reqBO) {
        FscBillAddPushLogBusiReqBO busiReqBO = new FscBillAddPushLogBusiReqBO();
        // Same-named properties are copied first. pushStatus is always overwritten just below, so
        // the copied value for it never survives.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 采购推送日志以pushStatus记录状态，未传时取status
        int pushStatus = reqBO.getPushStatus() == null ? 0 : reqBO.getPushStatus();
        // A nonzero pushStatus wins, so a pushStatus of 0 counts as not sent. Otherwise status is
        // used if present, else 0. For example, pushStatus null and status 2 gives 2; pushStatus 3
        // and status 2 gives 3; both null gives 0.
        busiReqBO.setPushStatus(pushStatus != 0 || reqBO.getStatus() == null ? pushStatus : reqBO.getStatus());
        return busiReqBO;
    }

    /**
     * Only respCode and respDesc are carried over; every other field of the busi response is
     * dropped.
     */
    private FscBillDealPushLogAbilityRspBO toRsp(FscBillAddPushLogBusiRspBO busiRspBO) {
        FscBillDealPushLogAbilityRspBO rspBO = new FscBillDealPushLogAbilityRspBO();
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }
}
