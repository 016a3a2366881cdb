/*
 * Declares an OpenFeign client that posts an FscRefundDetailQryAbilityReqBo to qryRefundDetail on
 * fsc-service and returns the reply decoded as FscRefundDetailQryAbilityRspBo; Spring supplies the
 * implementation at runtime.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscRefundDetailQryAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscRefundDetailQryAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The same group and version strings appear in both annotations and again inside the Feign path;
 * changing them in one place does not update the others.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRefundDetailQryAbilityService")
public interface FscRefundDetailQryAbilityService {
    /**
     * 支持退款明细查询
     */
    @PostMapping(value = "qryRefundDetail")
    FscRefundDetailQryAbilityRspBo qryRefundDetail(@RequestBody FscRefundDetailQryAbilityReqBo reqBo);
}
