package com.zenronix.fsc.bill.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算-单据中心-生成其他通用单据
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public interface FscBillOrderCreateAbilityService {

    /**
     * 生成其他通用单据
     */
    @PostMapping("dealCreate")
    FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO);

    /**
     * 生成其他通用单据-待办处理
     */
    @PostMapping("dealCreateTodo")
    JSONObject dealCreateTodo(@RequestBody JSONObject reqJson);



}
