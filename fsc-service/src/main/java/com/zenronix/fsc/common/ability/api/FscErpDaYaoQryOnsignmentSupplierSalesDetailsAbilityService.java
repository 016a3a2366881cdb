/*
 * Declares a Spring Cloud OpenFeign client that queries sales details for consignment suppliers
 * from service "fsc-service". The request object is posted as the body, and the reply is decoded
 * into the response object. The final URL joins the interface-level mapping with the method path,
 * and the serving side must expose it exactly.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here reappear in the mapping prefix below, so edit both together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityService")
public interface FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityService {
    /**
     * The client posts to the class prefix plus qrySalesAgencySuppliersItem, not to the documented
     * path. That path and the method name differ from the interface name, so search by path when
     * tracing the server-side handler.
     */
    @DocInterface(value = "ERP-代销供应商销售明细查询API", generated = true, path = "dayao/busicommon/fsc/qrySalesAgencySuppliersItem")
    @PostMapping(path = "qrySalesAgencySuppliersItem")
    FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityRspBo qrySalesAgencySuppliersItem(@RequestBody FscErpDaYaoQryOnsignmentSupplierSalesDetailsAbilityReqBo reqBO);
}
