/*
 * Exposes a REST endpoint that imports payment claims. It checks that an attachment url is present
 * and copies the request into the business-layer request through a JSON round trip. It then hands
 * that request to the import business service and copies its response back the same way. The class
 * keeps no state of its own, so each call stands alone.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPayClaimCreateImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateImportAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimCreateImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateImportBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimCreateImportAbilityService")
public class FscPayClaimCreateImportAbilityServiceImpl implements FscPayClaimCreateImportAbilityService {
    /**
     * Business service that performs the actual import.
     */
    @Autowired
    private FscPayClaimCreateImportBusiService fscPayClaimCreateImportBusiService;

    @PostMapping("dealCreateImport")
    @Override
    public FscPayClaimCreateImportAbilityRspBO dealCreateImport(@RequestBody FscPayClaimCreateImportAbilityReqBO reqBO) {
        // Validation runs first, so a request with no url never reaches the business service.
        valid(reqBO);
        // Fields move across by matching JSON property names; names the business request lacks are
        // dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscPayClaimCreateImportBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscPayClaimCreateImportBusiReqBO.class);
        FscPayClaimCreateImportBusiRspBO busiRspBO = fscPayClaimCreateImportBusiService.dealCreateImport(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscPayClaimCreateImportAbilityRspBO.class);
    }

    private void writeFailLog(List<Long> detailIds){

    }

    /**
     * The url is the only required input; a null or empty value throws code 191000.
     */
    private void valid(FscPayClaimCreateImportAbilityReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getUrl())) {
            throw new FscBusinessException("191000", "入参附件地址[url]不能为空！");
        }
    }

}
