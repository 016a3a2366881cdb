/*
 * Exposes a POST endpoint for order write-off details pushed from the commerce platform.
 * Validation runs first and rejects a request with code "8888" if it has no write-off entries, if
 * an entry lacks its write-off id, money or state, or if the order number or sales order number is
 * empty. A valid request is copied into the business request by a fastjson round trip, processed,
 * and its response copied back the same way. A response code other than "0000" becomes an
 * FscBusinessException instead.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoOrderWriteOffAbilityService;
import com.zenronix.fsc.common.ability.bo.ErpOrderWriteOffReturnBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoOrderWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoOrderWriteOffAbilityService")
public class FscErpDaYaoOrderWriteOffAbilityServiceImpl implements FscErpDaYaoOrderWriteOffAbilityService {


    @Autowired
    private FscErpDaYaoOrderWriteOffBusiService fscErpDaYaoOrderWriteOffBusiService;

    /**
     * 电商中台推送订单核销明细
     *
     * @param abilityReqBo 入参类
     * @return
     * @see FscErpDaYaoOrderWriteOffAbilityReqBo
     */
    @PostMapping("dealErpOrderWriteOff")
    public FscErpDaYaoOrderWriteOffAbilityRspBo dealErpOrderWriteOff(@RequestBody FscErpDaYaoOrderWriteOffAbilityReqBo abilityReqBo) {
        // Runs before the conversion so that incomplete input never reaches the business service.
        check(abilityReqBo);

        String jString = JSON.toJSONString(abilityReqBo);

        FscErpDaYaoOrderWriteOffBusiReqBo busiReqBo = JSON.parseObject(jString, FscErpDaYaoOrderWriteOffBusiReqBo.class);

        FscErpDaYaoOrderWriteOffBusiRspBo busiRspBo = fscErpDaYaoOrderWriteOffBusiService.dealErpOrderWriteOff(busiReqBo);
        // Because the literal comes first, a null response code also counts as failure instead of
        // throwing a NullPointerException.
        if (!"0000".equals(busiRspBo.getRespCode())) {
            throw new FscBusinessException(busiRspBo.getRespCode(), busiRspBo.getRespDesc());
        }

        return JSON.parseObject(JSON.toJSONString(busiRspBo), FscErpDaYaoOrderWriteOffAbilityRspBo.class);
    }

    private void check(FscErpDaYaoOrderWriteOffAbilityReqBo abilityReqBo) {

       // isEmpty treats a null list and an empty list alike as missing.
       if(CollectionUtils.isEmpty(abilityReqBo.getErpOrderWriteOffBos())){
           throw new FscBusinessException("8888", "收款单明细不能为空");
       }
        // Stops at the first invalid entry. The checks run in the order id, money, state, so an
        // entry missing all three reports only the missing id.
        for (ErpOrderWriteOffReturnBo erpOrderWriteOffBo : abilityReqBo.getErpOrderWriteOffBos()) {
            if(erpOrderWriteOffBo.getWriteOffId()==null){
                throw new FscBusinessException("8888", "核销id不能为空");
            }
            if(erpOrderWriteOffBo.getWriteOffMoney()==null){
                throw new FscBusinessException("8888", "收款金额不能为空");
            }
            if(erpOrderWriteOffBo.getWriteOffState()==null){
                throw new FscBusinessException("8888", "收款单状态不能为空");
            }
        }
        // StringUtils.isEmpty rejects null and "" but lets a whitespace-only value through. Both
        // order numbers are checked only after every entry has passed.
        if(StringUtils.isEmpty(abilityReqBo.getOrderNo())){
            throw new FscBusinessException("8888", "订单编号不能为空");
        }
        if(StringUtils.isEmpty(abilityReqBo.getSaleOrderNo())){
            throw new FscBusinessException("8888", "销售订单编号不能为空");
        }
    }
}
