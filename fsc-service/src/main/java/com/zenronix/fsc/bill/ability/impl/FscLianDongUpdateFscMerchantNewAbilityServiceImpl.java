/*
 * Exposes a POST endpoint that updates a merchant record through the business update service. The
 * request crosses into the business layer through a fastjson round trip, serialised to JSON and
 * parsed into the business request class. The business response returns the same way into the
 * ability response. A result code other than "0000" raises an FscBusinessException with code
 * "190000" in place of a response, and the business description is not forwarded in it.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongUpdateFscMerchantNewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateFscMerchantNewAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateFscMerchantNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFscMerchantNewBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 修改单商户信息接口
 **/
@RestController
@RequestMapping(
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateFscMerchantNewAbilityService"}
)
public class FscLianDongUpdateFscMerchantNewAbilityServiceImpl implements FscLianDongUpdateFscMerchantNewAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateFscMerchantNewAbilityServiceImpl.class);

    // Business service that applies the update; this class adds only conversion and the code
    // check.
    @Autowired
    private FscLianDongUpdateFscMerchantNewBusiService fscLianDongUpdateFscMerchantNewBusiService;

    @PostMapping("updateFscMerchantNew")
    public FscLianDongUpdateFscMerchantNewAbilityRspBo updateFscMerchantNew(@RequestBody FscLianDongUpdateFscMerchantNewAbilityReqBo FscLianDongUpdateFscMerchantNewAbilityReqBo) {
        // Fields are matched by name during this JSON copy; request properties the business class
        // lacks are lost.
        FscLianDongUpdateFscMerchantNewBusiReqBo fscLianDongUpdateFscMerchantNewBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(FscLianDongUpdateFscMerchantNewAbilityReqBo), FscLianDongUpdateFscMerchantNewBusiReqBo.class);
        FscLianDongUpdateFscMerchantNewBusiRspBo fscLianDongUpdateFscMerchantNewBusiRspBo = fscLianDongUpdateFscMerchantNewBusiService.updateFscMerchantNew(fscLianDongUpdateFscMerchantNewBusiReqBo);
        // A null code fails this check too, since the comparison starts from the literal "0000".
        if (!"0000".equals(fscLianDongUpdateFscMerchantNewBusiRspBo.getRespCode())) {
            throw new FscBusinessException("190000","失败");
        }
        // Only successful results reach this conversion back into the ability response type.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongUpdateFscMerchantNewBusiRspBo), FscLianDongUpdateFscMerchantNewAbilityRspBo.class);
    }
}
