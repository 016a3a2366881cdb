/*
 * Releases every shared-finance occupation held by one order by handing them to the release atom
 * service in a single request. It reads three sources by fscOrderId: capital plans, distinct bank
 * statement external ids, and draft rows. The draft rows are split by type into a receivable-draft
 * set and a supply set. The atom service's response code and description are returned unchanged.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleasePayInfoBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 释放单据占用的共享资金信息：按单据查询其资金计划、银行流水、票据（应收票据/供应链票据），交原子服务释放占用
 */
@Service
public class FscFinanceReleasePayInfoBusiServiceImpl implements FscFinanceReleasePayInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceReleasePayInfoBusiServiceImpl.class);

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceReleasePayInfoAtomService fscFinanceReleasePayInfoAtomService;

    @Override
    public FscFinanceReleasePayInfoRspBO dealReleasePayInfo(FscFinanceReleasePayInfoReqBO reqBO) {
        // fscOrderId is the only input that is checked; orderNo is passed on as given, including
        // null.
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参单据ID[fscOrderId]不能为空！");
        }
        Long fscOrderId = reqBO.getFscOrderId();
        // 资金计划
        FscFinanceCapitalPlanPO planQueryVo = new FscFinanceCapitalPlanPO();
        planQueryVo.setFscOrderId(fscOrderId);
        // The plan list goes to the atom service as returned, with no filtering.
        List<FscFinanceCapitalPlanPO> releasePlanList = fscFinanceCapitalPlanMapper.getList(planQueryVo);
        // 银行流水
        FscFinanceBankStatementPO bankQueryVo = new FscFinanceBankStatementPO();
        bankQueryVo.setFscOrderId(fscOrderId);
        List<String> bankExtIds = fscFinanceBankStatementMapper.getDistinctExtIds(bankQueryVo);
        // 票据
        FscFinanceDraftInfoPO draftQueryVo = new FscFinanceDraftInfoPO();
        draftQueryVo.setFscOrderId(fscOrderId);
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getDistinctExtIdList(draftQueryVo);
        // HashSet drops repeated external ids, so two draft rows that share an extId yield one
        // entry.
        Set<String> draftExtIds = new HashSet<>();
        Set<String> supplyExtIds = new HashSet<>();
        // A null draft list leaves both sets empty, and they are still sent.
        if (draftList != null) {
            for (FscFinanceDraftInfoPO draftInfoPO : draftList) {
                // Rows without an external id have nothing to release against, so they are
                // skipped.
                if (StringUtils.isEmpty(draftInfoPO.getExtId())) {
                    continue;
                }
                // Only RECEIVABLE_DRAFT goes to the draft set. Every other draftType, including
                // null, falls into the supply set.
                if (FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())) {
                    draftExtIds.add(draftInfoPO.getExtId());
                } else {
                    supplyExtIds.add(draftInfoPO.getExtId());
                }
            }
        }

        FscFinanceReleasePayInfoAtomReqBO atomReqBO = new FscFinanceReleasePayInfoAtomReqBO();
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(reqBO.getOrderNo());
        atomReqBO.setReleasePlanList(releasePlanList);
        atomReqBO.setBankExtIds(bankExtIds);
        atomReqBO.setDraftExtIds(draftExtIds);
        atomReqBO.setSupplyExtIds(supplyExtIds);
        log.debug("释放单据{}占用信息", fscOrderId);
        // The release itself happens here. This method adds nothing between the queries and this
        // call.
        FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);

        FscFinanceReleasePayInfoRspBO rspBO = new FscFinanceReleasePayInfoRspBO();
        // The code and description are copied as is, so callers see the atom service's result
        // unchanged.
        rspBO.setRespCode(atomRspBO.getRespCode());
        rspBO.setRespDesc(atomRspBO.getRespDesc());
        return rspBO;
    }
}
