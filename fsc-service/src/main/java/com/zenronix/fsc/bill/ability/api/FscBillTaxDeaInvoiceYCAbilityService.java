/*
 * Declares an OpenFeign client for fsc-service whose single POST call, dealBillTaxReturnInvoice,
 * sends a FscBillTaxDealInvoiceYCAbilityReqBO as the body and returns the matching response
 * object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceYCAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The last path segment is the interface's fully qualified name written out as a string, so
 * renaming or moving the interface leaves the URL unchanged unless this literal is edited too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV" + '/' + "1.0.0" + '/' + "com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceYCAbilityService")
public interface FscBillTaxDeaInvoiceYCAbilityService {

    /**
     * 退票单同步发票结果
     *
     * @param fscBillTaxReturnInvoiceReqBO
     * @return
     */
    @PostMapping(value = "dealBillTaxReturnInvoice")
    FscBillTaxDealInvoiceYCAbilityRspBO dealBillTaxReturnInvoice(@RequestBody FscBillTaxDealInvoiceYCAbilityReqBO fscBillTaxReturnInvoiceReqBO);
}
