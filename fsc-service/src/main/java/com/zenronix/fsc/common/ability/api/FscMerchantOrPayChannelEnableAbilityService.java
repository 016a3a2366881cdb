/*
 * Declares an OpenFeign client for fsc-service with one POST operation,
 * merchantOrPayChannelEnable. It sends its request object as the body and decodes the reply into
 * the matching response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantOrPayChannelEnableAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscMerchantOrPayChannelEnableAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 启用 停用渠道商户信息 能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantOrPayChannelEnableAbilityService")
public interface FscMerchantOrPayChannelEnableAbilityService {
    /**
     * The full route is the class prefix plus /merchantOrPayChannelEnable. The request and
     * response types here end in Bo rather than BO as elsewhere in this package, so imports must
     * use that spelling.
     */
    @PostMapping("merchantOrPayChannelEnable")
    FscMerchantOrPayChannelEnableAbilityRspBo merchantOrPayChannelEnable(@RequestBody FscMerchantOrPayChannelEnableAbilityReqBo reqBo);
}
