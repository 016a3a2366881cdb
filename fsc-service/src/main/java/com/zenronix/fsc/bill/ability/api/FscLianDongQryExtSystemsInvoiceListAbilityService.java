/*
 * Declares the fsc-service call that asks external systems for invoice information for the payable
 * ledger. A call is sent as a POST carrying the request object in JSON, and the reply is turned
 * into the response object. Besides the Feign mapping, the method carries a @DocInterface label.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryExtSystemsInvoiceListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryExtSystemsInvoiceListAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应付台账处-调用外部系统查询发票信息接口API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryExtSystemsInvoiceListAbilityService")
public interface FscLianDongQryExtSystemsInvoiceListAbilityService {

    /**
     * 应付台账处-调用外部系统查询发票信息接口
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryExtSystemsInvoiceListAbilityRspBo
     */
    @DocInterface(value = "应付台账处-调用外部系统查询发票信息接口API")
    @PostMapping("qryExtSystemsInvoiceList")
    FscLianDongQryExtSystemsInvoiceListAbilityRspBo qryExtSystemsInvoiceList(@RequestBody FscLianDongQryExtSystemsInvoiceListAbilityReqBo reqBo);

}
