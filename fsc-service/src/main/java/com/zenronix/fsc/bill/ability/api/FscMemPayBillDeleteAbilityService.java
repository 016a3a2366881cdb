/*
 * Feign contract for deleting a member pay bill. Its "payBillDelete" segment also appears in the
 * pay bill deletion contract, and only the differing class-level prefixes keep the two routes
 * apart.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscMemPayBillDeleteAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscMemPayBillDeleteAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 会员付款单删除能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMemPayBillDeleteAbilityService")
public interface FscMemPayBillDeleteAbilityService {
    /**
     * Keep the class-level prefix distinct: without it, this route would collide with the
     * non-member pay bill deletion route.
     */
    @PostMapping("payBillDelete")
    FscMemPayBillDeleteAbilityRspBo payBillDelete(@RequestBody FscMemPayBillDeleteAbilityReqBo reqBO);
}
