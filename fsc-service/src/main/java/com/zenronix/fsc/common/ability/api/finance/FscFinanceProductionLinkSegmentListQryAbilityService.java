/*
 * Client contract for the production link segment: a list query, plus an add whose body is the
 * generic sync wrapper typed to production link data. Both are HTTP POSTs to fsc-service under one
 * prefix; the add shares its response BO and final path segment with the other segment clients.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductionLinkSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductionLinkSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceProductionLinkSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceProductionLinkSegmentListQryAbilityService")
public interface FscFinanceProductionLinkSegmentListQryAbilityService {

    @PostMapping("qryFinanceProductionLinkSegmentList")
    FscFinanceProductionLinkSegmentListQryRspBO qryFinanceProductionLinkSegmentList(@RequestBody FscFinanceProductionLinkSegmentListQryReqBO reqBO);

    /**
     * The type argument limits what a caller can place in the wrapper at compile time; the proxy
     * serializes whatever object is passed.
     */
    @PostMapping("addFinanceSegmentData")
    FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceProductionLinkSegmentDataInfoReqBO> reqBO);
}
