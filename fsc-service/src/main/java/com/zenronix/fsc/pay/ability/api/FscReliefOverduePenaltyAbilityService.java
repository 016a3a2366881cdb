/*
 * Declares a Feign client on the fsc-service name grouping three POST operations on overdue
 * penalties: relief, audit and cancel. Each has its own request and response types, and all share
 * the class-level route prefix. The interface itself imposes no call order among them.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscAuditOverduePenaltyAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscAuditOverduePenaltyAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscCancelOverduePenaltyAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCancelOverduePenaltyAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscReliefOverduePenaltyAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscReliefOverduePenaltyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 逾期违约金减免、审核与取消
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscReliefOverduePenaltyAbilityService")
public interface FscReliefOverduePenaltyAbilityService {
    // The route ends in dealReliefOverduePenalty and the body is the relief request object.
    @PostMapping(value = "dealReliefOverduePenalty")
    FscReliefOverduePenaltyAbilityRspBO dealReliefOverduePenalty(@RequestBody FscReliefOverduePenaltyAbilityReqBO reqBO);

    // Uses its own audit request and response types, so an audit call cannot be sent with the
    // relief or cancel object.
    @PostMapping(value = "dealAuditOverduePenalty")
    FscAuditOverduePenaltyAbilityRspBO dealAuditOverduePenalty(@RequestBody FscAuditOverduePenaltyAbilityReqBO reqBO);

    // Posts to the shared prefix plus dealCancelOverduePenalty, with the cancel request object as
    // the JSON body.
    @PostMapping(value = "dealCancelOverduePenalty")
    FscCancelOverduePenaltyAbilityRspBO dealCancelOverduePenalty(@RequestBody FscCancelOverduePenaltyAbilityReqBO reqBO);
}
