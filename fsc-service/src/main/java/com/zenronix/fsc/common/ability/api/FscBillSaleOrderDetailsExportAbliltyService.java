/*
 * Feign client whose one POST operation imports order prices for sale order details into
 * fsc-service. It uses the Import request and response BO types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillSaleOrderDetailsImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillSaleOrderDetailsImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 销售订单明细订单价格导入能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillSaleOrderDetailsExportAbliltyService")
public interface FscBillSaleOrderDetailsExportAbliltyService {
    /**
     * The path prefix spells the interface name with Ablilty exactly as declared, so the string
     * and the type name must stay identical. The final segment is importOrderPrice, and the
     * request BO carries the whole import payload as the body.
     */
    @PostMapping("importOrderPrice")
    FscBillSaleOrderDetailsImportAbilityRspBO importOrderPrice(@RequestBody FscBillSaleOrderDetailsImportAbilityReqBO reqBO);

}
