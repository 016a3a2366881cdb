/*
 * Declares a Feign client bound to the fsc-service name, so callers invoke these methods as remote
 * POST calls. The request object becomes the JSON body and the reply is decoded into the response
 * object. Both operations take and return the same types; only the endpoint path differs.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付退款生成结算单/退仓费定价单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscProBillRefundPrintService")
public interface FscProBillRefundPrintService {
    // Resolves to the class prefix plus this segment, for example
    // /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscProBillRefundPrintService/fscProBillRefundPrint.
    @PostMapping(value = "fscProBillRefundPrint")
    FscPayManagerPrintRspBO fscProBillRefundPrint(@RequestBody FscPayManagerPrintReqBO reqBO);
    // Same request and response shape as the method above, so the path alone selects which of the
    // two operations is reached.
    @PostMapping(value = "fscProRedRefundPrint")
    FscPayManagerPrintRspBO fscProRedRefundPrint(@RequestBody FscPayManagerPrintReqBO reqBO);
}
