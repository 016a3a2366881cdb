/*
 * Exposes a POST endpoint that enables or disables a settlement merchant or payment channel by
 * forwarding the request to the business service. A missing id, busiType or operType and any
 * non-success business result are reported by throwing FscBusinessException rather than through a
 * response code; only success returns a response object.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscMerchantOrPayChannelEnableAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantOrPayChannelEnableAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscMerchantOrPayChannelEnableAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscMerchantOrPayChannelEnableBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantOrPayChannelEnableBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscMerchantOrPayChannelEnableBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 结算商户和支付渠道复选框启用/不启用接口实现
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantOrPayChannelEnableAbilityService")
public class FscMerchantOrPayChannelEnableAbilityServiceImpl implements FscMerchantOrPayChannelEnableAbilityService {

    @Autowired
    private FscMerchantOrPayChannelEnableBusiService fscMerchantOrPayChannelEnableBusiService;

    @Override
    @PostMapping(value = "merchantOrPayChannelEnable")
    public FscMerchantOrPayChannelEnableAbilityRspBo merchantOrPayChannelEnable(@RequestBody FscMerchantOrPayChannelEnableAbilityReqBo reqBo) {
        // The checks run in order, so only the first missing field is reported.
        if(reqBo.getId() == null){
            throw new FscBusinessException("191000", "入参认对象ID不能为空！");
        }
        if(reqBo.getBusiType() == null){
            throw new FscBusinessException("191000", "入参认业务类型不能为空！");
        }
        if(reqBo.getOperType() == null){
            throw new FscBusinessException("191000", "入参认操作类型不能为空！");
        }
        // The ability request becomes the business request through a JSON round trip, so fields
        // are matched by their JSON names.
        FscMerchantOrPayChannelEnableBusiReqBo fscMerchantOrPayChannelEnableBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(reqBo), FscMerchantOrPayChannelEnableBusiReqBo.class);
        FscMerchantOrPayChannelEnableBusiRspBo fscMerchantOrPayChannelEnableBusiRspBo = fscMerchantOrPayChannelEnableBusiService.merchantOrPayChannelEnable(fscMerchantOrPayChannelEnableBusiReqBo);
        // Any business code other than 0000 is rethrown with the business description; on success
        // a fresh response is built instead of copying the business one, so only code and
        // description are returned.
        if(!"0000".equals(fscMerchantOrPayChannelEnableBusiRspBo.getRespCode())) {
            throw new FscBusinessException("191000", fscMerchantOrPayChannelEnableBusiRspBo.getRespDesc());
        }

        FscMerchantOrPayChannelEnableAbilityRspBo rspBo = new FscMerchantOrPayChannelEnableAbilityRspBo() ;
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        return rspBo;
    }
}
