/*
 * Declares an OpenFeign client for fsc-service whose calls go under FSC_GROUP_DEV/1.0.0 plus this
 * interface's fully qualified name. That prefix copies the group and version set in the
 * service-info annotation, so the two values have to be kept in step.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQrySaleOrderListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySaleOrderListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description: 销售订单列表分页查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQrySaleOrderListPageAbilityService")
public interface FscQrySaleOrderListPageAbilityService {
    /**
     * Each call POSTs the request object as the body to the class path plus "qrySaleOrderListPage"
     * and returns the reply mapped into the response object.
     */
    @PostMapping(value = "qrySaleOrderListPage")
    FscQrySaleOrderListPageAbilityRspBO qrySaleOrderListPage(@RequestBody FscQrySaleOrderListPageAbilityReqBO reqBO);
}
