/*
 * Feign client for fsc-service exposing one create operation over POST. Its path prefix is the
 * group, the version and the fully qualified interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSettleRefundShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSettleRefundShouldPayCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算退款应付单新增能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSettleRefundShouldPayCreateAbilityService")
public interface FscSettleRefundShouldPayCreateAbilityService {
    /**
     * Posts the create request BO to the prefix plus createSettleRefundShouldPay. The outcome of
     * the creation is returned in the response BO.
     */
    @PostMapping("createSettleRefundShouldPay")
    FscSettleRefundShouldPayCreateAbilityRspBO createSettleRefundShouldPay(@RequestBody FscSettleRefundShouldPayCreateAbilityReqBO fscSettleRefundShouldPayCreateAbilityReqBO);
}
