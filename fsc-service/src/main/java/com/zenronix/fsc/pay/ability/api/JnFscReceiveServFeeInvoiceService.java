/*
 * Declares an OpenFeign client that hands electronic invoice data to fsc-service. The request
 * pairs an SAP message header with the transfer results, and dealSapInvoice posts it as the body.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.JnFscReceiveServFeeInvoiceReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscReceiveServFeeInvoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Description: 接收财务推送电子发票信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service" ,path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscReceiveServFeeInvoiceService")
public interface JnFscReceiveServFeeInvoiceService {
    // The whole request object, including its MessageHeader and Returns, travels as the POST body
    // to dealSapInvoice under this client's path.
    @PostMapping("dealSapInvoice")
    JnFscReceiveServFeeInvoiceRspBO dealSapInvoice(@RequestBody JnFscReceiveServFeeInvoiceReqBO reqBO);
}
