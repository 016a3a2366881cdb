/*
 * Declares an OpenFeign client for fsc-service with one POST call for traffic-fee printing that
 * reuses the general list-print request and response objects.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fsc-客运代理费付款申请单打印
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillTrafficFeePrintService")
public interface FscBillTrafficFeePrintService {


    // The method path is resolved against the class-level path, so the full URL ends in
    // FscBillTrafficFeePrintService/fscBillTrafficFeePrint, and reqBO is sent as the request body.
    @PostMapping(value = "fscBillTrafficFeePrint")
    FscBillListPrintRspBO fscBillTrafficFeePrint(@RequestBody FscBillListPrintReqBO reqBO);
}
