/*
 * Declares a Spring Cloud OpenFeign client through which bill print results are pushed into
 * fsc-service as one POST carrying the request object. The service's answer comes back as the
 * response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 接收法人采购打印、补打插叙结果
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushBillPrintAbilityService")
public interface FscFinancePushBillPrintAbilityService {

    /**
     * The route ends in dealPushFinancePrint under this interface's own prefix; because the prefix
     * holds the fully qualified interface name, this path cannot collide with a same-named path in
     * another finance client here.
     */
    @PostMapping(value = "dealPushFinancePrint")
    FscFinancePushBillPrintAbilityRspBO dealPushFinancePrint(@RequestBody FscFinancePushBillPrintAbilityReqBO fscFinancePushBillPrintAbilityReqBO);
}
