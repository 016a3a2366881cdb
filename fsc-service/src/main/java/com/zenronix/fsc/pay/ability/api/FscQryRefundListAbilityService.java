/*
 * Declares a Feign client that posts a refund-list query to fsc-service and returns its response
 * object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQryRefundListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryRefundListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is a literal copy of the group, the version and the interface's fully qualified
 * name. Renaming the interface does not update it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryRefundListAbilityService")
public interface FscQryRefundListAbilityService {

    /**
     * A call posts the request object to the class prefix plus qryRefundList.
     */
    @PostMapping("qryRefundList")
    FscQryRefundListAbilityRspBO qryRefundList(@RequestBody FscQryRefundListAbilityReqBO fscQryRefundListAbilityReqBO);
}
