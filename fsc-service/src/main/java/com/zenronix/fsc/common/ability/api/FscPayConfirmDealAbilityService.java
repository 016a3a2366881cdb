/*
 * Declares an OpenFeign client that has fsc-service handle a payment confirmation, sending the
 * request object as the body of an HTTP POST and returning the reply mapped into the response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the leading segments of the request path, and together with
 * the method mapping the call goes to that path plus /payConfirm.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")// spring cloud 方式
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService")
public interface FscPayConfirmDealAbilityService {

    /**
     * 付款确认
     *
     * @param reqBo
     * @return
     */
    @PostMapping(value = "payConfirm")
    FscPayConfirmDealAbilityRspBo payConfirm(@RequestBody FscPayConfirmDealAbilityReqBo reqBo);
}
