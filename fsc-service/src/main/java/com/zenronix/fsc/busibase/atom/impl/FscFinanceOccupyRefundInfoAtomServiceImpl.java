/*
 * Occupies refund-related financial resources in an external finance-sharing system in a fixed
 * order: drafts, then bank statements, then supply-chain finance entries, then capital plan items.
 * Each step builds outbound BOs from the request and calls its external service. A response code
 * other than "0000" makes the step throw FscBusinessException; otherwise the step appends a
 * push-log PO to a list that all steps share. The draft, bank and supply steps also write the
 * external ids they get back into local tables. When every step succeeds, the shared list is
 * batch-inserted as push logs; when anything throws, the entries gathered so far are saved as
 * rollback-log records and a failure response is returned.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceOccupyRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomBankBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomDraftBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomSupplyBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyBankBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyDraftBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyDraftReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupyCapitalBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupyCapitalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupySupplyBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupySupplyReqBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrDraftService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseSupplyService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceRollBackLogMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceRollBackLogPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 财务共享调用退款占用接口原子服务
 */
@Service
public class FscFinanceOccupyRefundInfoAtomServiceImpl implements FscFinanceOccupyRefundInfoAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceOccupyRefundInfoAtomServiceImpl.class);
    /**
     * External clients used by the four occupation steps; each step calls only its own service and
     * checks only that service's response code.
     */
    @Autowired
    private FscFinanceOccupyOrDraftService fscFinanceOccupyOrDraftService;
    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;
    @Autowired
    private FscFinanceOccupyOrReleaseSupplyService fscFinanceOccupyOrReleaseSupplyService;
    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;
    /**
     * Mappers for push logs, the tables that receive the returned external ids, the refund/order
     * finance lookups needed by the capital step, and the rollback log written on failure.
     */
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceRollBackLogMapper fscFinanceRollBackLogMapper;

    /**
     * Returns code "0000" only if every step that had data completed. Any exception from a step or
     * a mapper is caught here and becomes a "198888" response, so callers never see the exception
     * itself.
     */
    @Override
    public FscFinanceOccupyRefundInfoAtomRspBO dealOccupyRefundInfo(FscFinanceOccupyRefundInfoAtomReqBO reqBO) {
        FscFinanceOccupyRefundInfoAtomRspBO rspBO = new FscFinanceOccupyRefundInfoAtomRspBO();
        // This list is shared by all four steps and holds one entry per external call that
        // returned "0000". On failure it therefore lists exactly the occupations already made,
        // which is what saveNeedRollBackLog persists.
        List<FscPurchasePushLogPo> fscPurchasePushLogPoList = new ArrayList<>(1);
        try {
            String billtypeName="";
            String extBizBilltype="";
            // A refund flag of 1 selects the advance-payment refund bill type and any other value
            // selects the regular payment refund type. The chosen description and name are passed
            // to every step, so all external calls for one refund carry the same bill type.
            if(reqBO.getRefundFlag()==1){
                billtypeName=FscFundsclaimBillTypeEnum.ADV_PAY_RE_BILL_TYPE_USED_CONTRACT.getDescription();
                extBizBilltype=FscFundsclaimBillTypeEnum.ADV_PAY_RE_BILL_TYPE_USED_CONTRACT.getName();
            }else{
                billtypeName=FscFundsclaimBillTypeEnum.PAY_RE_BILL_TYPE_USED_CONTRACT.getDescription();
                extBizBilltype= FscFundsclaimBillTypeEnum.PAY_RE_BILL_TYPE_USED_CONTRACT.getName();
            }
            //占用票据
            occupyDraftInfo(reqBO,fscPurchasePushLogPoList,billtypeName,extBizBilltype);
            //占用流水
            occupyBankInfo(reqBO,fscPurchasePushLogPoList,billtypeName,extBizBilltype);
            //占用供应链金融
            occupySupplyInfo(reqBO,fscPurchasePushLogPoList,billtypeName,extBizBilltype);
            //占用资金计划
            occupyCapital(reqBO,fscPurchasePushLogPoList,billtypeName,extBizBilltype);
            //新增推送日志
            addPushLog(fscPurchasePushLogPoList);
        } catch (Exception e) {
            //异常情况保存需要回滚的数据
            saveNeedRollBackLog(reqBO,fscPurchasePushLogPoList);
            // The rollback log is saved before the error is logged, so the completed occupations
            // are recorded even if logging fails.
            log.error("调用财务共享退款占用接口异常",e);
            // The response description is the exception message. For step failures this is the
            // step's own text, and for the capital step it also includes the remote description.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
        // Reached only when no step threw; a failed push-log insert does not change this outcome
        // because addPushLog swallows its own errors.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 占用票据信息
     * @param reqBO
     * @param fscPurchasePushLogPoList
     */
    private void occupyDraftInfo(FscFinanceOccupyRefundInfoAtomReqBO reqBO,List<FscPurchasePushLogPo> fscPurchasePushLogPoList,String billtypeName,String extBizBilltype){
        // The step is skipped without error when the request is null or has no drafts, leaving the
        // shared log list untouched. Otherwise one outbound draft BO is built per request draft,
        // all sharing the request's user, organisation, bill code and bill type.
        if(ObjectUtil.isNotEmpty(reqBO)&&!CollectionUtils.isEmpty(reqBO.getDraftList())){
            //占用票据信息
            List<FscFinanceOccupyDraftBO> draftList=new ArrayList<>(1);
            for(FscFinanceOccupyRefundInfoAtomDraftBO atomDraftBO:reqBO.getDraftList()){
                FscFinanceOccupyDraftBO fscFinanceOccupyDraftBO=new FscFinanceOccupyDraftBO();
                fscFinanceOccupyDraftBO.setCreateUser(reqBO.getUserName());
                fscFinanceOccupyDraftBO.setCreateUserName(reqBO.getName());
                fscFinanceOccupyDraftBO.setOrgId(reqBO.getFinanceOrgId());
                fscFinanceOccupyDraftBO.setOrgName(reqBO.getFinanceOrgName());
                fscFinanceOccupyDraftBO.setBizClaimAmt(atomDraftBO.getOccAmtLocal());
                // The claim time is each draft's own createTime formatted by
                // DateUtil.dateToStrLong, not the current time.
                fscFinanceOccupyDraftBO.setClaimTime(DateUtil.dateToStrLong(atomDraftBO.getCreateTime()));
                fscFinanceOccupyDraftBO.setBilltypeName(billtypeName);
                fscFinanceOccupyDraftBO.setExtBizBilltype(extBizBilltype);
                fscFinanceOccupyDraftBO.setLedgerReceGuid(atomDraftBO.getGuid());
                // The head guid is the local draft id as text; a null Long id becomes the string
                // "null" through String.valueOf.
                fscFinanceOccupyDraftBO.setHeadGuid(String.valueOf(atomDraftBO.getDraftId()));
                fscFinanceOccupyDraftBO.setBillCode(reqBO.getObjNo());
                fscFinanceOccupyDraftBO.setClaimSource("2");
                draftList.add(fscFinanceOccupyDraftBO);
            }
            FscFinanceOccupyDraftReqBO fscFinanceOccupyDraftReqBO=new FscFinanceOccupyDraftReqBO();
            fscFinanceOccupyDraftReqBO.setDraftList(draftList);
            // The DRAFT type separates this call from the supply step, which sends the SUPPLY
            // type.
            fscFinanceOccupyDraftReqBO.setDraftType(FscConstants.FinanceDraftType.DRAFT);
            FscFinanceOccupyRspBO fscFinanceOccupyRspBO=fscFinanceOccupyOrDraftService.occupyDraft(fscFinanceOccupyDraftReqBO);
            // "0000".equals tolerates a null response code, treating it as a failure that aborts
            // the remaining steps.
            if(!"0000".equals(fscFinanceOccupyRspBO.getRespCode())){
                throw new FscBusinessException("190000","占用票据信息失败");
            }
            // The log entry is added only after the success check, so a rejected call never
            // appears in the push or rollback logs.
            fscPurchasePushLogPoList.add(setPushLog(reqBO.getObjId(),reqBO.getObjNo(),
                    JSON.toJSONString(fscFinanceOccupyDraftReqBO),JSON.toJSONString(fscFinanceOccupyRspBO), FscConstants.FscPurchasePushType.FINANCE_DRAFT));
            //更新extId
            for(FscFinanceOccupyRefundInfoAtomDraftBO atomDraftBO:reqBO.getDraftList()){
                // The response data map is keyed by guid and draft id joined with a hyphen; for
                // example, guid "g1" with draftId 5 looks up "g1-5". A missing key sets extId to
                // null.
                atomDraftBO.setExtId((String) fscFinanceOccupyRspBO.getData().get(atomDraftBO.getGuid()+"-"+atomDraftBO.getDraftId()));
            }
            // The JSON round-trip copies matching property names, including the new extId, from
            // the request drafts into draft-info POs for the batch update.
            List<FscFinanceDraftInfoPO> addFscFinanceDraftInfoList = JSON.parseArray(JSON.toJSONString(reqBO.getDraftList()), FscFinanceDraftInfoPO.class);
            fscFinanceDraftInfoMapper.updateExtIdBatch(addFscFinanceDraftInfoList);
        }
    }

    /**
     * 占用流水信息
     * @param reqBO
     * @param fscPurchasePushLogPoList
     */
    private void occupyBankInfo(FscFinanceOccupyRefundInfoAtomReqBO reqBO,List<FscPurchasePushLogPo> fscPurchasePushLogPoList,String billtypeName,String extBizBilltype){
        // Same pattern as the draft step, but for bank statements: skipped when the list is empty,
        // with one outbound BO per statement.
        if(ObjectUtil.isNotEmpty(reqBO)&&!CollectionUtils.isEmpty(reqBO.getBankList())){
            List<FscFinanceOccupyBankBO> bankList=new ArrayList<>(1);
            for(FscFinanceOccupyRefundInfoAtomBankBO atomBankBO:reqBO.getBankList()){
                FscFinanceOccupyBankBO fscFinanceOccupyBankBO=new FscFinanceOccupyBankBO();
                fscFinanceOccupyBankBO.setFlowGuid(atomBankBO.getGuid());
                // The statement id, as text, is the head guid, and the statement guid is sent as
                // the flow guid.
                fscFinanceOccupyBankBO.setHeadGuid(String.valueOf(atomBankBO.getStatementId()));
                fscFinanceOccupyBankBO.setBillCode(reqBO.getObjNo());
                fscFinanceOccupyBankBO.setBizClaimAmt(atomBankBO.getOccAmtLocal());
                fscFinanceOccupyBankBO.setCreateUser(reqBO.getUserName());
                fscFinanceOccupyBankBO.setCreateUserName(reqBO.getName());
                fscFinanceOccupyBankBO.setClaimTime(DateUtil.dateToStrLong(atomBankBO.getCreateTime()));
                fscFinanceOccupyBankBO.setOrgId(reqBO.getFinanceOrgId());
                fscFinanceOccupyBankBO.setOrgName(reqBO.getFinanceOrgName());
                fscFinanceOccupyBankBO.setBilltypeName(billtypeName);
                fscFinanceOccupyBankBO.setExtBizBilltype(extBizBilltype);
                fscFinanceOccupyBankBO.setClaimType("1");
                bankList.add(fscFinanceOccupyBankBO);
            }
            FscFinanceOccupyBankReqBO fscFinanceOccupyBankReqBO=new FscFinanceOccupyBankReqBO();
            fscFinanceOccupyBankReqBO.setBankList(bankList);
            // Unlike the draft and supply requests, this request carries no draft type.
            FscFinanceOccupyRspBO fscFinanceOccupyRspBO=fscFinanceOccupyOrReleaseBankService.occupyBank(fscFinanceOccupyBankReqBO);
            if(!"0000".equals(fscFinanceOccupyRspBO.getRespCode())){
                throw new FscBusinessException("190000","占用流水信息失败");
            }
            fscPurchasePushLogPoList.add(setPushLog(reqBO.getObjId(),reqBO.getObjNo(),
                    JSON.toJSONString(fscFinanceOccupyBankReqBO),JSON.toJSONString(fscFinanceOccupyRspBO), FscConstants.FscPurchasePushType.FINANCE_BANK));
            //更新extId
            for(FscFinanceOccupyRefundInfoAtomBankBO atomBankBO:reqBO.getBankList()){
                // Ids are looked up by guid and statement id joined with a hyphen; for example,
                // guid "b7" with statementId 12 gives key "b7-12".
                atomBankBO.setExtId((String) fscFinanceOccupyRspBO.getData().get(atomBankBO.getGuid()+"-"+atomBankBO.getStatementId()));
            }
            // The JSON round-trip turns the updated request entries into bank statement POs by
            // matching property names before the batch extId update.
            List<FscFinanceBankStatementPO> addFscFinanceBankStatementList=JSON.parseArray(JSON.toJSONString(reqBO.getBankList()),FscFinanceBankStatementPO.class);
            fscFinanceBankStatementMapper.updateExtIdBatch(addFscFinanceBankStatementList);
        }
    }


    /**
     * 占用供应链金融信息
     * @param reqBO
     * @param fscPurchasePushLogPoList
     */
    private void occupySupplyInfo(FscFinanceOccupyRefundInfoAtomReqBO reqBO,List<FscPurchasePushLogPo> fscPurchasePushLogPoList,String billtypeName,String extBizBilltype){
        // Supply-chain finance entries follow the draft pattern and are identified by their
        // draftId; the step is skipped when the supply list is empty.
        if(ObjectUtil.isNotEmpty(reqBO)&&!CollectionUtils.isEmpty(reqBO.getSupplyList())){
            List<FscFinanceOccupySupplyBO> supplyList=new ArrayList<>(1);
            for(FscFinanceOccupyRefundInfoAtomSupplyBO atomSupplyBO:reqBO.getSupplyList()){
                FscFinanceOccupySupplyBO fscFinanceOccupySupplyBO=new FscFinanceOccupySupplyBO();
                fscFinanceOccupySupplyBO.setBizClaimAmount(atomSupplyBO.getOccAmtLocal());
                fscFinanceOccupySupplyBO.setHeadGuid(String.valueOf(atomSupplyBO.getDraftId()));
                fscFinanceOccupySupplyBO.setBillCode(reqBO.getObjNo());
                fscFinanceOccupySupplyBO.setClaimTime(DateUtil.dateToStrLong(atomSupplyBO.getCreateTime()));
                fscFinanceOccupySupplyBO.setCreateUser(reqBO.getName());
                fscFinanceOccupySupplyBO.setCreateUserName(reqBO.getUserName());
                fscFinanceOccupySupplyBO.setLedgerSupplyGuid(atomSupplyBO.getGuid());
                fscFinanceOccupySupplyBO.setExtBizBillType(extBizBilltype);
                fscFinanceOccupySupplyBO.setExtBizTypeName(billtypeName);
                fscFinanceOccupySupplyBO.setOrgId(reqBO.getFinanceOrgId());
                fscFinanceOccupySupplyBO.setOrgName(reqBO.getFinanceOrgName());
                supplyList.add(fscFinanceOccupySupplyBO);
            }
            FscFinanceOccupySupplyReqBO fscFinanceOccupySupplyReqBO=new FscFinanceOccupySupplyReqBO();
            fscFinanceOccupySupplyReqBO.setSupplyList(supplyList);
            // The SUPPLY type distinguishes this call from the DRAFT call even though both write
            // to the same local table.
            fscFinanceOccupySupplyReqBO.setDraftType(FscConstants.FinanceDraftType.SUPPLY);
            FscFinanceOccupyRspBO fscFinanceOccupyRspBO=fscFinanceOccupyOrReleaseSupplyService.occupySupply(fscFinanceOccupySupplyReqBO);
            if(!"0000".equals(fscFinanceOccupyRspBO.getRespCode())){
                throw new FscBusinessException("190000","占用供应链金融信息失败");
            }
            fscPurchasePushLogPoList.add(setPushLog(reqBO.getObjId(),reqBO.getObjNo(),
                    JSON.toJSONString(fscFinanceOccupySupplyReqBO),JSON.toJSONString(fscFinanceOccupyRspBO), FscConstants.FscPurchasePushType.FINANCE_SUPPLY));
            //更新extId
            for(FscFinanceOccupyRefundInfoAtomSupplyBO atomSupplyBO:reqBO.getSupplyList()){
                // Ids are looked up by guid and draftId joined with a hyphen, the same key form
                // used by the draft step.
                atomSupplyBO.setExtId((String) fscFinanceOccupyRspBO.getData().get(atomSupplyBO.getGuid()+"-"+atomSupplyBO.getDraftId()));
            }
            // Supply entries are written back through the draft-info mapper, so their extIds land
            // in the same table as the drafts.
            List<FscFinanceDraftInfoPO> addFscFinanceDraftInfoList = JSON.parseArray(JSON.toJSONString(reqBO.getSupplyList()), FscFinanceDraftInfoPO.class);
            fscFinanceDraftInfoMapper.updateExtIdBatch(addFscFinanceDraftInfoList);
        }
    }

    /**
     * 占用资金计划信息
     * @param reqBO
     * @param fscPurchasePushLogPoList
     */
    private void occupyCapital(FscFinanceOccupyRefundInfoAtomReqBO reqBO,List<FscPurchasePushLogPo> fscPurchasePushLogPoList,String billtypeName,String extBizBilltype){
        // The capital step needs two lookups by the request's object id, treated as the refund id:
        // the refund finance record for the unit code and the order finance list for the business
        // type code.
        if(ObjectUtil.isNotEmpty(reqBO)&&!CollectionUtils.isEmpty(reqBO.getPlanList())){
            FscRefundFinancePO fscRefundFinancePO = getRefundFinance(reqBO.getObjId());
            List<FscOrderFinancePO> orderFinance = getOrderFinanceList(reqBO.getObjId());

            List<FscFinanceOccupyCapitalBO> financeOccupyCapitalBOList = new ArrayList<>(1);
            for(FscFinancePlanItemBO financePlanItemBO :reqBO.getPlanList()){
                FscFinanceOccupyCapitalBO financeOccupyCapitalBO = new FscFinanceOccupyCapitalBO();
                financeOccupyCapitalBO.setAmount(financePlanItemBO.getOccAmount());
                financeOccupyCapitalBO.setGuid(String.valueOf(financePlanItemBO.getCaptialId()));
                financeOccupyCapitalBO.setLedgerType(financePlanItemBO.getExt1());
                financeOccupyCapitalBO.setPlanDayItem(financePlanItemBO.getPlanItemCode());
                financeOccupyCapitalBO.setBillCode(reqBO.getObjNo());
                // The business type code is taken from the first order-finance record for every
                // item. An empty list throws IndexOutOfBoundsException, which dealOccupyRefundInfo
                // reports as a failure.
                financeOccupyCapitalBO.setBizTypeCode(orderFinance.get(0).getBizTypeCode());
                financeOccupyCapitalBOList.add(financeOccupyCapitalBO);
            }
            FscFinanceOccupyCapitalReqBO fscFinanceOccupyCapitalReqBO  = new FscFinanceOccupyCapitalReqBO();
            // The unit code comes from the refund finance record; a null record causes a
            // NullPointerException that ends in the same failure response.
            fscFinanceOccupyCapitalReqBO.setUnitCode(fscRefundFinancePO.getCashUnitCode());
            // The period is read from the first plan item only, and all items are sent under it.
            fscFinanceOccupyCapitalReqBO.setPeriod(reqBO.getPlanList().get(0).getPeriod());
            fscFinanceOccupyCapitalReqBO.setList(financeOccupyCapitalBOList);

            FscFinanceOccupyRspBO fscFinanceOccupyRspBO=fscFinanceOccupyOrReleaseCapitalService.occupyCapital(fscFinanceOccupyCapitalReqBO);
            if(!"0000".equals(fscFinanceOccupyRspBO.getRespCode())){
                // Only this step appends the remote response description to its error message.
                throw new FscBusinessException("190000","占用资金计划失败:"+fscFinanceOccupyRspBO.getRespDesc());
            }
            // The capital step records a push log but does not write any external id back locally.
            fscPurchasePushLogPoList.add(setPushLog(reqBO.getObjId(),reqBO.getObjNo(),
                    JSON.toJSONString(fscFinanceOccupyCapitalReqBO),JSON.toJSONString(fscFinanceOccupyRspBO), FscConstants.FscPurchasePushType.FINANCE_CAPITAL));

        }

    }

    /**
     * 封装推送日志po
     * @param objectId 对象id
     * @param objectNo 对象编号
     * @param pushData 推送数据
     * @param respData 返回数据
     * @return
     */
    private FscPurchasePushLogPo setPushLog(Long objectId, String objectNo, String pushData, String respData, Integer type){
        // Builds one push-log entry with a new id from the Sequence singleton and the current time
        // as creation time. The push status is always SUCCESS because callers build an entry only
        // after the response code is checked.
        FscPurchasePushLogPo fscPurchasePushLogPo=new FscPurchasePushLogPo();
        fscPurchasePushLogPo.setId(Sequence.getInstance().nextId());
        fscPurchasePushLogPo.setObjectId(objectId);
        fscPurchasePushLogPo.setObjectNo(objectNo);
        fscPurchasePushLogPo.setPushData(pushData);
        fscPurchasePushLogPo.setRespData(respData);
        fscPurchasePushLogPo.setType(type);
        fscPurchasePushLogPo.setCreateTime(new Date());
        fscPurchasePushLogPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
        return fscPurchasePushLogPo;
    }

    /**
     * 新增日志
     * @param fscPurchasePushLogPoList
     */
    private void addPushLog(List<FscPurchasePushLogPo> fscPurchasePushLogPoList){
        // The list is empty when the request had no data for any step; that case is only logged.
        // Insert errors are caught and logged, so a refund whose occupations all succeeded still
        // returns "0000".
        if(CollectionUtils.isEmpty(fscPurchasePushLogPoList)){
            log.info("财务共享占用|占用流水信息|新增推送日志集合为空");
            return;
        }
        try{
            fscPurchasePushLogMapper.insertBatch(fscPurchasePushLogPoList);
        }catch (Exception e){
            log.error("财务共享占用|占用流水信息|新增推送日志失败",e);
        }
    }

    /**
     * 根据退款单Id查询退款对应的资金计划信息
     *
     * @param refundId
     * @return
     */
    private FscRefundFinancePO getRefundFinance(Long refundId) {
        // Queries by example with only the refund id set and expects a single record from
        // getModelBy.
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(refundId);
        return fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
    }

    /**
     * 根据退款单Id查询订单资金信息
     * @param refundId
     * @return
     */
    private List<FscOrderFinancePO> getOrderFinanceList(Long refundId) {
        return fscOrderFinanceMapper.getListByRefundId(refundId);
    }

    /**
     * 异常情况存储需要回滚的日志信息
     * @param reqBO 入参数据
     * @param logPoList 推送日志数据
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void saveNeedRollBackLog(FscFinanceOccupyRefundInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList) {
        // Copies each push-log entry into a rollback-log PO through JSON, so fields with matching
        // names carry over, and marks every record with ext1 "2". Errors are caught and only their
        // message is logged, so the caller's failure response is still returned.
        try {
            String dataString = JSONObject.toJSONString(logPoList);
            List<FscFinanceRollBackLogPO> logPOList = JSONObject.parseArray(dataString, FscFinanceRollBackLogPO.class);
            for (FscFinanceRollBackLogPO logPO : logPOList) {
                logPO.setExt1("2");
            }
            fscFinanceRollBackLogMapper.insertBatch(logPOList);
        } catch (Exception e) {
            log.error("存储回滚日志信息失败：{}", e.getMessage());
        }
    }
}
