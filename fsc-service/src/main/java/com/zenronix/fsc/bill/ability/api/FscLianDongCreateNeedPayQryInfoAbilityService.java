/*
 * Declares a remote call to fsc-service that submits a NeedPayQryInfo creation request and returns
 * the typed result object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateNeedPayQryInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateNeedPayQryInfoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group FSC_GROUP_DEV and version 1.0.0 here repeat the leading segments of the mapping path, so
 * the two should be kept in step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongCreateNeedPayQryInfoAbilityService")
public interface FscLianDongCreateNeedPayQryInfoAbilityService {

    /**
     * Posts reqBO as the body to the createNeedPayQryInfo segment under the interface path.
     */
    @PostMapping("createNeedPayQryInfo")
    FscLianDongCreateNeedPayQryInfoAbilityRspBo createNeedPayQryInfo(@RequestBody FscLianDongCreateNeedPayQryInfoAbilityReqBo reqBO);

}
