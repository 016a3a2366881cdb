/*
 * Declares a remote callback entry on fsc-service for a contract exa-pass event, posting one
 * request object and receiving one response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctExaPassAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctExaPassAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongContCtrctExaPassAbilityService")
public interface FscLianDongContCtrctExaPassAbilityService {

    /**
     * Resolves to the class-level path plus contCtrctExaPassCallBack; the target host is looked up
     * from the name fsc-service given in the client annotation, not from a fixed address.
     */
    @PostMapping("contCtrctExaPassCallBack")
    FscLianDongContCtrctExaPassAbilityRspBO contCtrctExaPassCallBack(@RequestBody FscLianDongContCtrctExaPassAbilityReqBO reqBO);

}
