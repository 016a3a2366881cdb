/*
 * Client contract for the project segment, offering a list query and an add that posts the generic
 * sync wrapper typed to project segment data. Each call is one HTTP POST to fsc-service under this
 * interface's prefix.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProjectSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProjectSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceProjectSegmentDataInfoReqBO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceProjectSegmentListQryAbilityService")
public interface FscFinanceProjectSegmentListQryAbilityService {

    @PostMapping("qryFinanceProjectSegmentList")
    FscFinanceProjectSegmentListQryRspBO qryFinanceProjectSegmentList(@RequestBody FscFinanceProjectSegmentListQryReqBO reqBO);

    /**
     * The add returns the same segment response BO as the other segment clients, so code reading
     * that result can be shared across them; the prefix alone tells the endpoints apart.
     */
    @PostMapping("addFinanceSegmentData")
    FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceProjectSegmentDataInfoReqBO> reqBO);
}
