/*
 * Exposes the Ecom check operation of fsc-service as a Feign client. The call becomes an HTTP POST
 * carrying the request object, and the reply is returned as the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix joins group, version and the full interface name with slashes. Every method of this
 * interface is served under it.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService")
public interface FscBillEcomCheckAbilityService {
    /**
     * Posts to the prefix plus dealEcomCheck. Nothing is sent as query parameters, only the
     * request body.
     */
    @PostMapping(value="dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO fscBillEcomCheckAbilityReqBO);
}
