/*
 * Defines a remote call to fsc-service that handles an invoice callback linked to an apply-pay
 * step, posting a typed request and returning a typed response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDealInvoiceCallBackApplyPayAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealInvoiceCallBackApplyPayAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealInvoiceCallBackApplyPayAbilityService")
public interface FscLianDongDealInvoiceCallBackApplyPayAbilityService {

    /**
     * Sends reqBO as the POST body to the dealInvoiceCallBackApplyPay segment; only that segment
     * and the class-level path form the URL, and the Java method name plays no part in it.
     */
    @PostMapping("dealInvoiceCallBackApplyPay")
    FscLianDongDealInvoiceCallBackApplyPayAbilityRspBo dealInvoiceCallBackApplyPay (@RequestBody FscLianDongDealInvoiceCallBackApplyPayAbilityReqBo reqBO);

}
