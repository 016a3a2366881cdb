/*
 * Feign contract that prints a bill list under the "Matchmak Wxy" name. It uses the bill-list
 * print request and response types rather than types of its own, so those classes define what is
 * exchanged.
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
 * 撮合账单打印服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMatchmakWxyBillPrintService")
public interface FscMatchmakWxyBillPrintService {
    /**
     * The provider matches on this path segment, not on the Java method name, even though the two
     * happen to be spelled alike.
     */
    @PostMapping("fscMatchmakWxyBillPrint")
    FscBillListPrintRspBO fscMatchmakWxyBillPrint(@RequestBody FscBillListPrintReqBO reqBO);
}
