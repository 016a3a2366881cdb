/*
 * Feign client for fsc-service with two POST operations: a list query and an add call. Both share
 * the interface path prefix, and the client keeps no state between calls. The two operations
 * return different response types, so a caller must handle each result on its own terms.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubSubjectSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubSubjectSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceSubSubjectSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询二级科目对照段值列表
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSubSubjectSegmentListQryAbilityService")
public interface FscFinanceSubSubjectSegmentListQryAbilityService {

    // Posts the query object as the body and returns the list response decoded from the reply.
    @PostMapping("qryFinanceSubSubjectSegmentList")
    public FscFinanceSubSubjectSegmentListQryRspBO qryFinanceSubSubjectSegmentList(@RequestBody FscFinanceSubSubjectSegmentListQryReqBO reqVO);

    // The request wrapper is parameterized with the segment data type. Feign passes the declared
    // generic type to its encoder, so the body carries items of that element type. The reply is
    // decoded into a segment response type that differs from the list query's response type.
    @PostMapping("addFinanceSegmentData")
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceSubSubjectSegmentDataInfoReqBO> reqVO);
}
