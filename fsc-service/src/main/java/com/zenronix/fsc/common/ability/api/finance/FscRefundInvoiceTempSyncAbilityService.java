package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 退单发票临时协议数据同步服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscRefundInvoiceTempSyncAbilityService")
public interface FscRefundInvoiceTempSyncAbilityService {

    /**
     * 批量处理退单发票临时协议数据同步
     *
     * @param reqBO 请求参数
     * @return 响应参数
     */
    @PostMapping("dealRefundInvoiceTempSyncBatch")
    FscRefundInvoiceTempSyncRspBO dealRefundInvoiceTempSyncBatch(@RequestBody FscRefundInvoiceTempSyncReqBO reqBO);
}
