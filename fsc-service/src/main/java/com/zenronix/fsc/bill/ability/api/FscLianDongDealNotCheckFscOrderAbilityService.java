/*
 * Defines a remote call to fsc-service that processes FscOrder records in a not-checked state,
 * posting one request and returning one response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealNotCheckFscOrderAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealNotCheckFscOrderAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealNotCheckFscOrderAbilityService")
public interface FscLianDongDealNotCheckFscOrderAbilityService {
    /**
     * Posts to the class-level path followed by dealNotCheckFscOrder, and reqBO is serialized into
     * the request body by the client's encoder.
     */
    @PostMapping("dealNotCheckFscOrder")
    FscLianDongDealNotCheckFscOrderAbilityRspBo dealNotCheckFscOrder(@RequestBody FscLianDongDealNotCheckFscOrderAbilityReqBo reqBO);
}
