/*
 * Exposes one POST endpoint that passes a purchaser-merchant import template request from the
 * ability layer to the business layer and back. Each conversion serializes one object to JSON with
 * fastjson and parses it into the other class, so only fields with matching names carry over. The
 * business response code is checked before anything is returned: any code other than "0000" is
 * raised as an FscBusinessException, and only a "0000" response is copied into the ability
 * response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongPurchaserMerchantImportTemplateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongPurchaserMerchantImportTemplateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongPurchaserMerchantImportTemplateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongPurchaserMerchantImportTemplateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongPurchaserMerchantImportTemplateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongPurchaserMerchantImportTemplateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongPurchaserMerchantImportTemplateAbilityService")
public class FscLianDongPurchaserMerchantImportTemplateAbilityServiceImpl implements FscLianDongPurchaserMerchantImportTemplateAbilityService {
    /**
     * Business-layer service the request is delegated to; this controller only converts objects
     * and checks the returned code.
     */
    @Autowired
    private FscLianDongPurchaserMerchantImportTemplateBusiService  fscLianDongPurchaserMerchantImportTemplateBusiService;
    @Override
    @PostMapping("dealPurchaserMerchantImportTemplate")
    public FscLianDongPurchaserMerchantImportTemplateAbilityRspBO dealPurchaserMerchantImportTemplate(@RequestBody FscLianDongPurchaserMerchantImportTemplateAbilityReqBO fscLianDongPurchaserMerchantImportTemplateAbilityReqBO) {
            // Serializing and re-parsing copies properties by JSON name, so a request field with
            // no same-named property in the business request is dropped.
            FscLianDongPurchaserMerchantImportTemplateBusiReqBO fscLianDongPurchaserMerchantImportTemplateBusiReqBO= JSONObject.parseObject(JSONObject.toJSONString(fscLianDongPurchaserMerchantImportTemplateAbilityReqBO),FscLianDongPurchaserMerchantImportTemplateBusiReqBO.class);
            FscLianDongPurchaserMerchantImportTemplateBusiRspBO fscLianDongPurchaserMerchantImportTemplateBusiRspBO=fscLianDongPurchaserMerchantImportTemplateBusiService.dealPurchaserMerchantImportTemplate(fscLianDongPurchaserMerchantImportTemplateBusiReqBO);
        // Calling equals on the literal keeps a null respCode from throwing here; it counts as
        // failure and is rethrown with its null code.
        if(!"0000".equals(fscLianDongPurchaserMerchantImportTemplateBusiRspBO.getRespCode())){
            throw new FscBusinessException(fscLianDongPurchaserMerchantImportTemplateBusiRspBO.getRespCode(),fscLianDongPurchaserMerchantImportTemplateBusiRspBO.getRespDesc());
        }
        // Reached only on "0000"; the whole business response, code and description included, is
        // copied into the ability response.
        FscLianDongPurchaserMerchantImportTemplateAbilityRspBO fscLianDongPurchaserMerchantImportTemplateAbilityRspBO=JSONObject.parseObject(JSONObject.toJSONString(fscLianDongPurchaserMerchantImportTemplateBusiRspBO),FscLianDongPurchaserMerchantImportTemplateAbilityRspBO.class);
        return fscLianDongPurchaserMerchantImportTemplateAbilityRspBO;
    }
}
