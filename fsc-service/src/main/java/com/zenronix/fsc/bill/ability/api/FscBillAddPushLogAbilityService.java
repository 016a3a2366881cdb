/*
 * Feign client with three POST endpoints on fsc-service that share FscBillDealPushLogAbilityReqBO
 * and FscBillDealPushLogAbilityRspBO. Because the types are the same, only the chosen method, and
 * so its path segment, tells the server which kind of log to save.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 推送日志记录
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService")
public interface FscBillAddPushLogAbilityService {

    @PostMapping("savePushLog")
    FscBillDealPushLogAbilityRspBO savePushLog(@RequestBody FscBillDealPushLogAbilityReqBO reqBO);

    /**
     * This method takes the same body as savePushLog but posts to savePurchasePushLog, so the
     * compiler cannot catch a call to the wrong one of the three.
     */
    @PostMapping("savePurchasePushLog")
    FscBillDealPushLogAbilityRspBO savePurchasePushLog(@RequestBody FscBillDealPushLogAbilityReqBO reqBO);

    /**
     * Posts the same request type to saveInitPushLog.
     */
    @PostMapping("saveInitPushLog")
    FscBillDealPushLogAbilityRspBO saveInitPushLog(@RequestBody FscBillDealPushLogAbilityReqBO reqBO);
}
