/*
 * Feign client for fsc-service that groups three independent POST operations: two saves and one
 * query. The interface keeps no state between calls and sets no required call order. All three
 * paths share the prefix built from the group, the version and the full interface name, and differ
 * only in their method segment.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryProjectRefundReturnTempReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryProjectRefundReturnTempRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSaveProjectRefundReturnTempReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSaveProjectRefundReturnTempRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSaveRefundReturnTempReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSaveRefundReturnTempRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保存中心电商退回信息、保存项目退回信息、支持根据合同号或者项目号查询项目退回信息
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSaveRefundReturnTempAbilityService")
public interface FscFinanceSaveRefundReturnTempAbilityService {

    // Posts its own request type to the saveRefundReturnTemp path. It is separate from the project
    // save below, which uses different request and response types.
    @PostMapping("saveRefundReturnTemp")
    public FscFinanceSaveRefundReturnTempRspBO saveRefundReturnTemp(@RequestBody FscFinanceSaveRefundReturnTempReqBO reqVO);

    // Project-level counterpart of the save above. It is posted to its own path with its own
    // request and response types, so changing one does not affect the other.
    @PostMapping("saveProjectRefundReturnTemp")
    public FscFinanceSaveProjectRefundReturnTempRspBO saveProjectRefundReturnTemp(@RequestBody FscFinanceSaveProjectRefundReturnTempReqBO reqVO);

    // The only read operation here. It still uses POST, with the query object carried in the body
    // rather than in URL parameters.
    @PostMapping("qryProjectRefundReturnTemp")
    public FscFinanceQryProjectRefundReturnTempRspBO qryProjectRefundReturnTemp(@RequestBody FscFinanceQryProjectRefundReturnTempReqBO reqVO);

}
