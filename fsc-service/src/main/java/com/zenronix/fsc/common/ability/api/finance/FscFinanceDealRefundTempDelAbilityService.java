/*
 * Remote client that notifies deletion of refund temporary records: the request is posted to
 * fsc-service and the response object is read from the reply.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealRefundTempDelReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealRefundTempDelRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls reach the prefix below followed by dealRefundTempDel, and the prefix's group and version
 * repeat the TempServiceInfo attributes, so the two should change together.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDealRefundTempDelAbilityService")
public interface FscFinanceDealRefundTempDelAbilityService {

    /**
     * 退款临时表通知删除
     *
     * @param reqBO 退款临时表通知删除服务入参
     * @return 退款临时表通知删除服务出参
     */
    @PostMapping(value = "dealRefundTempDel")
    FscFinanceDealRefundTempDelRspBO dealRefundTempDel(@RequestBody FscFinanceDealRefundTempDelReqBO reqBO);
}
