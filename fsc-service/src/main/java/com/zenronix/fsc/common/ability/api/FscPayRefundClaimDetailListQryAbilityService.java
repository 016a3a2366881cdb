/*
 * Feign client that fetches pay refund claim detail lists from fsc-service; one query object goes
 * out as a POST body and one response object comes back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayRefundClaimDetailListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayRefundClaimDetailListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayRefundClaimDetailListQryAbilityService")
public interface FscPayRefundClaimDetailListQryAbilityService {

    // The class prefix spells out the fully qualified interface name as a literal, so moving or
    // renaming this interface leaves the endpoint path unchanged.
    @PostMapping("qryPayRefundClaimDetailList")
    FscPayRefundClaimDetailListQryAbilityRspBO qryPayRefundClaimDetailList(@RequestBody FscPayRefundClaimDetailListQryAbilityReqBO reqBo);

}
