/*
 * Declares an OpenFeign client for fsc-service with a single operation. Calling it posts a
 * FscCheckBankItemToEsTaskAbilityReqBO to FSC_GROUP_DEV/1.0.0/, then this interface's qualified
 * name, then checkBankItemToEsTask, and decodes the reply.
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

/**
 * 定时任务切换数据源接口
 *
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskChangeDataSourceAbilityService")
public interface FscCheckBankItemToEsTaskChangeDataSourceAbilityService {
    /**
     * The request object is encoded as the POST body, and the reply is decoded into the matching
     * FscCheckBankItemToEsTaskAbilityRspBO.
     */
    @PostMapping("checkBankItemToEsTask")
    FscCheckBankItemToEsTaskAbilityRspBO checkBankItemToEsTask(@RequestBody FscCheckBankItemToEsTaskAbilityReqBO reqBO);
}
