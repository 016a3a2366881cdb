/*
 * Declares an OpenFeign client that asks fsc-service for invoice records of service fee orders. It
 * posts a request holding one order id and a batch list of ids to qryInvoiceAttachList.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.JnFscQryServFeeInvoiceListReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscQryServFeeInvoiceListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Description: 政务电子发票列表查询 公共能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service" ,path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscQryServFeeInvoiceListService")
public interface JnFscQryServFeeInvoiceListService {
    // The endpoint name is appended to the client path, so the full route ends in
    // JnFscQryServFeeInvoiceListService/qryInvoiceAttachList.
    @PostMapping("qryInvoiceAttachList")
    JnFscQryServFeeInvoiceListRspBO qryInvoiceAttachList(@RequestBody JnFscQryServFeeInvoiceListReqBO reqBO);
}
