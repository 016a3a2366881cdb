/*
 * Declares a Spring Cloud OpenFeign client contract for binding a bank account through the remote
 * service registered as fsc-service. The class-level mapping supplies a group and version path
 * prefix, and each method mapping is appended to that prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBindBankAccountBusiReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountBusiRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 绑定银行账号服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountBusiService")
public interface FscBindBankAccountBusiService {
    // The request BO is encoded as the HTTP POST body and the reply is decoded into
    // FscBindBankAccountBusiRspBO. The resulting path is
    // FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountBusiService/bindBankAccount.
    @PostMapping("bindBankAccount")
    FscBindBankAccountBusiRspBO bindBankAccount(@RequestBody FscBindBankAccountBusiReqBO reqBO);
}
