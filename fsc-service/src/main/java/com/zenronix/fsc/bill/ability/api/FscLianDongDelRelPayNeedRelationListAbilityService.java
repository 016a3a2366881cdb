/*
 * Defines a remote call to fsc-service that removes a pay-to-NeedPay relation, posting one request
 * body and returning one response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDelRelPayNeedRelationListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDelRelPayNeedRelationListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDelRelPayNeedRelationListAbilityService")
public interface FscLianDongDelRelPayNeedRelationListAbilityService {

    /**
     * The segment is delRelPayNeedRelation, without the List that appears in the interface and
     * type names, so a server mapping must use this exact string.
     */
    @PostMapping("delRelPayNeedRelation")
    FscLianDongDelRelPayNeedRelationListAbilityRspBO delRelPayNeedRelation(@RequestBody FscLianDongDelRelPayNeedRelationListAbilityReqBO reqBO);

}
