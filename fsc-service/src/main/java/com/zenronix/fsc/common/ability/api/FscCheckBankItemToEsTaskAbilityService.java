/*
 * Declares an OpenFeign client that lets callers trigger the scheduled task described above on
 * fsc-service through one POST endpoint, under the usual group, version and qualified-name prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckBankItemToEsTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckBankItemToEsTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/** 定时任务：补交易明细到es
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskAbilityService")
public interface FscCheckBankItemToEsTaskAbilityService {

    /**
     * Posts the request object to checkBankItemToEsTask under the prefix. The call returns only
     * after the provider sends its response or the request fails.
     */
    @PostMapping(value = "checkBankItemToEsTask")
    FscCheckBankItemToEsTaskAbilityRspBO checkBankItemToEsTask(@RequestBody FscCheckBankItemToEsTaskAbilityReqBO reqBO);

}
