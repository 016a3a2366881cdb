/*
 * Exposes a POST endpoint that pushes a settlement's sale order to financial sharing, but only
 * after checking its reimbursement configuration. valConfig loads the settlement's order items by
 * settlement id and tenant id and collects each item's first-level catalog name. It then asks the
 * commodity service for the matching catalog relations. It throws if no items are found, the call
 * fails, the response code is not "0000", or any returned row lacks a sales receipts statement.
 * Only when that check passes is the request copied into the atom request and sent, and the atom
 * response copied back.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.fsc.bill.ability.api.FscSendFscSaleOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSendFscSaleOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSendFscSaleOrderAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送销售单到财务共享能力ServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSendFscSaleOrderAbilityService")
public class FscSendFscSaleOrderAbilityServiceImpl implements FscSendFscSaleOrderAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSendFscSaleOrderAbilityServiceImpl.class);

    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;
    /**
     * Validation runs first, so any configuration failure throws before the atom service is called
     * and nothing is pushed.
     */
    @Override
    @PostMapping(value = "sendSaleOrderToFinancial")
    public FscSendFscSaleOrderAbilityRspBO sendSaleOrderToFinancial(@RequestBody FscSendFscSaleOrderAbilityReqBO reqBO) {
        //校验物料分类对应的报账类目是否为空
        valConfig(reqBO);
        // The JSON round-trip copies fields whose names match between the two request types;
        // fields the target type lacks are dropped.
        FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);
        FscSendSaleOrderAtomRspBO fscSendSaleOrderAtomRspBO = fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
        return JSON.parseObject(JSON.toJSONString(fscSendSaleOrderAtomRspBO), FscSendFscSaleOrderAbilityRspBO.class);
    }

    /**
     * Throws on every failure and returns nothing on success, so reaching the end means all
     * returned catalog rows are configured.
     */
    private void valConfig(FscSendFscSaleOrderAbilityReqBO reqBO) {
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        // The probe object carries only the settlement id and tenant id as query conditions for
        // the item lookup.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("191000", "未查询到结算关联的商品");
        }
        // One name per item in item order, with duplicates and nulls kept: three items under the
        // same category send that name three times.
        List<String> catelogNameList = fscOrderItemPOList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
        // 调用商品接口查询小类
        UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
        relListAbilityReqBO.setCatalogNames(catelogNameList);
        log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
        UccbBatchQryCatalogRelListAbilityRspBO rspBO = null;
        // Any exception from the remote query is replaced by the same configuration-incomplete
        // message, so callers cannot tell a call failure from missing data.
        try {
             rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
        } catch (Exception e) {
            throw new ZTBusinessException("配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
        }

        log.info("推送税控-查询业务小类出参:{}", rspBO);
        // Only the exact code "0000" counts as success; any other code, including an empty one, is
        // reported as incomplete configuration.
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new ZTBusinessException("配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
        }
        // Each returned row must carry a non-empty sales receipts statement, and one empty row
        // fails the whole push; an empty row list passes.
        for (UccbBatchQryCatalogRelListBO item : rspBO.getRows()) {
            if (ObjectUtil.isEmpty(item.getSalesReceiptsStatement())) {
                throw new ZTBusinessException("配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }
        }
    }
}
