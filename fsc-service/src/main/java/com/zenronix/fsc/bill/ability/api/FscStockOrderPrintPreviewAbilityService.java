package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscStockOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscStockOrderPrintPreviewAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述:
 * 销售退货出库单打印预览
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscStockOrderPrintPreviewAbilityService")
public interface FscStockOrderPrintPreviewAbilityService {
    /**
     * 功能描述:
     * 销售退货单打印预览
     */
    @PostMapping("stockOrderPrintPreview")
    FscStockOrderPrintPreviewAbilityRspBO stockOrderPrintPreview(@RequestBody FscStockOrderPrintPreviewAbilityReqBO reqVo);
}
