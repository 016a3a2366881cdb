/*
 * Unbinds one or more bank statement items over POST after checking that none of them has been
 * withdrawn. Every item is checked first, and any failed check or withdrawn item stops the whole
 * request with a ZTBusinessException before any unbinding starts. The trade amounts of all
 * selected items are then summed. Each item is passed to the unbinding business service together
 * with that shared total, and the order is synced to ES after each item. Once every item has been
 * unbound, all the items are synced to ES in one call.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscCheckBankFileItemAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscRollbackBankCheckFileItemAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCheckBankFileItemAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckBankFileItemAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRollbackBankCheckFileItemAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRollbackBankCheckFileItemAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRollbackBankCheckFileItemBusiService;
import com.zenronix.fsc.common.busi.bo.FscRollbackBankCheckFileItemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRollbackBankCheckFileItemBusiRspBO;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 解绑流水文件明细
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRollbackBankCheckFileItemAbilityService")
public class FscRollbackBankCheckFileItemAbilityServiceImpl implements FscRollbackBankCheckFileItemAbilityService {

    private static final Logger log=LoggerFactory.getLogger(FscRollbackBankCheckFileItemAbilityServiceImpl.class);
    @Autowired
    private FscCheckBankFileItemAbilityService fscCheckBankFileItemAbilityService;

    @Autowired
    private FscRollbackBankCheckFileItemBusiService fscRollbackBankCheckFileItemBusiService;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    @PostMapping(value = "rollbackBankCheckFileItem")
    @Override
    public FscRollbackBankCheckFileItemAbilityRspBO rollbackBankCheckFileItem(@RequestBody FscRollbackBankCheckFileItemAbilityReqBO reqBO) {
        // The success code is set in advance and is returned only if nothing below throws, because
        // every failure path throws instead of changing the response.
        FscRollbackBankCheckFileItemAbilityRspBO rspBO =new FscRollbackBankCheckFileItemAbilityRspBO();
        rspBO.setRespDesc("成功");
        rspBO.setRespCode("0000");
        //入参校验
        val(reqBO);
        //校验该笔流水是否已被提现
        for (Long bankCheckId:reqBO.getBankCheckIds()){
            FscCheckBankFileItemAbilityReqBO fscCheckBankFileItemAbilityReqBO =new FscCheckBankFileItemAbilityReqBO();
            fscCheckBankFileItemAbilityReqBO.setBankCheckId(bankCheckId);
            fscCheckBankFileItemAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscCheckBankFileItemAbilityRspBO fscCheckBankFileItemAbilityRspBO  = fscCheckBankFileItemAbilityService.checkBankFileItem(fscCheckBankFileItemAbilityReqBO);
            //判断是否成功,是否被提现(1被提现)
            if(!"0000".equals(fscCheckBankFileItemAbilityRspBO.getRespCode())||fscCheckBankFileItemAbilityRspBO.getIsWithdrawal()==1){
                throw new ZTBusinessException("您好，该笔流水已被提现，无法进行解绑，请知悉，谢谢!");
            }
        }
        //查询总金额
        FscBankCheckFileItemPO fscBankCheckFileItemPO =new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckIdS(reqBO.getBankCheckIds());
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO>  fscBankCheckFileItemPOList= fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);
        // The sum covers every selected item, not a single one. For example, items of 100.00 and
        // 50.50 give 150.50, and that figure is sent with each per-item call.
        BigDecimal allAmount= fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
        for (Long bankCheckId:reqBO.getBankCheckIds()){
            // The JSON round trip copies the request's matching properties into a new business
            // request for each item, so one item's ID never carries over into the next call.
            FscRollbackBankCheckFileItemBusiReqBO fscRollbackBankCheckFileItemBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscRollbackBankCheckFileItemBusiReqBO.class);
            fscRollbackBankCheckFileItemBusiReqBO.setBankCheckId(bankCheckId);
            fscRollbackBankCheckFileItemBusiReqBO.setAllAmount(allAmount);
            //解绑流水文件明细
            FscRollbackBankCheckFileItemBusiRspBO busiRspBO = fscRollbackBankCheckFileItemBusiService.rollbackBankCheckFileItem(fscRollbackBankCheckFileItemBusiReqBO);
            //判断是否成功
            if(!"0000".equals(busiRspBO.getRespCode())){
                // The business service's own description is thrown, so the caller sees why that
                // item could not be unbound.
                throw new ZTBusinessException(busiRspBO.getRespDesc());
            }
            //订单同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            // The same order is re-synced once per item, so its ES copy reflects each unbinding as
            // it happens.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //交易流水同步es
        if(ObjectUtil.isNotEmpty(reqBO.getBankCheckIds())){
            FscBankCheckItemSyncEsAtomReqBO fscBankCheckItemSyncEsAtomReqBO =new FscBankCheckItemSyncEsAtomReqBO();
            fscBankCheckItemSyncEsAtomReqBO.setBankCheckIdList(reqBO.getBankCheckIds());
            fscBankCheckItemSyncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            // This item sync runs only after every per-item rollback has returned "0000".
            fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(fscBankCheckItemSyncEsAtomReqBO);
        }
        return rspBO;
    }

    /**
     * The request is rejected when the ID list is null or empty, so both loops always have at
     * least one item.
     */
    private void val(FscRollbackBankCheckFileItemAbilityReqBO reqBO) {
        if(ObjectUtil.isEmpty(reqBO.getBankCheckIds())){
            throw  new ZTBusinessException("银行流水id不能为空");
        }
    }
}
