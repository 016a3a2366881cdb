/*
 * Builds one pay-release request from a refund and hands it to the pay release service, which does
 * the release itself. The items to release are settled first, by either the request's lists or
 * loadOccupied. Only then, and only when capital plans are among them, are the plan's unit code
 * and business type looked up. The result keeps just the service's code and description.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleaseRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务共享释放退款单占用信息原子服务：入参没带外部业务ID/资金计划时，按退款单ID从票据、流水、资金计划表读取，
 * 再按付款释放的同一流程释放（资金计划的单位取退款资金信息，业务类型取关联付款单资金信息）。
 */
@Service
public class FscFinanceReleaseRefundInfoAtomServiceImpl implements FscFinanceReleaseRefundInfoAtomService {

    @Autowired
    private FscFinanceReleasePayInfoAtomServiceImpl fscFinanceReleasePayInfoAtomServiceImpl;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Override
    public FscFinanceReleaseRefundInfoAtomRspBO dealReleaseRefundInfo(FscFinanceReleaseRefundInfoAtomReqBO reqBO) {
        // refundId is the only required input. refundNo may be null and is passed through
        // unchanged as objNo.
        if (reqBO == null || reqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参退款单ID[refundId]不能为空！");
        }
        Long refundId = reqBO.getRefundId();
        FscFinanceReleasePayInfoAtomReqBO releaseReqBO = new FscFinanceReleasePayInfoAtomReqBO();
        releaseReqBO.setObjId(refundId);
        releaseReqBO.setObjNo(reqBO.getRefundNo());
        // The request's lists are all-or-nothing. If even one of the four is non-empty, all four
        // are taken from the request as given, null or empty ones included, and nothing is read
        // from the tables. For example, a request with only draftExtIds releases no bank
        // statements or plans.
        boolean given = !CollectionUtils.isEmpty(reqBO.getDraftExtIds()) || !CollectionUtils.isEmpty(reqBO.getSupplyExtIds())
                || !CollectionUtils.isEmpty(reqBO.getBankExtIds()) || !CollectionUtils.isEmpty(reqBO.getPlanList());
        if (given) {
            releaseReqBO.setDraftExtIds(reqBO.getDraftExtIds());
            releaseReqBO.setSupplyExtIds(reqBO.getSupplyExtIds());
            releaseReqBO.setBankExtIds(reqBO.getBankExtIds());
            if (!CollectionUtils.isEmpty(reqBO.getPlanList())) {
                // The plans are turned into capital plan POs by a JSON round trip, so only fields
                // whose JSON property names match carry over.
                releaseReqBO.setReleasePlanList(JSON.parseArray(JSON.toJSONString(reqBO.getPlanList()), FscFinanceCapitalPlanPO.class));
            }
        } else {
            loadOccupied(refundId, releaseReqBO);
        }
        String unitCode = null;
        String bizTypeCode = null;
        // This runs after either branch has set the plan list. With no plans to release, both
        // codes stay null and neither table is queried.
        if (!CollectionUtils.isEmpty(releaseReqBO.getReleasePlanList())) {
            FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
            refundFinancePO.setRefundId(refundId);
            refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
            if (refundFinancePO != null) {
                unitCode = refundFinancePO.getCashUnitCode();
            }
            List<FscOrderFinancePO> orderFinanceList = fscOrderFinanceMapper.getListByRefundId(refundId);
            if (!CollectionUtils.isEmpty(orderFinanceList)) {
                // Only the first order finance record the mapper returns for this refund supplies
                // the business type.
                bizTypeCode = orderFinanceList.get(0).getBizTypeCode();
            }
        }
        // Only respCode and respDesc of the pay-release response are copied back to the caller.
        FscFinanceReleasePayInfoAtomRspBO payRspBO = fscFinanceReleasePayInfoAtomServiceImpl.release(releaseReqBO, unitCode, bizTypeCode, reqBO.getToken());
        FscFinanceReleaseRefundInfoAtomRspBO rspBO = new FscFinanceReleaseRefundInfoAtomRspBO();
        rspBO.setRespCode(payRspBO.getRespCode());
        rspBO.setRespDesc(payRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * 退款单已占用的票据/供应链金融（按票据类型区分）、银行流水和资金计划
     */
    private void loadOccupied(Long refundId, FscFinanceReleasePayInfoAtomReqBO releaseReqBO) {
        FscFinanceDraftInfoPO draftQry = new FscFinanceDraftInfoPO();
        draftQry.setRefundId(refundId);
        // Rows are split by draft type, and the sets drop repeated ext IDs. String.valueOf on both
        // sides matches whether draftType is held as a number or a string. A null draftType
        // becomes "null" and lands in draftExtIds.
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getDistinctExtIdList(draftQry);
        Set<String> draftExtIds = new HashSet<>();
        Set<String> supplyExtIds = new HashSet<>();
        if (draftList != null) {
            for (FscFinanceDraftInfoPO draftInfoPO : draftList) {
                // Rows without an ext ID are skipped and released under neither type.
                if (StringUtils.isEmpty(draftInfoPO.getExtId())) {
                    continue;
                }
                if (String.valueOf(FscConstants.FinanceDraftType.SUPPLY).equals(String.valueOf(draftInfoPO.getDraftType()))) {
                    supplyExtIds.add(draftInfoPO.getExtId());
                } else {
                    draftExtIds.add(draftInfoPO.getExtId());
                }
            }
        }
        FscFinanceBankStatementPO bankQry = new FscFinanceBankStatementPO();
        bankQry.setRefundId(refundId);
        List<String> bankExtIds = fscFinanceBankStatementMapper.getDistinctExtIds(bankQry);
        if (bankExtIds != null) {
            // Empty ext IDs are removed. A null list from the mapper is passed on as null, not as
            // an empty list.
            bankExtIds.removeIf(StringUtils::isEmpty);
        }
        FscFinanceCapitalPlanPO planQry = new FscFinanceCapitalPlanPO();
        planQry.setRefundId(refundId);
        // The plan list is set unfiltered, so the check in dealReleaseRefundInfo on this list
        // decides whether the unit and business type are looked up.
        releaseReqBO.setReleasePlanList(fscFinanceCapitalPlanMapper.getList(planQry));
        releaseReqBO.setDraftExtIds(draftExtIds);
        releaseReqBO.setSupplyExtIds(supplyExtIds);
        releaseReqBO.setBankExtIds(bankExtIds);
    }
}
