/*
 * Provides an OpenFeign proxy to fsc-service for the binding request. Each call is an HTTP POST
 * whose URL prefix joins the group, the version and this interface's fully qualified name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBindUnionPayWithCheckCorpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindUnionPayWithCheckCorpAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 银联订单与核算主体绑定
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindUnionPayWithCheckCorpAbilityService")
public interface FscBindUnionPayWithCheckCorpAbilityService {
    /**
     * Serializes the request as the body of a POST to bindUnionPayWithCheckCorp under that prefix
     * and returns the decoded response. Changing the path value breaks the match with the
     * provider.
     */
    @PostMapping(value = "bindUnionPayWithCheckCorp")
    FscBindUnionPayWithCheckCorpAbilityRspBO bindUnionPayWithCheckCorp(@RequestBody FscBindUnionPayWithCheckCorpAbilityReqBO fscBindUnionPayWithCheckCorpAbilityReqBO);
}
