/*
 * Feign client for fsc-service that pairs a query and a delete under one class-level path built
 * from group, version and fully qualified interface name. Each operation has its own request and
 * response BO types, so the two calls share only the path prefix.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscDelFinanceDraftAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscDelFinanceDraftAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscQryFinanceDraftAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQryFinanceDraftAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询、删除财务凭证服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryFinanceDraftAbilityService")
public interface FscQryFinanceDraftAbilityService {
    /**
     * Posts the query BO to the prefix plus qryFinanceDraft and decodes the reply into the query
     * response BO.
     */
    @PostMapping("qryFinanceDraft")
    FscQryFinanceDraftAbilityRspBO qryFinanceDraft(@RequestBody FscQryFinanceDraftAbilityReqBO fscQryFinanceDraftAbilityReqBO);

    /**
     * The delete uses POST rather than DELETE and carries its own request BO as the body to the
     * prefix plus delFinanceDraft.
     */
    @PostMapping("delFinanceDraft")
    FscDelFinanceDraftAbilityRspBO delFinanceDraft(@RequestBody FscDelFinanceDraftAbilityReqBO fscDelFinanceDraftAbilityReqBO);
}
