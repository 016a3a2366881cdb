/*
 * Feign client for three query operations against fsc-service. Two of them,
 * querySettlAndOrderItemList and querySettlAndOrderOneItemList, take and return the same bill
 * types and differ only in path, so the provider alone decides how their results differ. The
 * third, queryRefundSettlAndOrderItemList, uses order item detail types from the common ability
 * package. Each method is a separate POST, and no call order is required.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * As with the other clients, the group and version here reappear in the literal request path
 * prefix that follows.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSettlAndOrderItemListQueryAbilityService")
public interface FscBillSettlAndOrderItemListQueryAbilityService {

    /**
     * The request parameter is wrapped onto its own line, but it is still the sole body of the
     * POST.
     */
    @PostMapping("querySettlAndOrderItemList")
    FscBillSettlAndOrderItemListQueryAbilityRspBO querySettlAndOrderItemList(
            @RequestBody FscBillSettlAndOrderItemListQueryAbilityReqBO settlAndOrderItemListQueryAbilityReqBO);

    /**
     * <p> 功能描述: 单条流水查价展示</p>
     * @Param: [settlAndOrderOneItemListQueryAbilityReqBO]
     * @Return: {@link FscBillSettlAndOrderItemListQueryAbilityRspBO}
     */
    @PostMapping("querySettlAndOrderOneItemList")
    FscBillSettlAndOrderItemListQueryAbilityRspBO querySettlAndOrderOneItemList(@RequestBody FscBillSettlAndOrderItemListQueryAbilityReqBO settlAndOrderOneItemListQueryAbilityReqBO);

    /**
     * <p> 功能描述: 销售查价</p>
     * @Param: [orderItemDetailQueryAbilityReqBO]
     * @Return: {@link FscOrderItemDetailQueryAbilityRspBO}
     */
    @PostMapping("queryRefundSettlAndOrderItemList")
    FscOrderItemDetailQueryAbilityRspBO queryRefundSettlAndOrderItemList(@RequestBody FscOrderItemDetailQueryAbilityReqBO orderItemDetailQueryAbilityReqBO);


}
