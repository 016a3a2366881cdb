/*
 * Declares the Feign contract for one POST endpoint on fsc-service, queryBankReceiptOrderFile.
 * Spring Cloud creates the proxy, resolves fsc-service to an instance and performs the HTTP
 * exchange, so callers make a plain method call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankReceiptOrderFileAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankReceiptOrderFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：查询回单文件解析流水中间表
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryBankReceiptOrderFileAbilityService")
public interface FscPayQueryBankReceiptOrderFileAbilityService {
    // The call goes to
    // FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryBankReceiptOrderFileAbilityService/queryBankReceiptOrderFile.
    // The body is the request BO serialized as JSON, and the reply is decoded into the response
    // BO.
    @PostMapping(value = "queryBankReceiptOrderFile")
    FscPayQueryBankReceiptOrderFileAbilityRspBO queryBankReceiptOrderFile(@RequestBody FscPayQueryBankReceiptOrderFileAbilityReqBO reqBO);
}
