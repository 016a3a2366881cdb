/*
 * Declares the remote operation in fsc-service for uploading or downloading the purchaser merchant
 * template. Its one method posts the request object as a JSON body and returns the reply decoded
 * into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongPurchaserMerchantImportTemplateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongPurchaserMerchantImportTemplateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the class-level path joined with "dealPurchaserMerchantImportTemplate". The
 * annotation's group "FSC_GROUP_DEV" and version "1.0.0" also open that path, so a change to
 * either one means editing both places.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 采购方商户上传/下载模板API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongPurchaserMerchantImportTemplateAbilityService")
public interface FscLianDongPurchaserMerchantImportTemplateAbilityService {

    /**
     * 采购方商户上传/下载模板
     *
     * @param reqBo
     * @return
     */
    @PostMapping("dealPurchaserMerchantImportTemplate")
    FscLianDongPurchaserMerchantImportTemplateAbilityRspBO dealPurchaserMerchantImportTemplate(@RequestBody FscLianDongPurchaserMerchantImportTemplateAbilityReqBO reqBo);
}
