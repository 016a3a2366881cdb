/*
 * Declares the Feign client contract for pushing a sales order again, addressed to the fsc-service
 * registration under the FSC_GROUP_DEV/1.0.0 prefix that names this interface.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillReSenSaleOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillReSenSaleOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**重新推送销售订单接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {
        ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillReSenSaleOrderAbilityService")
public interface FscBillReSenSaleOrderAbilityService {

    // POSTs the request BO as the body to the class prefix plus reSenSaleOrder. In that BO, isTask
    // tells task-driven calls from others and sysTenantId names the invoicing company.
    @PostMapping("reSenSaleOrder")
    FscBillReSenSaleOrderAbilityRspBO reSenSaleOrder(@RequestBody FscBillReSenSaleOrderAbilityReqBO reqBO);
}
