/*
 * Creates payable records through an HTTP POST endpoint, then raises a to-do for each record
 * created. Every incoming entry is checked before anything else runs, so one bad entry blocks the
 * whole call. The request is mapped onto the business-layer request, the business service does the
 * creation, and its result is copied into the response. Only after that, for each returned record
 * in list order, one to-do request is built and sent. The user ID for those to-dos comes from the
 * original request.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService")
public class FscPayShouldPayCreateAbilityServiceImpl implements FscPayShouldPayCreateAbilityService {

    @Autowired
    private FscPayShouldPayCreateBusiService fscPayShouldPayCreateBusiService;
    @Autowired
    private FscPayShouldPayCreateTodoAbilityService fscPayShouldPayCreateTodoAbilityService;

    /**
     * The result is the business service's response copied into the ability response. The to-do
     * loop runs only when that copied response holds a non-empty list of payable records. When the
     * list is null or empty, the copied response is returned with no further calls.
     */
    @BigDecimalConvert
    @Override
    @PostMapping("dealShouldPayCreate")
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(@RequestBody FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        // 入参校验
        validParam(abilityReqBO);
        // A JSON round trip maps fields by name between the two request classes. Only fields whose
        // names and types line up are carried across; the rest are left unset on the business
        // request.
        FscPayShouldPayCreateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayShouldPayCreateBusiReqBO.class);
        FscPayShouldPayCreateBusiRspBO busiRspBO = fscPayShouldPayCreateBusiService.dealShouldPayCreate(busiReqBO);
        FscPayShouldPayCreateAbilityRspBO abilityRspBO = new FscPayShouldPayCreateAbilityRspBO();
        // Spring copies properties with matching names and assignable types. The payable list read
        // below therefore exists only if both response classes expose it under the same name.
        BeanUtils.copyProperties(busiRspBO,abilityRspBO);
        if (!CollectionUtils.isEmpty(abilityRspBO.getFscShouldPayRspBOs())){
            for (FscShouldPayRspBO bo : abilityRspBO.getFscShouldPayRspBOs()){
                JSONObject req = new JSONObject();
                req.put("shouldPayId", bo.getShouldPayId());
                // This user ID comes from the incoming request rather than from the created
                // record, so every to-do raised by one call carries the same user.
                req.put("userId", abilityReqBO.getUserId());
                req.put("payerUserTag", bo.getPayerUserTag());
                // The payer ID is sent under all three organisation keys, so the organisation,
                // purchaser and supplier IDs in each to-do request are identical.
                req.put("proOrgId", bo.getPayerId());
                req.put("purOrgId", bo.getPayerId());
                req.put("supOrgId", bo.getPayerId());
                fscPayShouldPayCreateTodoAbilityService.dealShouldPayCreateTodo(req);
            }
        }
        return abilityRspBO;
    }

    /**
     * Checks each entry in a fixed order and throws code 191000 at the first failure, so a caller
     * learns of only one problem per call. An amount passes only when it is strictly positive: 0
     * fails the zero check, -5 fails the negative check, and 0.01 passes.
     */
    private void validParam(FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        // Spring's isEmpty treats a null list the same as an empty one, so a missing list is
        // rejected here rather than failing in the loop.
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
            // isEmpty rejects null and "", but a string made only of spaces passes this check.
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayType())) {
                throw new FscBusinessException("191000", "入参应付类型为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }
            // The null check must come before the two comparisons, because
            // BigDecimal.ZERO.compareTo(null) throws a NullPointerException.
            if (null == fscShouldPayBO.getShouldPayAmount()) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            // compareTo ignores scale, so an amount of 0.00 is rejected here exactly like 0.
            if (BigDecimal.ZERO.compareTo(fscShouldPayBO.getShouldPayAmount())==0){
                throw new FscBusinessException("191000", fscShouldPayBO.getObjectNo()+"应付金额不能为零！");
            }
            if (BigDecimal.ZERO.compareTo(fscShouldPayBO.getShouldPayAmount())>0){
                throw new FscBusinessException("191000", fscShouldPayBO.getObjectNo()+"应付金额不能小于零！");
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
