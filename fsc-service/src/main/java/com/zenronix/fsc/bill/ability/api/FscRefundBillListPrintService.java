/*
 * Feign client for fsc-service with one POST operation. This interface name has no AbilityService
 * suffix, and that name becomes the last segment of the class-level path.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscRefundBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundBillListPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款单列表打印服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRefundBillListPrintService")
public interface FscRefundBillListPrintService {

    /**
     * Resolves to the prefix plus fscRefundBillListPrint. The print request BO is posted as the
     * body and the reply is decoded into the print response BO.
     */
    @PostMapping("fscRefundBillListPrint")
    FscRefundBillListPrintRspBO fscRefundBillListPrint(@RequestBody FscRefundBillListPrintReqBO fscRefundBillListPrintReqBO);
}
