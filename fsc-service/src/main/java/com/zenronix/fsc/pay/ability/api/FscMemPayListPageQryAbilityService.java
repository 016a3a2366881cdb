/*
 * Feign client for fsc-service with two separate remote operations under one shared path prefix;
 * neither call needs the other to have run first. The second operation takes its request and
 * response types from the common ability package instead of the pay package used by the first.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscMemPayListPageQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscMemPayListPageQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 差旅管理单据列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscMemPayListPageQryAbilityService")
public interface FscMemPayListPageQryAbilityService {

    // Posts the page query object as the body to the prefix plus qryFscMemPayListPage and returns
    // the decoded page result.
    @PostMapping("qryFscMemPayListPage")
    FscMemPayListPageQryAbilityRspBO qryFscMemPayListPage(@RequestBody FscMemPayListPageQryAbilityReqBO reqBO);


    // Posts to the downloadETicket path, reusing the fee push request and response types rather
    // than types of its own.
    @PostMapping("downloadETicket")
    FscPushMemPayFeeAbilityRspBO downloadETicket(@RequestBody FscPushMemPayFeeAbilityReqBO fscPushMemPayFeeAbilityReqBO);

}
