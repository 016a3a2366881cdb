/*
 * Accepts a batch of payable records over HTTP, checks each record field by field, and hands the
 * batch to the business create service. The endpoint calls the private validator first, so nothing
 * reaches the business service unless the list is non-empty and every record passes. The request
 * is copied into the business request by a JSON round trip. The business response is copied back
 * by bean property copying.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService")
public class FscPayShouldPayCreateAbilityServiceImpl implements FscPayShouldPayCreateAbilityService {

    @Autowired
    private FscPayShouldPayCreateBusiService fscPayShouldPayCreateBusiService;

    @BigDecimalConvert
    @PostMapping("dealShouldPayCreate")
    @Override
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(@RequestBody FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        validParam(abilityReqBO);
        // The round trip matches fields by name, so a request field with no counterpart in the
        // business request is dropped.
        FscPayShouldPayCreateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayShouldPayCreateBusiReqBO.class);
        FscPayShouldPayCreateBusiRspBO busiRspBO = fscPayShouldPayCreateBusiService.dealShouldPayCreate(busiReqBO);
        FscPayShouldPayCreateAbilityRspBO abilityRspBO = new FscPayShouldPayCreateAbilityRspBO();
        // copyProperties copies each readable property onto a same-named writable one of the
        // response; the copy is shallow, so nested objects are shared, not cloned.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Throws FscBusinessException with code 191000 on the first failure. The empty-list check
     * comes first, then the records are checked in list order, each field in the order written, so
     * a record missing several fields reports only the first.
     */
    private void validParam(FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        if (CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "入参应付记录列表为空！");
        }
        for (FscShouldPayBO fscShouldPayBO : abilityReqBO.getFscShouldPayBOS()) {
            if (null == fscShouldPayBO.getObjectId()) {
                throw new FscBusinessException("191000", "单据ID为空！");
            }
            if (null == fscShouldPayBO.getPayType()) {
                throw new FscBusinessException("191000", "付款方式为空！");
            }
            // Spring's StringUtils.isEmpty treats both null and "" as empty. A string of spaces
            // passes, and for a value that is not a String only null fails; the same holds for the
            // three checks below.
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayType())) {
                throw new FscBusinessException("191000", "入参应付类型为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            if (null == fscShouldPayBO.getPayerId()) {
                throw new FscBusinessException("191000", "付款方ID为空！");
            }
            if (null == fscShouldPayBO.getPayeeId()) {
                throw new FscBusinessException("191000", "收款方ID为空！");
            }
        }
    }
}
