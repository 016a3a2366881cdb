package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayRefundAgainstListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayRefundAgainstListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Client for the pay refund against list query on fsc-service: callers pass a query object and get
 * a list response back, with OpenFeign carrying the call as an HTTP POST.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayRefundAgainstListQryAbilityService")
public interface FscPayRefundAgainstListQryAbilityService {

    // reqBo is serialized into the body; the endpoint is the class prefix, built from group,
    // version and the interface's qualified name, followed by this path.
    @PostMapping("qryPayRefundAgainstList")
    FscPayRefundAgainstListQryAbilityRspBO qryPayRefundAgainstList(@RequestBody FscPayRefundAgainstListQryAbilityReqBO reqBo);

}
