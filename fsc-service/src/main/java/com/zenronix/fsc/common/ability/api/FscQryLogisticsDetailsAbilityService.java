/*
 * Declares a Feign client that fetches logistics detail lists from fsc-service. The route is built
 * from the group, the version and this interface's full name, with the method's own segment
 * appended.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryLogisticsDetailsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryLogisticsDetailsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询物流明细列表接口服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryLogisticsDetailsAbilityService")
public interface FscQryLogisticsDetailsAbilityService {
    /**
     * Posts reqBO to the prefix plus queryPageLogisticsDetails. Any slicing of the results into
     * pages is handled by the provider, and the result comes back in the response object.
     */
    @PostMapping("queryPageLogisticsDetails")
    FscQryLogisticsDetailsAbilityRspBO queryPageLogisticsDetails(@RequestBody FscQryLogisticsDetailsAbilityReqBO reqBO);
}
