/*
 * Declares an OpenFeign client for fsc-service whose single POST call, dealSendSaleFscOrderToYC,
 * takes a FscBillWriteOffFailRetryAbilityReqBO body and returns its response object. Feign builds
 * the implementation at runtime from these annotations.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillWriteOffFailRetryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillWriteOffFailRetryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each '/' here is a char literal, appended as a slash because the expression starts with a
 * String. The resulting path is the group, version and interface name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV" + '/' + "1.0.0" + '/' + "com.zenronix.fsc.bill.ability.api.FscBillWriteOffFailRetryAbilityService")
public interface FscBillWriteOffFailRetryAbilityService {

    /**
     *  核销失败重新处理服务
     * @param fscBillWriteOffFailRetryAbilityReqBO
     * @return
     */
    @PostMapping(value = "dealSendSaleFscOrderToYC")
    FscBillWriteOffFailRetryAbilityRspBO dealSendSaleFscOrderToYC(@RequestBody FscBillWriteOffFailRetryAbilityReqBO fscBillWriteOffFailRetryAbilityReqBO);

}
