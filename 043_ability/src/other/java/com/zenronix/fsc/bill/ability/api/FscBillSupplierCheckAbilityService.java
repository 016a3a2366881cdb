/*
 * Declares a Feign client for supplier check calls on fsc-service. Each method becomes an HTTP
 * POST whose JSON body is the argument, sent under the path built from group, version and
 * interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 供应商核对能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService")
public interface FscBillSupplierCheckAbilityService {

    @PostMapping("dealSupplierCheck")
    FscBillSupplierCheckAbilityRspBO dealSupplierCheck(@RequestBody FscBillSupplierCheckAbilityReqBO reqBO);

    /**
     * Takes and returns a raw JSONObject, so no request or reply field is checked at compile time.
     */
    @PostMapping("dealSupplierCheckTodo")
    JSONObject dealSupplierCheckTodo(@RequestBody JSONObject reqJson);
}
