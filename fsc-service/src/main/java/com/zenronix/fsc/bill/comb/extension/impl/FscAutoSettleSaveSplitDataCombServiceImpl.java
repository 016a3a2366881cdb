/*
 * Turns the split results of one pre-processing record into settlement orders, then marks that
 * record finished. dealSplitInfo loads the record by preId and, for each split, has buildCreateReq
 * build a create request from the call, the record and that split. It sends the request to the
 * elec create service when the record's order source is "2", or to the plain create service
 * otherwise. The first reply whose code isn't "0000" ends the run with that code and leaves the
 * record's status unchanged; this method does not undo orders already created. Only when every
 * split succeeds is the record updated.
 */
package com.zenronix.fsc.bill.comb.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.FscElecOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.extension.api.FscAutoSettleSaveSplitDataCombService;
import com.zenronix.fsc.bill.comb.extension.bo.FscAutoSettleSaveSplitDataCombServiceReqBO;
import com.zenronix.fsc.bill.comb.extension.bo.FscAutoSettleSaveSplitDataCombServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscAutoSettlePreMapper;
import com.zenronix.fsc.extension.po.BkFscAutoSettlePrePO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 自动异步结算保存拆分结果：按预处理记录的来源、交易模式、机构类型确定开票方/收票方，
 * 每个拆分结果生成一张结算单（电商直销走电商结算单创建，其它走结算单创建），全部成功后预处理记录置为已完成
 */
@Service
public class FscAutoSettleSaveSplitDataCombServiceImpl implements FscAutoSettleSaveSplitDataCombService {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSettleSaveSplitDataCombServiceImpl.class);

    /** 电商来源 */
    private static final String ORDER_SOURCE_ECOM = "2";

    @Autowired
    private BkFscAutoSettlePreMapper bkFscAutoSettlePreMapper;
    @Autowired
    private FscOrderCreateAbilityService fscOrderCreateAbilityService;
    @Autowired
    private FscElecOrderCreateAbilityService fscElecOrderCreateAbilityService;
    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    @Override
    public FscAutoSettleSaveSplitDataCombServiceRspBO dealSplitInfo(FscAutoSettleSaveSplitDataCombServiceReqBO reqBO) {
        // Both input checks throw code 195010 before any database read.
        if (reqBO.getPreId() == null) {
            throw new FscBusinessException("195010", "保存拆分结果入参预处理ID不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getRelOrderBOS())) {
            throw new FscBusinessException("195010", "保存拆分结果入参拆分结果不能为空");
        }
        BkFscAutoSettlePrePO preQry = new BkFscAutoSettlePrePO();
        preQry.setPreId(reqBO.getPreId());
        BkFscAutoSettlePrePO prePO = bkFscAutoSettlePreMapper.getModelBy(preQry);
        // The lookup sets only preId on the query object; a missing record also throws 195010.
        if (prePO == null) {
            throw new FscBusinessException("195010", "未查询到结算预处理记录");
        }
        List<Long> fscOrderIds = new ArrayList<>();
        for (BkFscSplitOrderBO splitOrderBO : reqBO.getRelOrderBOS()) {
            FscOrderCreateAbilityServiceReqBO createReqBO = buildCreateReq(reqBO, prePO, splitOrderBO);
            FscOrderCreateAbilityServiceRspBO createRspBO = ORDER_SOURCE_ECOM.equals(prePO.getOrderSource())
                    ? fscElecOrderCreateAbilityService.dealOrderCreate(createReqBO)
                    : fscOrderCreateAbilityService.dealOrderCreate(createReqBO);
            // A failure is returned, not thrown, so callers must check respCode. Example: with
            // three splits and the second failing, the first order already exists, the third is
            // never sent, and the record is not updated.
            if (!"0000".equals(createRspBO.getRespCode())) {
                log.error("自动结算生成结算单失败，pre_id:{}，原因:{}", reqBO.getPreId(), createRspBO.getRespDesc());
                FscAutoSettleSaveSplitDataCombServiceRspBO rspBO = new FscAutoSettleSaveSplitDataCombServiceRspBO();
                rspBO.setRespCode(createRspBO.getRespCode());
                rspBO.setRespDesc(createRspBO.getRespDesc());
                return rspBO;
            }
            // A success reply without ids adds nothing, so the count below counts returned ids
            // rather than splits: replies [11] and [12, 13] give "成功生成结算单3张".
            if (!CollectionUtils.isEmpty(createRspBO.getFscOrderIds())) {
                fscOrderIds.addAll(createRspBO.getFscOrderIds());
            }
        }
        //预处理记录置为已完成
        FscAutoSettlePreUpdateBusiReqBO preUpdateReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        preUpdateReqBO.setPreId(reqBO.getPreId());
        preUpdateReqBO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.DEAL_FINISH);
        preUpdateReqBO.setUpdateDate(new Date());
        preUpdateReqBO.setExecuteResult("成功生成结算单" + fscOrderIds.size() + "张");
        // Only the first collected id is stored on the record; if no ids came back, fscOrderId is
        // left unset.
        if (!fscOrderIds.isEmpty()) {
            preUpdateReqBO.setFscOrderId(fscOrderIds.get(0));
        }
        fscAutoSettlePreUpdateBusiService.updatePreData(preUpdateReqBO);

        FscAutoSettleSaveSplitDataCombServiceRspBO rspBO = new FscAutoSettleSaveSplitDataCombServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private FscOrderCreateAbilityServiceReqBO buildCreateReq(FscAutoSettleSaveSplitDataCombServiceReqBO reqBO, BkFscAutoSettlePrePO prePO,
                                                            BkFscSplitOrderBO splitOrderBO) {
        FscOrderCreateAbilityServiceReqBO createReqBO = new FscOrderCreateAbilityServiceReqBO();
        createReqBO.setUserId(reqBO.getUserId());
        createReqBO.setName(reqBO.getName());
        // These are fixed for every split: settleFromFlag "2" and order type BILL.
        createReqBO.setSettleFromFlag("2");
        createReqBO.setOrderSource(prePO.getOrderSource());
        createReqBO.setOrderType(FscExtConstants.ORDER_TYPE.BILL);
        // A null buildAction on the record falls back to FscOrderBuildAction.AUTO.
        createReqBO.setBuildAction(prePO.getBuildAction() == null ? FscConstants.FscOrderBuildAction.AUTO : prePO.getBuildAction());
        createReqBO.setPurOrProFlag(prePO.getOrgType());
        // The request's supId, when present, takes precedence over the record's supplierId.
        createReqBO.setSupplierId(reqBO.getSupId() != null ? reqBO.getSupId() : prePO.getSupplierId());
        createReqBO.setPurchaserId(reqBO.getPurchaserId());
        createReqBO.setPurchaserName(reqBO.getPurchaserName());
        createReqBO.setCategoryCode(reqBO.getCategoryCode());
        // The charge and fee-bearer values come from this split, and the split list holds only
        // this split, so each create request covers exactly one split.
        createReqBO.setTotalCharge(splitOrderBO.getAmount());
        createReqBO.setFeeBearId(splitOrderBO.getFeeBearId());
        createReqBO.setFeeBearName(splitOrderBO.getFeeBearName());
        createReqBO.setSplitOrderList(Collections.singletonList(splitOrderBO));
        //开票方/收票方
        if (FscExtConstants.FSC_TRADE_MODE.DIRECT_SALE.equals(prePO.getTradeMode())) {
            // For direct sale, the issuer is ELECTRONIC_COMMERCE when the order source is "2" and
            // SUPPLIER otherwise, and the receiver is PURCHASE. The equals call is made on the
            // constant, so a null tradeMode falls through to the next branch.
            createReqBO.setMakeType(ORDER_SOURCE_ECOM.equals(prePO.getOrderSource())
                    ? FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE : FscConstants.FscOrderMakeType.SUPPLIER);
            createReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        } else if (FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(prePO.getOrgType())) {
            createReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            createReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        } else {
            // In every other case, the issuer is picked by order source as in the direct-sale
            // branch, and the receiver is OPERATION.
            createReqBO.setMakeType(ORDER_SOURCE_ECOM.equals(prePO.getOrderSource())
                    ? FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE : FscConstants.FscOrderMakeType.SUPPLIER);
            createReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        return createReqBO;
    }
}
