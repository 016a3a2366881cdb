/*
 * Declares the Feign client that fetches report order ids from fsc-service: the caller posts a
 * request carrying update time fields and receives a list of FscReportOrderIdBO entries.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGetReportOrderIdsReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetReportOrderIdsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscGetReportOrderIdsService")
public interface FscGetReportOrderIdsService {

    /**
     * Posted to the path above plus getReportOrderIds, with the body serialized from the request
     * object.
     */
    @PostMapping("getReportOrderIds")
    FscGetReportOrderIdsRspBO getReportOrderIds(@RequestBody FscGetReportOrderIdsReqBO reqBO);
}
