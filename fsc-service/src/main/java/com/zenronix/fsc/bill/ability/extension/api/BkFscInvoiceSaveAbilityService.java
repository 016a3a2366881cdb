/*
 * Exposes one remote POST operation on fsc-service through an OpenFeign proxy. The
 * BkFscInvoiceSaveAbilityReqBO is encoded as the body, and the response body is decoded into
 * BkFscInvoiceSaveAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscInvoiceSaveAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscInvoiceSaveAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发票保存
 *
 * @oa.http.service.ignore
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscInvoiceSaveAbilityService")
public interface BkFscInvoiceSaveAbilityService {
    /**
     * The mapped path ends in dealInvoiceSave after a prefix that embeds this interface's fully
     * qualified name, so moving or renaming the interface without editing that string keeps the
     * old URL.
     */
    @PostMapping("dealInvoiceSave")
    BkFscInvoiceSaveAbilityRspBO dealInvoiceSave(@RequestBody BkFscInvoiceSaveAbilityReqBO reqBo);
}
