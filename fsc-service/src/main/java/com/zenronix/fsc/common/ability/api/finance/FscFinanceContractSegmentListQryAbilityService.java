/*
 * Remote client for contract segment values: qryFinanceContractSegmentList queries a list, and
 * addFinanceSegmentData posts a generic sync request carrying contract segment data and gets back
 * the segment response type, both sent as HTTP POSTs to fsc-service.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceContractSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceContractSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentDataInfoAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level prefix, which embeds group, version and this interface's full name, is joined
 * with each method path, so renaming the interface moves both endpoints.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceContractSegmentListQryAbilityService")
public interface FscFinanceContractSegmentListQryAbilityService {

    /**
     * 合同段值查询
     *
     * @param reqBO 合同段值查询服务入参
     * @return 合同段值查询服务出参
     */
    @PostMapping(value = "qryFinanceContractSegmentList")
    FscFinanceContractSegmentListQryRspBO qryFinanceContractSegmentList(@RequestBody FscFinanceContractSegmentListQryReqBO reqBO);



    // The body is the sync wrapper parameterized with contract segment data; the company and cost
    // center clients use the same method name and path with their own element types.
    @PostMapping(value="addFinanceSegmentData")
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscSyncContractSegmentDataInfoAbilityReqBO> reqBO);
}
