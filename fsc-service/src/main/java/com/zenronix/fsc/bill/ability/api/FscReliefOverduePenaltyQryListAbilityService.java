/*
 * Feign client for fsc-service with a list query and a detail query. Each has its own request and
 * response BO types, and both are POST operations under the prefix of group, version and fully
 * qualified interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQryReliefOverduePenaltyDetailReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQryReliefOverduePenaltyDetailRspBO;
import com.zenronix.fsc.bill.ability.bo.FscReliefOverduePenaltyQryListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReliefOverduePenaltyQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 减免逾期违约金列表及详情查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReliefOverduePenaltyQryListAbilityService")
public interface FscReliefOverduePenaltyQryListAbilityService {

    /**
     * Posts the list query BO to the prefix plus qryReliefOverduePenaltyList and decodes the list
     * response BO.
     */
    @PostMapping("qryReliefOverduePenaltyList")
    FscReliefOverduePenaltyQryListAbilityRspBO qryReliefOverduePenaltyList(@RequestBody FscReliefOverduePenaltyQryListAbilityReqBO fscReliefOverduePenaltyQryListAbilityReqBO);
    /**
     * Uses a separate detail request BO rather than the list BO, and posts it to the prefix plus
     * qryReliefOverduePenaltyDetail.
     */
    @PostMapping("qryReliefOverduePenaltyDetail")
    FscQryReliefOverduePenaltyDetailRspBO qryReliefOverduePenaltyDetail(@RequestBody FscQryReliefOverduePenaltyDetailReqBO fscQryReliefOverduePenaltyDetailReqBO);
}
