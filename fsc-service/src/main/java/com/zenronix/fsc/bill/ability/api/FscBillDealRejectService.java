/*
 * Feign client for rejecting a settlement order. It is a single POST to dealReject on fsc-service,
 * whose body holds the order id and whose reply declares no fields of its own.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillDealRejectReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillDealRejectRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path embeds the full interface name, so moving or renaming this interface changes the URL
 * the client calls.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillDealRejectService")
public interface FscBillDealRejectService {

    @PostMapping("dealReject")
    FscBillDealRejectRspBO dealReject(@RequestBody FscBillDealRejectReqBO reqBO);

}
