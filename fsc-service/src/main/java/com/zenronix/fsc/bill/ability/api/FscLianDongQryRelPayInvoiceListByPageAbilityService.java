/*
 * Client for the paged invoice list attached to contract-linked payment orders in fsc-service. A
 * call is sent as a POST whose JSON body is the request object, and the JSON reply becomes the
 * response object. Paging values are carried inside those objects.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInvoiceListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInvoiceListByPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is the class-level prefix with "qryRelPayInvoiceListByPage" appended. The
 * annotation's group and version repeat the prefix's first two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 合同关联单支付单发票列表查询层API(分页查询)
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInvoiceListByPageAbilityService")
public interface FscLianDongQryRelPayInvoiceListByPageAbilityService {

    /**
     * 合同关联单支付单发票列表查询层(分页查询)
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInvoiceListByPageAbilityRspBO
     */
    @PostMapping("qryRelPayInvoiceListByPage")
    FscLianDongQryRelPayInvoiceListByPageAbilityRspBO qryRelPayInvoiceListByPage(@RequestBody FscLianDongQryRelPayInvoiceListByPageAbilityReqBO reqBo);

}
