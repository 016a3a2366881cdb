/*
 * Bundles seven fsc-service operations under one OpenFeign client that share a single request type
 * and a single response type. Each method posts the same request class to its own path under the
 * shared prefix and decodes the same response class.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffAbilityRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Written from FscSettleWriteOffAbilityServiceImpl.java. Paths follow the implementation's mappings.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSettleWriteOffAbilityService")
public interface FscSettleWriteOffAbilityService {

    /**
     * Posts to the path getPageList, using the same body and reply types as its sibling methods.
     */
    @PostMapping("getPageList")
    FscSettleWriteOffAbilityRspBO getPageList(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);

    /**
     * getById is still a POST, with the request object as its body.
     */
    @PostMapping("getById")
    FscSettleWriteOffAbilityRspBO getById(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);

    /**
     * insertOrUpdate posts the shared request object to its own path.
     */
    @PostMapping("insertOrUpdate")
    FscSettleWriteOffAbilityRspBO insertOrUpdate(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);

    /**
     * getSettleList also uses the shared request and response classes.
     */
    @PostMapping("getSettleList")
    FscSettleWriteOffAbilityRspBO getSettleList(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);

    /**
     * Posts to the literal path pushY under the class prefix.
     */
    @PostMapping("pushY")
    FscSettleWriteOffAbilityRspBO pushY(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);

    /**
     * Posts to receiveYcStatus under the class prefix, decoding the shared response class.
     */
    @PostMapping("receiveYcStatus")
    FscSettleWriteOffAbilityRspBO receiveYcStatus(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);

    /**
     * dealWriteOff posts the shared request class and returns the shared response class.
     */
    @PostMapping("dealWriteOff")
    FscSettleWriteOffAbilityRspBO dealWriteOff(@RequestBody FscSettleWriteOffAbilityReqBO reqBO);
}
