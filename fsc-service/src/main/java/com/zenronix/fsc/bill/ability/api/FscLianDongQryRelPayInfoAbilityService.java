/*
 * Remote call into fsc-service for the payment orders and amounts linked to a contract over time.
 * The request object is sent as the JSON body of a POST, and the reply is mapped into the response
 * object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 合同关联单支付单详情查询底层API(合同关联历史的支付单/金额)
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInfoAbilityService")
public interface FscLianDongQryRelPayInfoAbilityService {

    /**
     * 合同关联单支付单详情查询底层API(合同关联历史的支付单/金额)
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInfoAbilityRspBO
     */
    @PostMapping("qryRelPayInfo")
    FscLianDongQryRelPayInfoAbilityRspBO qryRelPayInfo(@RequestBody FscLianDongQryRelPayInfoAbilityReqBO reqBo);

}
