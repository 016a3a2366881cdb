/*
 * Declares an OpenFeign client for one POST call, orderDataTransfer, on fsc-service. It takes
 * FscOrderDataTransferExtReqBo and returns FscOrderDataTransferExtRsqBo.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderDataTransferExtReqBo;
import com.zenronix.fsc.bill.ability.bo.FscOrderDataTransferExtRsqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The RequestMapping prefix is a literal string that names this interface. Renaming or moving the
 * interface therefore leaves the request path unchanged.
 */
@TempServiceInfo(
    group = "FSC_GROUP_DEV",
    invokeTypes = {ServiceInvokeType.SpringCloud},
    version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderDataTransferService")
public interface FscOrderDataTransferService {
    // The request BO travels as the JSON body of the POST, and the reply is decoded into the
    // response type.
    @PostMapping(value = "orderDataTransfer")
    FscOrderDataTransferExtRsqBo orderDataTransfer(@RequestBody FscOrderDataTransferExtReqBo reqBO);
}
