/*
 * Remote client for company segment values with two operations under one path prefix: a list
 * query, and addFinanceSegmentData, which takes a generic sync request whose payload type is
 * company segment data and returns a shared segment response. Both calls are HTTP POSTs to
 * fsc-service.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCompanySegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCompanySegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceCompanySegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share this prefix, which holds the same group and version as TempServiceInfo plus
 * the full interface name.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCompanySegmentListQryAbilityService")
public interface FscFinanceCompanySegmentListQryAbilityService {

    /**
     * 公司段值查询
     *
     * @param reqBO 公司段值查询服务入参
     * @return 公司段值查询服务出参
     */
    @PostMapping(value = "qryFinanceCompanySegmentList")
    FscFinanceCompanySegmentListQryRspBO qryFinanceCompanySegmentList(@RequestBody FscFinanceCompanySegmentListQryReqBO reqBO);



    // The contract and cost center clients declare the same addFinanceSegmentData method path;
    // only this interface's prefix keeps the URL distinct.
    @PostMapping(value="addFinanceSegmentData")
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceCompanySegmentDataInfoReqBO> reqBO);
}
