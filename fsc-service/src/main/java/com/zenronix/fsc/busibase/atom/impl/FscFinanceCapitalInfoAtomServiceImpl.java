/*
 * Records the finance payment details of a payable or receipt order and then reserves them in
 * external finance services. dealFinanceCapitalInfo turns the request's pay items into rows with
 * new sequence IDs: reductions, bank statements, finance pay items, capital plans and drafts. It
 * inserts each batch and, for operation type "1", passes the capital, draft and bank rows to
 * occupyPayInfo. dealOccupyFinanceInfo skips the inserts and sends rows it is given to the same
 * routine. occupyPayInfo runs capital, draft and bank occupation in that order, and each step
 * appends push logs to a shared list. If a step fails, that list is saved as rollback logs in a
 * separate transaction and the error is rethrown.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePayReduceBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomRspBO;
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
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscContractRelationMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscFinanceRollBackLogMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscFinanceRollBackLogPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean whose collaborators are all field-injected; each call builds its own lists,
 * so no per-call data is kept in fields.
 */
@Service
public class FscFinanceCapitalInfoAtomServiceImpl implements FscFinanceCapitalInfoAtomService {

    private final static Logger log = LoggerFactory.getLogger(FscFinanceCapitalInfoAtomServiceImpl.class);

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;

    @Autowired
    private FscFinanceOccupyOrDraftService fscFinanceOccupyOrDraftService;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscContractRelationMapper fscContractRelationMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;

    @Autowired
    private FscFinanceOccupyOrReleaseSupplyService fscFinanceOccupyOrReleaseSupplyService;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscFinanceRollBackLogMapper fscFinanceRollBackLogMapper;

    /**
     * Used only to build the new-transaction template on the failure path of occupyPayInfo.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Defaults to true when the property is absent. When false, a non-success reply from capital
     * occupation does not stop the flow and is still logged like a success; draft and bank
     * failures throw either way.
     */
    @Value("${finance.occupy.plan.enable:true}")
    private boolean enableFlag;

    /**
     * Reference value compared through equals with the request's and the finance record's pay
     * source, so a null pay source simply counts as not matching.
     */
    private final Integer paySource = 1;


    @Override
    public FscFinanceCapitalInfoAtomRspBO dealFinanceCapitalInfo(FscFinanceCapitalInfoAtomReqBO reqBO) {
        // The empty map is replaced below. It maps should-pay IDs to order pay item IDs so that
        // every created row can carry its pay item ID.
        Map<Long, Long> payItemMap = new HashMap<>();
        //先查询应付单ID与付款单id的对应关系
        FscOrderPayItemPO qryVo = new FscOrderPayItemPO();
        qryVo.setFscOrderId(reqBO.getObjId());
        // Finds the pay items of the order whose ID is objId; an empty result means the charge
        // detail fallback below is used instead.
        List<FscOrderPayItemPO> poList = fscOrderPayItemMapper.getList(qryVo);
        //构造应付单id与付款单id的关系map
        payItemMap = poList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, FscOrderPayItemPO::getOrderPayItemId));
        if (CollectionUtils.isEmpty(poList)) {
            FscAccountChargeDetailPO detailQueryVo = new FscAccountChargeDetailPO();
            detailQueryVo.setChargeId(reqBO.getObjId());
            // 收款单多笔应收流水、往来款记录
            List<FscAccountChargeDetailPO> chargeDetailPOList = fscAccountChargeDetailMapper.getList(detailQueryVo);
            // Each charge detail ID maps to itself. The lookups below by should-pay ID therefore
            // find a value only when that ID equals a charge detail ID; otherwise rows get a null
            // order pay item ID.
            payItemMap = chargeDetailPOList.stream().collect(Collectors.toMap(FscAccountChargeDetailPO::getId, FscAccountChargeDetailPO::getId));
        }
        // Rows are gathered across all pay items and inserted as whole batches after the loop.
        List<FscFinanceCapitalPlanPO> capitalList = new ArrayList<>();
        List<FscFinanceDraftInfoPO> draftList = new ArrayList<>();
        List<FscFinanceBankStatementPO> bankList = new ArrayList<>();
        List<FscFinancePayReducePO> reduceList = new ArrayList<>();
        List<FscFinancePayItemPO> financeItemList = new ArrayList<>();

        String billtypeName = null;
        String extBizBilltype = null;

        //第一步，先将数据入库
        //1.判断是预付款关联的数据还是付款关联的数据
        if (CollectionUtils.isEmpty(poList) || FscConstants.PaymentMethod.PRE_PAY.equals(poList.get(0).getShouldPayMethod())) {
            // Only the first pay item's method is checked. With an empty list or a pre-pay first
            // item, every bank and draft row gets the advance-payment bill type; otherwise it gets
            // the contract payment type.
            billtypeName = FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription();
            extBizBilltype = FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName();
        } else {
            billtypeName = FscFundsclaimBillTypeEnum.PAY_BILL_TYPE_USED_CONTRACT.getDescription();
            extBizBilltype = FscFundsclaimBillTypeEnum.PAY_BILL_TYPE_USED_CONTRACT.getName();
        }
        //2.构造数据
        if (reqBO.getFscOrderPayItemBOS() != null && !reqBO.getFscOrderPayItemBOS().isEmpty()) {
            for (FscOrderPayItemBO orderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
                if (!CollectionUtils.isEmpty(orderPayItemBO.getReduceList())) {
                    for (FscFinancePayReduceBO reduceBO : orderPayItemBO.getReduceList()) {
                        FscFinancePayReducePO reducePO = new FscFinancePayReducePO();
                        BeanUtils.copyProperties(reduceBO, reducePO);
                        // IDs are drawn from the sequence before insert, so child rows can point
                        // at their parents in the same pass without reading anything back.
                        reducePO.setReduceId(Sequence.getInstance().nextId());
                        reducePO.setFscOrderId(reqBO.getObjId());
                        //根据应付单id，获取对应的付款单id
                        reducePO.setOrderPayItemId(payItemMap.get(orderPayItemBO.getShouldPayId()));
                        reducePO.setShouldPayId(orderPayItemBO.getShouldPayId());
                        reducePO.setCreateTime(new Date());
                        reduceList.add(reducePO);
                    }
                }
                if (!CollectionUtils.isEmpty(orderPayItemBO.getSerialList())) {
                    for (FscFinanceBankSerialBO bankSerialBO : orderPayItemBO.getSerialList()) {
                        FscFinanceBankStatementPO bankPO = new FscFinanceBankStatementPO();
                        BeanUtils.copyProperties(bankSerialBO, bankPO);
                        // The statement ID is fixed here because the capital plans built under
                        // this serial copy it just below.
                        bankPO.setStatementId(Sequence.getInstance().nextId());
                        bankPO.setFscOrderId(reqBO.getObjId());
                        bankPO.setCreateTime(new Date());
                        bankPO.setBilltypeName(billtypeName);
                        bankPO.setExtBizBilltype(extBizBilltype);
                        //根据应付单id，获取对应的付款单id
                        bankPO.setOrderPayItemId(payItemMap.get(orderPayItemBO.getShouldPayId()));
                        bankList.add(bankPO);
                        if (!CollectionUtils.isEmpty(bankSerialBO.getPlanList())) {
                            for (FscFinancePlanItemBO planItemBO : bankSerialBO.getPlanList()) {
                                FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                                BeanUtils.copyProperties(planItemBO, planPO);
                                planPO.setCaptialId(Sequence.getInstance().nextId());
                                planPO.setFscOrderId(reqBO.getObjId());
                                // Capital plans under a bank serial link to the statement; plans
                                // under a finance pay item link to that pay item instead.
                                planPO.setStatementId(bankPO.getStatementId());
                                planPO.setShouldPayId(orderPayItemBO.getShouldPayId());
                                capitalList.add(planPO);
                            }
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(orderPayItemBO.getFinanceItemList())) {
                    for (FscFinancePayItemBO financePayItemBO : orderPayItemBO.getFinanceItemList()) {
                        FscFinancePayItemPO payItemPO = new FscFinancePayItemPO();
                        BeanUtils.copyProperties(financePayItemBO, payItemPO);
                        // This ID becomes the parent key of the capital plans and drafts built
                        // under this pay item.
                        payItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
                        payItemPO.setShouldPayId(orderPayItemBO.getShouldPayId());
                        //根据应付单id，获取对应的付款单id
                        payItemPO.setOrderPayItemId(payItemMap.get(orderPayItemBO.getShouldPayId()));
                        payItemPO.setFscOrderId(reqBO.getObjId());
                        //付款金额保留两位小数
                        BigDecimal payAmountLocal = financePayItemBO.getPayAmountLocal();
                        // BeanUtils has already copied the raw amount, and only a non-null value
                        // is rounded half up. For example, 10.005 becomes 10.01 and 10.004 becomes
                        // 10.00.
                        if (payAmountLocal != null) {
                            payItemPO.setPayAmountLocal(payAmountLocal.setScale(2, RoundingMode.HALF_UP));
                        }
                        financeItemList.add(payItemPO);
                        if (!CollectionUtils.isEmpty(financePayItemBO.getPlanList())) {
                            for (FscFinancePlanItemBO planItemBO : financePayItemBO.getPlanList()) {
                                FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                                BeanUtils.copyProperties(planItemBO, planPO);
                                planPO.setCaptialId(Sequence.getInstance().nextId());
                                planPO.setFscOrderId(reqBO.getObjId());
                                payItemPO.setShouldPayId(orderPayItemBO.getShouldPayId());
                                planPO.setShouldPayId(orderPayItemBO.getShouldPayId());
                                planPO.setFinancePayItemId(payItemPO.getFinancePayItemId());
                                capitalList.add(planPO);
                            }
                        }
                        if (!CollectionUtils.isEmpty(financePayItemBO.getDraftList())) {
                            for (FscFinanceDraftInfoBO draftInfoBO : financePayItemBO.getDraftList()) {
                                FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
                                BeanUtils.copyProperties(draftInfoBO, draftInfoPO);
                                draftInfoPO.setDraftId(Sequence.getInstance().nextId());
                                draftInfoPO.setFinancePayItemId(payItemPO.getFinancePayItemId());
                                draftInfoPO.setFscOrderId(reqBO.getObjId());
                                draftInfoPO.setCreateTime(new Date());
                                // Drafts carry the same bill type name and code as the bank rows;
                                // occupyDraft later sends these as each draft's bill type.
                                draftInfoPO.setExtbilltypeName(billtypeName);
                                draftInfoPO.setExtBizBilltype(extBizBilltype);
                                draftList.add(draftInfoPO);
                            }
                        }
                    }
                }
            }
            // Batches go in the order pay items, capital plans, drafts, bank statements,
            // reductions. A returned row count that differs from the list size throws 198888, and
            // later batches are not written.
            if (!CollectionUtils.isEmpty(financeItemList)) {
                int count = fscFinancePayItemMapper.insertBatch(financeItemList);
                if (count != financeItemList.size()) {
                    throw new FscBusinessException("198888", "插入共享付款明细信息失败！");
                }
            }
            if (!CollectionUtils.isEmpty(capitalList)) {
                int count = fscFinanceCapitalPlanMapper.insertBatch(capitalList);
                if (count != capitalList.size()) {
                    throw new FscBusinessException("198888", "插入付款资金信息失败！");
                }
            }
            if (!CollectionUtils.isEmpty(draftList)) {
                int count = fscFinanceDraftInfoMapper.insertBatch(draftList);
                if (count != draftList.size()) {
                    throw new FscBusinessException("198888", "插入付款票据信息失败！");
                }
            }
            if (!CollectionUtils.isEmpty(bankList)) {
                int count = fscFinanceBankStatementMapper.insertBatch(bankList);
                if (count != bankList.size()) {
                    throw new FscBusinessException("198888", "插入付款流水信息失败！");
                }
            }
            if (!CollectionUtils.isEmpty(reduceList)) {
                int count = fscFinancePayReduceMapper.insertBatch(reduceList);
                if (count != reduceList.size()) {
                    throw new FscBusinessException("198888", "插入付款流水信息失败！");
                }
            }

            //第2步执行财务占用
            if ("1".equals(reqBO.getOperationType().toString())) {
                // The operation type is compared through toString, so a null value throws
                // NullPointerException after the inserts; any value other than "1" stores the data
                // without reserving it.
                occupyPayInfo(capitalList, draftList, bankList, reqBO);
            }

            // Success is returned only once the inserts and, if requested, the occupation have all
            // finished without an exception.
            FscFinanceCapitalInfoAtomRspBO rspBO = new FscFinanceCapitalInfoAtomRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } else {
            throw new FscBusinessException("198888", "付款信息不能为空");
        }
    }

    /**
     * Any of the three lists may be null or empty and is then skipped. logPoList is shared by the
     * steps, so when a later step fails it holds the entries appended by earlier calls. For
     * example, if capital and draft succeed and bank fails, the capital and draft entries are
     * saved for rollback.
     */
    private void occupyPayInfo(List<FscFinanceCapitalPlanPO> capitalList, List<FscFinanceDraftInfoPO> draftList, List<FscFinanceBankStatementPO> bankList, FscFinanceCapitalInfoAtomReqBO reqBO) {
        //操作日志
        List<FscPurchasePushLogPo> logPoList = new ArrayList<>();
        try {
            if (!CollectionUtils.isEmpty(capitalList)) {
                occupyCapital(capitalList, reqBO, logPoList);
            }
            if (!CollectionUtils.isEmpty(draftList)) {
                occupyDraft(draftList, reqBO, logPoList);
            }
            if (!CollectionUtils.isEmpty(bankList)) {
                occupyBank(bankList, reqBO, logPoList);
            }
            // Push logs are stored only when all steps succeed. A failure here is only logged and
            // does not undo the reservations already made.
            if (!CollectionUtils.isEmpty(logPoList)) {
                try {
                    fscPurchasePushLogMapper.insertBatch(logPoList);
                } catch (Exception e) {
                    log.error("存储占用日志信息失败！");
                }
            }
        } catch (Exception e) {
            // The rollback log is written in its own REQUIRES_NEW transaction, so it commits
            // independently of any surrounding transaction before the exception is rethrown.
            TransactionTemplate rollBackLogTemplate = new TransactionTemplate(transactionManager);
            rollBackLogTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            rollBackLogTemplate.execute(status -> {
                saveNeedRollBackLog(reqBO, logPoList);
                return null;
            });
            // Every failure is rethrown with code 198888 and only the original message, including
            // a capital failure that carried the remote response code.
            throw new FscBusinessException("198888", e.getMessage());
        }
    }

    /**
     * 占用资金计划信息
     **/
    private void occupyCapital(List<FscFinanceCapitalPlanPO> capitalList, FscFinanceCapitalInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList) {
        // Loads the order's finance record by objId, which supplies the pay source, business type
        // and cash unit code read below. If no record is found, the code ends in
        // NullPointerException, which occupyPayInfo rethrows as 198888.
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getObjId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        List<FscFinanceOccupyCapitalBO> occupyList = new ArrayList<>(capitalList.size());
        String orderNo = reqBO.getObjNo();
        // orderNo becomes the fsc order number only when the request's pay source is 1. It is used
        // below only when the finance record's pay source is also 1; for example, request 1 with
        // record 2 still bills under objNo.
        if (paySource.equals(reqBO.getPaySource())) {
            orderNo = reqBO.getFscOrderNo();
        }
        for (FscFinanceCapitalPlanPO planPO : capitalList) {
            FscFinanceOccupyCapitalBO capitalBO = new FscFinanceOccupyCapitalBO();
            capitalBO.setAmount(planPO.getOccAmount());
            // The capital plan ID, as text, is the reference sent for each line.
            capitalBO.setGuid(planPO.getCaptialId() + "");
            capitalBO.setLedgerType(planPO.getExt1());
            capitalBO.setPlanDayItem(planPO.getPlanItemCode());
            if (paySource.equals(financePO.getPaySource())) {
                capitalBO.setBillCode(orderNo);
            } else {
                capitalBO.setBillCode(reqBO.getObjNo());
            }
            capitalBO.setBizTypeCode(financePO.getBizTypeCode());
            capitalBO.setInvestPlanId(planPO.getExt2());
            occupyList.add(capitalBO);
        }
        FscFinanceOccupyCapitalReqBO capitalReqBO = new FscFinanceOccupyCapitalReqBO();
        capitalReqBO.setUnitCode(financePO.getCashUnitCode());
        // The whole request takes its period from the first plan; capitalList is non-empty here
        // because occupyPayInfo checks it before calling.
        capitalReqBO.setPeriod(capitalList.get(0).getPeriod());
        capitalReqBO.setList(occupyList);
        // One call reserves all plan lines, and the reply's raw string is kept for the push log.
        FscFinanceOccupyRspBO occupyRspBO = fscFinanceOccupyOrReleaseCapitalService.occupyCapital(capitalReqBO);
        if (!"0000".equals(occupyRspBO.getRespCode())) {
            if (enableFlag) {
                throw new FscBusinessException(occupyRspBO.getRespCode(), "占用资金计划信息失败！" + occupyRspBO.getRespDesc());
            }
        }
        // The fastjson-serialized request is stored as the pushed data, so the log records the
        // same payload that was sent.
        logPoList.add(addPushLog(reqBO.getObjId(), reqBO.getObjNo(), JSONObject.toJSONString(capitalReqBO), occupyRspBO.getRespStr(), FscConstants.FscPurchasePushType.FINANCE_CAPITAL));
    }

    /**
     * 付款票据信息占用
     **/
    private void occupyDraft(List<FscFinanceDraftInfoPO> draftList, FscFinanceCapitalInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList) {
        // Drafts are split by type: receivable and pledge drafts go to the draft service, and all
        // other types go to the supply-chain service. Each non-empty group makes one call and
        // appends one push log, with the supply group first.
        List<FscFinanceOccupySupplyBO> supplyList = new ArrayList<>();
        List<FscFinanceOccupyDraftBO> receivableBOList = new ArrayList<>();
        //1.判断需要占用的是那种
        for (FscFinanceDraftInfoPO draftInfoPO : draftList) {
            if (FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType()) || FscConstants.FinanceDraftType.PLEDGE.equals(draftInfoPO.getDraftType())) {
                FscFinanceOccupyDraftBO draftBO = new FscFinanceOccupyDraftBO();
                draftBO.setCreateUser(reqBO.getUserName());
                draftBO.setCreateUserName(reqBO.getName());
                draftBO.setOrgId(reqBO.getFinanceOrgId());
                draftBO.setOrgName(reqBO.getFinanceOrgName());
                draftBO.setBizClaimAmt(draftInfoPO.getOccAmtLocal());
                draftBO.setClaimTime(DateUtil.dateToStrLong(draftInfoPO.getCreateTime()));
                draftBO.setBilltypeName(draftInfoPO.getExtbilltypeName());
                draftBO.setExtBizBilltype(draftInfoPO.getExtBizBilltype());
                draftBO.setLedgerReceGuid(draftInfoPO.getGuid());
                draftBO.setHeadGuid(draftInfoPO.getDraftId() + "");
                // The bill code follows the request's pay source: 1 uses the fsc order number, and
                // anything else, including null, uses objNo.
                if (paySource.equals(reqBO.getPaySource())) {
                    draftBO.setBillCode(reqBO.getFscOrderNo());
                } else {
                    draftBO.setBillCode(reqBO.getObjNo());
                }
                if (FscConstants.FinanceDraftType.PLEDGE.equals(draftInfoPO.getDraftType())) {
                    draftBO.setClaimSource("1");
                } else {
                    draftBO.setClaimSource("2");
                }
                receivableBOList.add(draftBO);
            } else {
                FscFinanceOccupySupplyBO supplyBO = new FscFinanceOccupySupplyBO();
                supplyBO.setBizClaimAmount(draftInfoPO.getOccAmtLocal());
                supplyBO.setHeadGuid(draftInfoPO.getDraftId() + "");
                if (paySource.equals(reqBO.getPaySource())) {
                    supplyBO.setBillCode(reqBO.getFscOrderNo());
                } else {
                    supplyBO.setBillCode(reqBO.getObjNo());
                }
                supplyBO.setClaimTime(DateUtil.dateToStrLong(draftInfoPO.getCreateTime()));
                supplyBO.setCreateUser(reqBO.getName());
                supplyBO.setCreateUserName(reqBO.getUserName());
                supplyBO.setLedgerSupplyGuid(draftInfoPO.getGuid());
                supplyBO.setExtBizBillType(draftInfoPO.getExtBizBilltype());
                supplyBO.setExtBizTypeName(draftInfoPO.getExtbilltypeName());
                supplyBO.setOrgId(reqBO.getFinanceOrgId());
                supplyBO.setOrgName(reqBO.getFinanceOrgName());
                supplyList.add(supplyBO);
            }
        }
        if (!CollectionUtils.isEmpty(supplyList)) {
            FscFinanceOccupySupplyReqBO supplyReqBO = new FscFinanceOccupySupplyReqBO();
            supplyReqBO.setSupplyList(supplyList);
            FscFinanceOccupyRspBO occupyRspBO = fscFinanceOccupyOrReleaseSupplyService.occupySupply(supplyReqBO);
            if (!"0000".equals(occupyRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "占用供应链台账失败：" + occupyRspBO.getRespDesc());
            }
            // Reply data is keyed by the row's guid and draft ID joined by a hyphen; for example,
            // guid G7 and draft ID 15 give "G7-15". Receivable drafts are skipped here, and a row
            // with no matching key gets a null ext ID.
            for (FscFinanceDraftInfoPO draftInfoPO : draftList) {
                if (FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())) {
                    continue;
                }
                draftInfoPO.setExtId((String) occupyRspBO.getData().get(draftInfoPO.getGuid() + "-" + draftInfoPO.getDraftId()));
            }
            logPoList.add(addPushLog(reqBO.getObjId(), reqBO.getObjNo(), JSONObject.toJSONString(supplyList), occupyRspBO.getRespStr(), FscConstants.FscPurchasePushType.FINANCE_SUPPLY));
        }
        if (!CollectionUtils.isEmpty(receivableBOList)) {
            FscFinanceOccupyDraftReqBO draftReqBO = new FscFinanceOccupyDraftReqBO();
            draftReqBO.setDraftList(receivableBOList);
            draftReqBO.setDraftType(FscConstants.FinanceDraftType.RECEIVABLE_DRAFT);
            FscFinanceOccupyRspBO occupyRspBO = fscFinanceOccupyOrDraftService.occupyDraft(draftReqBO);
            if (!"0000".equals(occupyRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "应收票据失败：" + occupyRspBO.getRespDesc());
            }
            // This pass skips only receivable-supply drafts. It sets the ext ID of every other
            // draft from the draft service reply, replacing any value the supply pass wrote.
            for (FscFinanceDraftInfoPO draftInfoPO : draftList) {
                if (FscConstants.FinanceDraftType.RECEIVABLE_SUPPLY.equals(draftInfoPO.getDraftType())) {
                    continue;
                }
                draftInfoPO.setExtId((String) occupyRspBO.getData().get(draftInfoPO.getGuid() + "-" + draftInfoPO.getDraftId()));
            }
            logPoList.add(addPushLog(reqBO.getObjId(), reqBO.getObjNo(), JSONObject.toJSONString(receivableBOList), occupyRspBO.getRespStr(), FscConstants.FscPurchasePushType.FINANCE_DRAFT));
        }
        // Ext IDs for the whole draft list are written back in one batch after both calls; if
        // either call throws, nothing is written back.
        fscFinanceDraftInfoMapper.updateExtIdBatch(draftList);
    }


    /**
     * 付款流水信息占用
     **/
    private void occupyBank(List<FscFinanceBankStatementPO> bankList, FscFinanceCapitalInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList) {
        // All bank rows go out in one request with claim type "1". On success, each row's ext ID
        // is read from the reply by guid and statement ID (for example, "G3-42") and written back
        // in one batch, and only then is the push log appended.
        FscFinanceOccupyBankReqBO bankReqBO = new FscFinanceOccupyBankReqBO();
        List<FscFinanceOccupyBankBO> bankBOList = new ArrayList<>();
        for (FscFinanceBankStatementPO bankStatementPO : bankList) {
            FscFinanceOccupyBankBO bankBO = new FscFinanceOccupyBankBO();
            bankBO.setFlowGuid(bankStatementPO.getGuid());
            bankBO.setHeadGuid(bankStatementPO.getStatementId() + "");
            if (paySource.equals(reqBO.getPaySource())) {
                bankBO.setBillCode(reqBO.getFscOrderNo());
            } else {
                bankBO.setBillCode(reqBO.getObjNo());
            }
            bankBO.setBizClaimAmt(bankStatementPO.getOccAmtLocal());
            bankBO.setCreateUser(reqBO.getUserName());
            bankBO.setCreateUserName(reqBO.getName());
            bankBO.setClaimTime(DateUtil.dateToStrLong(bankStatementPO.getCreateTime()));
            bankBO.setOrgId(reqBO.getFinanceOrgId());
            bankBO.setOrgName(reqBO.getFinanceOrgName());
            bankBO.setBilltypeName(bankStatementPO.getBilltypeName());
            bankBO.setExtBizBilltype(bankStatementPO.getExtBizBilltype());
            bankBO.setClaimType("1");
            bankBOList.add(bankBO);
        }
        bankReqBO.setBankList(bankBOList);
        FscFinanceOccupyRspBO occupyRspBO = fscFinanceOccupyOrReleaseBankService.occupyBank(bankReqBO);
        if (!"0000".equals(occupyRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "占用银行流水信息失败:" + occupyRspBO.getRespDesc());
        }
        for (FscFinanceBankStatementPO bankStatementPO : bankList) {
            bankStatementPO.setExtId((String) occupyRspBO.getData().get(bankStatementPO.getGuid() + "-" + bankStatementPO.getStatementId()));
        }
        fscFinanceBankStatementMapper.updateExtIdBatch(bankList);
        logPoList.add(addPushLog(reqBO.getObjId(), reqBO.getObjNo(), JSONObject.toJSONString(bankReqBO), occupyRspBO.getRespStr(), FscConstants.FscPurchasePushType.FINANCE_BANK));
    }


    /**
     * Status is always SUCCESS because callers append a log only after checking the external
     * reply. The object ID and number come from the request, never from individual rows.
     */
    private FscPurchasePushLogPo addPushLog(Long billId, String billNo, String reqData, String respData, Integer type) {
        FscPurchasePushLogPo logPo = new FscPurchasePushLogPo();
        logPo.setId(Sequence.getInstance().nextId());
        logPo.setCreateTime(new Date());
        logPo.setObjectId(billId);
        logPo.setObjectNo(billNo);
        logPo.setPushData(reqData);
        logPo.setRespData(respData);
        logPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
        logPo.setType(type);
        return logPo;
    }


    /**
     * Reserves rows stored earlier without inserting anything. Only ID, number, user and finance
     * organisation are copied, so pay source and fsc order number stay null and every bill code
     * falls back to objNo; null lists are skipped.
     */
    @Override
    public FscFinanceOccupyAtomRspBO dealOccupyFinanceInfo(FscFinanceOccupyAtomReqBO reqBO) {
        FscFinanceCapitalInfoAtomReqBO atomReqBO = new FscFinanceCapitalInfoAtomReqBO();
        atomReqBO.setObjId(reqBO.getObjId());
        atomReqBO.setObjNo(reqBO.getObjNo());
        atomReqBO.setUserName(reqBO.getUserName());
        atomReqBO.setName(reqBO.getName());
        atomReqBO.setFinanceOrgId(reqBO.getFinanceOrgId());
        atomReqBO.setFinanceOrgName(reqBO.getFinanceOrgName());
        occupyPayInfo(reqBO.getCapitalList(), reqBO.getDraftList(), reqBO.getBankList(), atomReqBO);
        FscFinanceOccupyAtomRspBO rspBO = new FscFinanceOccupyAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 存储需要回滚的数据
     **/
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void saveNeedRollBackLog(FscFinanceCapitalInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList) {
        try {
            String dataString = JSONObject.toJSONString(logPoList);
            List<FscFinanceRollBackLogPO> logPOList = JSONObject.parseArray(dataString, FscFinanceRollBackLogPO.class);
            for (FscFinanceRollBackLogPO logPO : logPOList) {
                logPO.setExt1("1");
            }
            fscFinanceRollBackLogMapper.insertBatch(logPOList);
        } catch (Exception e) {
            log.error("存储回滚日志信息失败：{}", e.getMessage());
        }

    }
}
