/*
 * Exposes one remote call to fsc-service that sends a contract delete request and returns its
 * result object, routed through a path built from the group, the version and the interface's full
 * name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongContCtrctDeleteAbilityService")
public interface FscLianDongContCtrctDeleteAbilityService {

    /**
     * The final request path ends in contCtrctDelete, and reqBo goes in the POST body, so the
     * request type must be serializable by the client's encoder.
     */
    @PostMapping("contCtrctDelete")
    FscLianDongContCtrctDeleteAbilityRspBo contCtrctDelete(@RequestBody FscLianDongContCtrctDeleteAbilityReqBO reqBo);

}
