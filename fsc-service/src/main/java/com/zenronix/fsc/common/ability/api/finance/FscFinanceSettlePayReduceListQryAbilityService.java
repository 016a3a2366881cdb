/*
 * Feign client that lets other modules reach one query operation of fsc-service over HTTP. The
 * proxy posts the query object as the body to the prefixed path and decodes the reply into the
 * response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePayReduceListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePayReduceListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询付款减免信息公共服务
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSettlePayReduceListQryAbilityService")
public interface FscFinanceSettlePayReduceListQryAbilityService {

    // Filter values travel in the request body, so every query parameter must be a field of the
    // request object; nothing goes in the URL.
    @PostMapping("qryFinancePayReduceList")
    public FscFinancePayReduceListQryRspBO qryFinancePayReduceList(@RequestBody FscFinancePayReduceListQryReqBO reqVO);

}
