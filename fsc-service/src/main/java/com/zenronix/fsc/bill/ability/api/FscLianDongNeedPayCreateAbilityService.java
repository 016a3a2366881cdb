/*
 * Declares a remote call to fsc-service that creates a NeedPay record from a typed request and
 * returns a typed response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayCreateAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayCreateAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayCreateAbilityService")
public interface FscLianDongNeedPayCreateAbilityService {

    /**
     * Posts reqBo to the createNeedPay segment under the class-level path, and any non-success
     * HTTP reply surfaces as an exception from the proxy.
     */
    @PostMapping("createNeedPay")
    FscLianDongNeedPayCreateAbilityRspBo createNeedPay(@RequestBody FscLianDongNeedPayCreateAbilityReqBo reqBo);

}
