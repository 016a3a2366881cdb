/*
 * Remote client for cost center segment values offering a list query and an add operation, both
 * HTTP POSTs to fsc-service under one prefix; the add takes the shared generic sync wrapper filled
 * with cost center segment data and answers with the common segment response.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCostCenterSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCostCenterSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceCostCenterSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version appear both in TempServiceInfo and in the prefix, and the prefix also carries
 * the full interface name, so keep them aligned when either changes.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCostCenterSegmentListQryAbilityService")
public interface FscFinanceCostCenterSegmentListQryAbilityService {

    /**
     * 成本中心段值查询
     *
     * @param reqBO 成本中心段值查询服务入参
     * @return 成本中心段值查询服务出参
     */
    @PostMapping(value = "qryFinanceCostCenterSegmentList")
    FscFinanceCostCenterSegmentListQryRspBO qryFinanceCostCenterSegmentList(@RequestBody FscFinanceCostCenterSegmentListQryReqBO reqBO);


    // The full URL is the prefix plus addFinanceSegmentData, which differs from the identically
    // named method on the company and contract clients only through that prefix.
    @PostMapping(value="addFinanceSegmentData")
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceCostCenterSegmentDataInfoReqBO> reqBO);
}
