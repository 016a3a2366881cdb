/*
 * Declares an OpenFeign client whose calls reach fsc-service under FSC_GROUP_DEV/1.0.0 plus this
 * interface's fully qualified name. That prefix matches the group and version given in the
 * service-info annotation.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListQryJjkAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 订单Jjk列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderListQryJjkAbilityService")
public interface FscOrderListQryJjkAbilityService {
    /**
     * Each call POSTs the request object as the body to the class path plus "qryOrderJjkList",
     * that is ...FscOrderListQryJjkAbilityService/qryOrderJjkList, and returns the reply as the
     * response object.
     */
    @PostMapping(value = "qryOrderJjkList")
    FscOrderListQryJjkAbilityRspBO qryOrderJjkList(@RequestBody FscOrderListQryJjkAbilityReqBO reqBO);
}
