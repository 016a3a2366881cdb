/*
 * Declares an OpenFeign client that fetches a page of account adjustments from fsc-service. All
 * query input goes in the POST body, and the page comes back as the response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountRegulationListPageQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationListPageQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户调整分页列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationListPageQryAbilityService")
public interface FscAccountRegulationListPageQryAbilityService {

    /**
     * The full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationListPageQryAbilityService/qryAccountRegulationListPage.
     */
    @PostMapping("qryAccountRegulationListPage")
    FscAccountRegulationListPageQryAbilityRspBO qryAccountRegulationListPage(@RequestBody FscAccountRegulationListPageQryAbilityReqBO fscAccountRegulationListPageQryAbilityReqBO);

}
