/*
 * Declares a remote call to fsc-service that deletes selected invoices from a NeedPay record, and
 * tags it with a descriptive label for generated documentation.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDelFscNeedPayInvoiceAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDelFscNeedPayInvoiceAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDelFscNeedPayInvoiceAbilityService")
public interface FscLianDongDelFscNeedPayInvoiceAbilityService {

    /**
     * DocInterface only attaches the label text and adds no routing, so the URL still comes from
     * the mapping annotations. The call posts reqBo to the delFscNeedPayInvoice segment.
     */
    @DocInterface(value = "应付台账管理-删除选择的发票")
    @PostMapping("delFscNeedPayInvoice")
    FscLianDongDelFscNeedPayInvoiceAbilityRspBo delFscNeedPayInvoice(@RequestBody FscLianDongDelFscNeedPayInvoiceAbilityReqBo reqBo);

}
