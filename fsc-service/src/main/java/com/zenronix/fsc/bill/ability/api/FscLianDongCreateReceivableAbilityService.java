/*
 * Exposes one remote call to fsc-service that posts a receivable-creation request and maps the
 * reply into a response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateReceivableAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateReceivableAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 生成应收能力服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongCreateReceivableAbilityService")
public interface FscLianDongCreateReceivableAbilityService {

    /**
     * The full path is the class-level mapping followed by createReceivable; a failed HTTP
     * exchange surfaces as an exception from the proxy, not as a response object.
     */
    @PostMapping("createReceivable")
    FscLianDongCreateReceivableAbilityRspBo createReceivable(@RequestBody FscLianDongCreateReceivableAbilityReqBo reqBO);

}
