/*
 * Declares an OpenFeign client with two account update calls on fsc-service, each with its own
 * request and response types. dealUpdate uses the AbilityReqBO and AbilityRspBO pair.
 * updateAccount uses the separately imported ServiceReqBo and ServiceRspBo pair, so the compiler
 * will not let one call's request stand in for the other's. Both calls share the interface prefix
 * and differ only in the final segment, dealUpdate or updateAccount.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceRspBo;
/**
 * 修改账目
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountUpdateAbilityService")
public interface FscAccountUpdateAbilityService {

    /**
     * Posted to the interface prefix followed by dealUpdate. The update call in
     * FscAccountMainUpdateAbilityService uses the dealCreate segment under its own prefix instead,
     * so the two update clients reach different addresses.
     */
    @PostMapping("dealUpdate")
    FscAccountUpdateAbilityRspBO dealUpdate(@RequestBody FscAccountUpdateAbilityReqBO fscAccountUpdateAbilityReqBO);

    /**
     * 修改账户
     *
     * @param accountUpdateAbilityServiceReqBo
     * @return
     */
    @PostMapping("updateAccount")
    FscAccountUpdateAbilityServiceRspBo updateAccount(@RequestBody FscAccountUpdateAbilityServiceReqBo accountUpdateAbilityServiceReqBo);
}
