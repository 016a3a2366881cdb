/*
 * Declares a Feign client for "fsc-service" with three POST operations under one class-level path,
 * each with its own last segment. Two of them use typed request and response objects.
 * dealCreateTodo passes a fastjson JSONObject in both directions, so this interface fixes no field
 * names or types for that call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckUnAdvanceReceiptsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckUnAdvanceReceiptsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.alibaba.fastjson.JSONObject;
/**
 * @Description 原始单据创建服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public interface FscBillOrderCreateAbilityService {

    /**
     * Posts the typed create request to dealCreate under the class prefix.
     */
    @PostMapping("dealCreate")
    FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO);

    /**
     * Sends the check request as JSON to checkUnAdvanceReceipts and decodes the reply into its own
     * response type.
     */
    @PostMapping("checkUnAdvanceReceipts")
    FscCheckUnAdvanceReceiptsAbilityRspBO checkUnAdvanceReceipts(@RequestBody FscCheckUnAdvanceReceiptsAbilityReqBO reqBO);

    /**
     * 生成其他通用单据-待办处理
     */
    @PostMapping("dealCreateTodo")
    JSONObject dealCreateTodo(@RequestBody JSONObject reqJson);
}
