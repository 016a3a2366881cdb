/*
 * Declares one POST operation on fsc-service through OpenFeign. A
 * BkFscQryPayStageConfigMappingAbilityReqBo is sent as the request body, and the response is
 * decoded into a BkFscQryPayStageConfigMappingAbilityRspBo.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingAbilityReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPayStageConfigMappingAbilityService")
public interface BkFscQryPayStageConfigMappingAbilityService {
    /**
     * The full path is FSC_GROUP_DEV/1.0.0/, then the fully qualified name of this interface, then
     * /qryPayStageConfigMapping. The prefix must change together with any move of the interface if
     * the URL is to follow it.
     */
    @PostMapping("qryPayStageConfigMapping")
    BkFscQryPayStageConfigMappingAbilityRspBo qryPayStageConfigMapping(@RequestBody BkFscQryPayStageConfigMappingAbilityReqBo reqBo);
}
