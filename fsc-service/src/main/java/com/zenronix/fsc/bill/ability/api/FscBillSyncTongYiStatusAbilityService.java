/*
 * Declares an OpenFeign client for fsc-service with one POST call that syncs a TongYi approval
 * status. The call's URL is the group, version and fully qualified interface name joined by
 * slashes, followed by dealSyncTongYiStatus.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiStatusAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV" + '/' + "1.0.0" + '/' + "com.zenronix.fsc.bill.ability.api.FscBillSyncTongYiStatusAbilityService")
public interface FscBillSyncTongYiStatusAbilityService {

    /**
     *  同步同意查询审批状态
     * @param fscBillSyncTongYiStatusAbilityReqBO
     * @return
     */
    @PostMapping(value = "dealSyncTongYiStatus")
    FscBillSyncTongYiStatusAbilityRspBO dealSyncTongYiStatus(@RequestBody FscBillSyncTongYiStatusAbilityReqBO fscBillSyncTongYiStatusAbilityReqBO);

}
