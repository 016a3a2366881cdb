/*
 * Exposes one remote call on fsc-service as a typed Java method. The interface itself computes
 * nothing; it only maps the request BO to a POST body and maps the reply to the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordSumQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordSumQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：查询货物调差记录总金额
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsRecordSumAbilityService")
public interface FscGoodsRecordSumAbilityService {
    // Posts to the interface prefix plus sumGoodsRecordItem and reads the reply into
    // FscGoodsRecordSumQryAbilityRspBO.
    @PostMapping(value = "sumGoodsRecordItem")
    FscGoodsRecordSumQryAbilityRspBO sumGoodsRecordItem(@RequestBody FscGoodsRecordSumQryAbilityReqBO reqBO);
}
