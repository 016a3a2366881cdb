/*
 * Feign client for listing payment records tied to invoices. The list criteria ride in the POST
 * body, and the list comes back inside the response BO decoded by Feign.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQueryInvocePayRecordListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryInvocePayRecordListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @program: fsc-pay
 * @description: 查询发票付款记录列表接口
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryInvocePayRecordListAbilityService")
public interface FscPayQueryInvocePayRecordListAbilityService {


    /**
     * The route is matched as exact text, so the handler must expose the prefix plus
     * qryInvocePayRecordList unchanged. Renaming the Java method alone does not move the route,
     * since the path comes from the annotation.
     */
    @PostMapping("qryInvocePayRecordList")
    FscPayQueryInvocePayRecordListAbilityRspBO qryInvocePayRecordList(@RequestBody FscPayQueryInvocePayRecordListAbilityReqBO fscPayQueryInvocePayRecordListAbilityReqBO);
}
