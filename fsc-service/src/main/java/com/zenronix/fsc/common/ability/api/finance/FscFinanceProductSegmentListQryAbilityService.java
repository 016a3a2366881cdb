/*
 * Client contract pairing a product segment list query with an add operation whose body is the
 * generic sync wrapper typed to product segment data. Both calls go to fsc-service as HTTP POSTs
 * under this interface's prefix, and the add returns the shared segment response BO.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceProductSegmentDataInfoReqBO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceProductSegmentListQryAbilityService")
public interface FscFinanceProductSegmentListQryAbilityService {

    @PostMapping("qryFinanceProductSegmentList")
    FscFinanceProductSegmentListQryRspBO qryFinanceProductSegmentList(@RequestBody FscFinanceProductSegmentListQryReqBO reqBO);

    /**
     * This segment name repeats in the other segment clients; only the prefix, which holds the
     * qualified interface name, makes this URL distinct, so the prefix must stay unique.
     */
    @PostMapping("addFinanceSegmentData")
    FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceProductSegmentDataInfoReqBO> reqBO);
}
