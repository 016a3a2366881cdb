/*
 * Lets callers update invoicing information in fsc-service through a Feign proxy.
 * updateInvoiceInformation posts the request object as a JSON body and returns the decoded JSON
 * reply. Unlike the query clients beside it, this call is meant to change data on the server; the
 * interface only fixes the wire format, and what is checked and stored is decided by the handler
 * behind that path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoUpdateInvoiceInformationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoUpdateInvoiceInformationAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The documentation path in the method annotation is separate from the request path built here:
 * calls go to this prefix plus updateInvoiceInformation, not to the documentation path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoUpdateInvoiceInformationAbilityService")
public interface FscErpDaYaoUpdateInvoiceInformationAbilityService {

    /**
     * 开票信息更新接口API
     * @param fscUpdateInvoiceInformationAbilityReqBo
     * @return
     */
    @DocInterface(value = "ERP-开票信息更新接口API", path = "dayao/busicommon/fsc/updateInvoiceInformation", generated = true)
    @PostMapping("updateInvoiceInformation")
    FscErpDaYaoUpdateInvoiceInformationAbilityRspBo updateInvoiceInformation(@RequestBody FscErpDaYaoUpdateInvoiceInformationAbilityReqBo fscUpdateInvoiceInformationAbilityReqBo);
}
