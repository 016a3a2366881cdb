package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSpecialRefundItemListQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSpecialRefundItemListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 特殊退款明细列表查询 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillSpecialRefundItemListQryAbilityService")
public interface FscBillSpecialRefundItemListQryAbilityService {

    /**
     * fsc-特殊退款明细列表查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "qrySpecialRefundItemList")
    FscBillSpecialRefundItemListQryAbilityRspBO qrySpecialRefundItemList(@RequestBody FscBillSpecialRefundItemListQryAbilityReqBO reqBO);

}
