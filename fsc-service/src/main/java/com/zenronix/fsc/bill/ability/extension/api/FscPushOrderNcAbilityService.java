/*
 * OpenFeign proxy definition for fsc-service with one POST operation. It sends a
 * FscPushOrderNcAbilityServiceReqBO as the request body and decodes the response into a
 * FscPushOrderNcAbilityServiceRspBO, under the same FSC_GROUP_DEV/1.0.0 prefix pattern as the
 * Bk-prefixed interfaces.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.FscPushOrderNcAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPushOrderNcAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fsc推送uoc订单信息至NC后，修改fsc订单状态，uoc业务模块处理完服务
 * @oa.http.service.ignore
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscPushOrderNcAbilityService")
public interface FscPushOrderNcAbilityService {
    /**
     * The full path is FSC_GROUP_DEV/1.0.0/, this interface's fully qualified name, then
     * /dealFscOrderPushToNC. The segment's letter case is kept exactly as written.
     */
    @PostMapping("dealFscOrderPushToNC")
    FscPushOrderNcAbilityServiceRspBO dealFscOrderPushToNC(@RequestBody FscPushOrderNcAbilityServiceReqBO reqBo);
}
