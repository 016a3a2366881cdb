/*
 * Client contract for syncing a print bill to fsc-service; one call becomes one HTTP POST of the
 * request BO.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService")
public interface FscFinancePrintBillSyncAbilityService {

    /**
     * The URL path is the interface prefix followed by syncPrintBill; the reply body is decoded
     * into the response BO.
     */
    @PostMapping("syncPrintBill")
    FscFinancePrintBillSyncRspBO syncPrintBill(@RequestBody FscFinancePrintBillSyncReqBO reqBO);
}
