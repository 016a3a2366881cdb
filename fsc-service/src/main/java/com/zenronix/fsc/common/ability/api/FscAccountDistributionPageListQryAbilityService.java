/*
 * Declares an OpenFeign client that fetches one page of account distribution records from
 * fsc-service. Calls go out as HTTP POSTs under a prefix built from the group, the version and
 * this interface's fully qualified name. The method path is added to the end of that prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountDistributionPageListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDistributionPageListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账目分发分页列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDistributionPageListQryAbilityService")
public interface FscAccountDistributionPageListQryAbilityService {

    /**
     * The request object is the only argument and is sent as the POST body. Any filter or paging
     * input must therefore be set on it, because nothing travels as a query parameter.
     */
    @PostMapping("qryAccountDistributionPageList")
    FscAccountDistributionPageListQryAbilityRspBO qryAccountDistributionPageList(@RequestBody FscAccountDistributionPageListQryAbilityReqBO fscAccountDistributionPageListQryAbilityReqBO);

}
