package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSupplierInvoicePoolMatchingAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierInvoicePoolMatchingAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 自动对账
 * 供应商与发票池匹对接口 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillSupplierInvoicePoolMatchingAbilityService")
public interface FscBillSupplierInvoicePoolMatchingAbilityService {

    /**
     * fsc-供应商系统与发票池的对账
     *
     * @param reqBO 对账条件
     * @return
     */
    @PostMapping(value = "invoicePoolMatching")
    FscBillSupplierInvoicePoolMatchingAbilityRspBO invoicePoolMatching(@RequestBody FscBillSupplierInvoicePoolMatchingAbilityReqBO reqBO);

}
