/*
 * Gives callers the supperBindAccountNo operation of fsc-service through an OpenFeign client, so
 * the call leaves the process as an HTTP POST to the registered service.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSupperBindAccountNoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSupperBindAccountNoAbilityRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Written from FscSupperBindAccountNoAbilityServiceImpl.java. Paths follow the implementation's mappings.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSupperBindAccountNoAbilityService")
public interface FscSupperBindAccountNoAbilityService {

    /**
     * The path string supperBindAccountNo must stay identical to the mapping on the receiving
     * side. The request object is the body, and the reply becomes the response object.
     */
    @PostMapping("supperBindAccountNo")
    FscSupperBindAccountNoAbilityRspBO supperBindAccountNo(@RequestBody FscSupperBindAccountNoAbilityReqBO reqBO);
}
