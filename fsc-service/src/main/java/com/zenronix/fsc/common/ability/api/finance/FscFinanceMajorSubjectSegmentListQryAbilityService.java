/*
 * Client contract with two operations on the major subject segment: a list query, and an add that
 * takes a generic sync wrapper around major-subject data. Both are posted to fsc-service under the
 * same prefix, so their URLs differ only in the final segment.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMajorSubjectSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMajorSubjectSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceMajorSubjectSegmentDataInfoReqBO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceMajorSubjectSegmentListQryAbilityService")
public interface FscFinanceMajorSubjectSegmentListQryAbilityService {

    @PostMapping("qryFinanceMajorSubjectSegmentList")
    FscFinanceMajorSubjectSegmentListQryRspBO qryFinanceMajorSubjectSegmentList(@RequestBody FscFinanceMajorSubjectSegmentListQryReqBO reqBO);

    /**
     * The segment addFinanceSegmentData is also used by the product, production link and project
     * segment clients; the differing interface names in each prefix keep the four URLs apart.
     */
    @PostMapping("addFinanceSegmentData")
    FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceMajorSubjectSegmentDataInfoReqBO> reqBO);
}
