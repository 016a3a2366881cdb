/*
 * Accepts a list of should-pay records, checks every record for its required fields, and only then
 * passes the request to the should-pay creation busi service. The ability request becomes the busi
 * request through a fastjson round trip, and the busi response is copied into the ability response
 * with BeanUtils, so only properties with matching names reach either side. Validation is all or
 * nothing: one bad record stops the whole batch before any creation call.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.ability.api.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayShouldPayCreateAbilityService.class)
public class FscPayShouldPayCreateAbilityServiceImpl implements FscPayShouldPayCreateAbilityService {
    @Autowired
    private FscPayShouldPayCreateBusiService fscPayShouldPayCreateBusiService;
    @Override
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        this.validParam(abilityReqBO);
        FscPayShouldPayCreateBusiReqBO busiReqBO= JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO),FscPayShouldPayCreateBusiReqBO.class);
        FscPayShouldPayCreateBusiRspBO busiRspBO=fscPayShouldPayCreateBusiService.dealShouldPayCreate(busiReqBO);
        FscPayShouldPayCreateAbilityRspBO abilityRspBO=new FscPayShouldPayCreateAbilityRspBO();
        // copyProperties copies each readable source property onto a writable target property of
        // the same name. Nested objects are shared, not cloned.
        BeanUtils.copyProperties(busiRspBO,abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Throws on the first problem found, with code 184000: an empty list first, then each record
     * in order and each field in the order checked. For records A and B where only B lacks
     * payeeId, A passes every check and B fails on the last one.
     */
    private void validParam(FscPayShouldPayCreateAbilityReqBO abilityReqBO){
        if(CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())){
            throw new FscBusinessException("184000","入参应付记录列表为空！");
        }
        for(FscShouldPayBO fscShouldPayBO:abilityReqBO.getFscShouldPayBOS()){
            // IDs and pay type are checked only for null, so zero or negative values pass.
            if(null==fscShouldPayBO.getObjectId()){
                throw new FscBusinessException("184000","单据ID为空！");
            }
            if(null==fscShouldPayBO.getPayType()){
                throw new FscBusinessException("184000","付款方式为空！");
            }
            // StringUtils.isEmpty counts both null and "" as missing; a string of spaces passes.
            if(StringUtils.isEmpty(fscShouldPayBO.getShouldPayType())){
                throw new FscBusinessException("184000","入参应付类型为空！");
            }
            if(StringUtils.isEmpty(fscShouldPayBO.getObjectType())){
                throw new FscBusinessException("184000","入参单据类型为空！");
            }
            if(StringUtils.isEmpty(fscShouldPayBO.getObjectNo())){
                throw new FscBusinessException("184000","入参单据编码为空！");
            }
            if(StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())){
                throw new FscBusinessException("184000","入参应付金额为空！");
            }
            if(null==fscShouldPayBO.getPayerId()){
                throw new FscBusinessException("184000","付款方ID为空！");
            }
            if(null==fscShouldPayBO.getPayeeId()){
                throw new FscBusinessException("184000","收款方ID为空！");
            }
        }
    }
}
