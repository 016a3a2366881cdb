/*
 * Remote client for the qryPayShouldRefundList operation of fsc-service, reached through an
 * OpenFeign-generated proxy that posts the request object and decodes the reply into a list
 * response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayShouldRefundListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayShouldRefundListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayShouldRefundListQryAbilityService")
public interface FscPayShouldRefundListQryAbilityService {

    // The final path is the interface prefix plus this segment; the whole reqBo, not separate
    // parameters, forms the request body.
    @PostMapping("qryPayShouldRefundList")
    FscPayShouldRefundListQryAbilityRspBO qryPayShouldRefundList(@RequestBody FscPayShouldRefundListQryAbilityReqBO reqBo);

}
