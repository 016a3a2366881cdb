/*
 * Switches an order's payment setup between advance deposit and credit (payment-days) billing, and
 * rewrites its transaction log, account totals and credit balances to match. dealPayConfChange
 * first reads the order's log rows in the categories being left. When the order has none, it falls
 * back to a parent order's row. Moving to advance freezes deposit through dealAccountAdvanceDeduct
 * (and pays it at once for order state 1105), then hands credit back through creditChange with -1.
 * Moving away reverses the deposit and charges credit with +1. The old rows are deleted only after
 * these steps, and the collected new rows are batch-inserted last.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscMerchantBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscPayConfChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayConfChangeBusiServiceReqBo;
import com.zenronix.fsc.common.busi.bo.FscPayConfChangeBusiServiceRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderIdQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton whose fields are all injected mappers, remote services or configured values, so
 * per-call state lives in local POs and the request BO passed between the private methods.
 */
@Service
public class FscPayConfChangeBusiServiceImpl implements FscPayConfChangeBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayConfChangeBusiServiceImpl.class);

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    /**
     * 初始化默认的授信金额
     */
    @Value("${CREDIT_INIT_AMOUNT:1000000000}")
    private BigDecimal CREDIT_INIT_AMOUNT;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * Order service used by writeAdviceLog to turn a sale voucher number into an order id.
     */
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;

    /**
     * Inspection service used by writeAdviceLog to attach the first inspection voucher of an order
     * to a new log row.
     */
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * Tab id sent with the inspection-details page query in writeAdviceLog; it defaults to 80013
     * when acceptOrderTabId is not configured.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Claims a charge of the order amount for the buyer organization once the deposit has been
     * reversed.
     */
    @Autowired
    private FscAccountChargeClaimAbilityService fscAccountChargeClaimAbilityService;

    @Override
    public FscPayConfChangeBusiServiceRspBo dealPayConfChange(FscPayConfChangeBusiServiceReqBo reqBo) {
        FscPayConfChangeBusiServiceRspBo rspBo = new FscPayConfChangeBusiServiceRspBo();
        // This query object is reused unchanged by deleteBy at the end. Its org, order code and
        // category list therefore decide which old rows are removed afterwards.
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setOrgId(reqBo.getOrgIdWeb());
        fscPayLogPO.setBusiOrderNo(reqBo.getOrderCode());
        List<Integer> busiCategoryList = new ArrayList<>();

        // TO_ADVANCE collects the credit-side categories being left behind. Any other change type
        // collects the four advance-deposit categories.
        if(FscConstants.PayConfChangeType.TO_ADVANCE.equals(reqBo.getChangeType())){
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_REFUND);
            busiCategoryList.add(FscConstants.FscBusiCategory.PERIOD_PAY);
        }else{
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_REFUND);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
        }
        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        // Only rows of the current order code are read here; parent-order rows are reached only
        // through the fallback below.
        List<FscPayLogPO> payLogList = fscPayLogMapper.getList(fscPayLogPO);
        FscPayLogPO infoPO = new FscPayLogPO();
        // With no rows for this order, one representative row of the parent order is used as the
        // source of user, time and order-type details.
        if(CollectionUtils.isEmpty(payLogList)){
            // A blank parent order code leaves nothing to fall back on, so the change is refused.
            if(StringUtils.isEmpty(reqBo.getParentOrderCode())){
                throw new FscBusinessException("191000", "查询交易明细为空!");
            }
            //当前订单无交易明细时，取母单的交易明细作为基础信息
            infoPO.setOrgId(reqBo.getOrgIdWeb());
            if(StringUtils.isEmpty(reqBo.getParentOrderCode())){
                infoPO.setBusiOrderNo(reqBo.getOrderCode().substring(0,reqBo.getOrderCode().indexOf("-")));
            }else{
                infoPO.setBusiOrderNo(reqBo.getParentOrderCode());
            }

            // Picks a single category for the parent lookup: ORDER_PAY when moving to advance,
            // ADVANCE_FREEZE otherwise.
            if(FscConstants.PayConfChangeType.TO_ADVANCE.equals(reqBo.getChangeType())){
                infoPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            }else{
                infoPO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
            }
            // getModelBy yields one row or null, and null is rejected just as an empty list is
            // above.
            infoPO = fscPayLogMapper.getModelBy(infoPO);
            if(infoPO == null){
                throw new FscBusinessException("191000", "查询交易明细为空!");
            }
        }else{
            // The first row supplies the descriptive fields copied into the deduct request below.
            infoPO = payLogList.get(0);
            // Each row gets a new sequence id before insertBatchChange writes the batch, so the
            // written rows do not take the ids of the rows still in the table.
            for (FscPayLogPO po : payLogList) {
                long id = Sequence.getInstance().nextId();
                po.setId(id);
            }
            fscPayLogMapper.insertBatchChange(payLogList);
        }
        FscMerchantBO beforeMerchant = reqBo.getBeforeMerchant();
        FscMerchantBO afterMerchant = reqBo.getAfterMerchant();

        // This request BO is built once and then mutated by each dealAccountAdvanceDeduct call.
        // Fields such as operation type and total amount carry over from one call to the next.
        FscAccountAdvanceDeductAtomReqBO fscAccountAdvanceDeductAtomReqBO = new FscAccountAdvanceDeductAtomReqBO();
        fscAccountAdvanceDeductAtomReqBO.setCreditOrgId(reqBo.getOrgIdWeb());
        fscAccountAdvanceDeductAtomReqBO.setCreditOrgCode(reqBo.getOrgCodeWeb());
        // The supplier is the merchant the order is being moved to; dealAccountAdvanceDeduct
        // resolves the merchant record from this org id.
        fscAccountAdvanceDeductAtomReqBO.setSupId(afterMerchant.getOrgId());
        fscAccountAdvanceDeductAtomReqBO.setTotalAmount(reqBo.getOrderAmount());
        // Pay business "1" is the same key used for the credit balance and the log rows in this
        // class.
        fscAccountAdvanceDeductAtomReqBO.setPayBusiness("1");
        fscAccountAdvanceDeductAtomReqBO.setOrderNo(reqBo.getOrderCode());
        fscAccountAdvanceDeductAtomReqBO.setName(infoPO.getUserName());
        fscAccountAdvanceDeductAtomReqBO.setBusiTime(infoPO.getBusiTime());
        fscAccountAdvanceDeductAtomReqBO.setBusiOrderType(infoPO.getBusiOrderType());
        fscAccountAdvanceDeductAtomReqBO.setOrderType(infoPO.getOrderType());
        fscAccountAdvanceDeductAtomReqBO.setTradeMode(infoPO.getTradeMode());
        fscAccountAdvanceDeductAtomReqBO.setObjId(infoPO.getObjId());
        fscAccountAdvanceDeductAtomReqBO.setUserName(infoPO.getCreateOperId());
        fscAccountAdvanceDeductAtomReqBO.setParentOrderNo(reqBo.getParentOrderCode());

        //后续要将交易明细插入
        List<FscPayLogPO> insertLog = new ArrayList<>();

        if(FscConstants.PayConfChangeType.TO_ADVANCE.equals(reqBo.getChangeType())){
            //先冻结预存款
            fscAccountAdvanceDeductAtomReqBO.setOperationType(0);
            // Operation 0 freezes the full order amount on the buyer's account and appends a
            // freeze log row to insertLog. isPay only matters for operation 2.
            dealAccountAdvanceDeduct(fscAccountAdvanceDeductAtomReqBO,insertLog,false);

            // For order state 1105, the freeze just logged is consumed at once as a payment. That
            // row is not stored yet, so it is handed over as FreezePayLog and the database lookup
            // for a freeze record is skipped.
            if(reqBo.getOrderState() == 1105){
                fscAccountAdvanceDeductAtomReqBO.setOperationType(1);
                fscAccountAdvanceDeductAtomReqBO.setOrderNo(reqBo.getOrderCode());
                fscAccountAdvanceDeductAtomReqBO.setFreezePayLog(insertLog.get(0));
                dealAccountAdvanceDeduct(fscAccountAdvanceDeductAtomReqBO,insertLog,false);
            }

            // A symbol of -1 hands the order amount back to the previous merchant's credit
            // balance, and no log row is written for it.
            creditChange(reqBo,new BigDecimal(-1),infoPO);
        }else {
            //若为非母单回写子单，清洗一下现有的交易明细
            if(!(infoPO.getBusiOrderNo().equals(reqBo.getOrderCode()))){
                if(infoPO.getAdvanceAmt().compareTo(BigDecimal.ZERO) > 0){
                    //优先扣款
                    FscPayLogPO po = new FscPayLogPO();
                    po.setId(infoPO.getId());
                    po.setAdvanceAmt(infoPO.getAdvanceAmt());
                    po.setOverdraftAmt(infoPO.getOverdraftAmt());

                    // Example: parent advance 300, overdraft 50, order 100 gives advance 200. For
                    // order 400, overdraft becomes 50 - 400 + 300 = -50 and advance becomes 0.
                    if(po.getAdvanceAmt().compareTo(reqBo.getOrderAmount()) > 0){
                        //余额大于扣款
                        po.setAdvanceAmt(po.getAdvanceAmt().subtract(reqBo.getOrderAmount()));
                    }else{
                        po.setOverdraftAmt(po.getOverdraftAmt().subtract(reqBo.getOrderAmount()).add(po.getAdvanceAmt()));
                        po.setAdvanceAmt(BigDecimal.ZERO);
                    }
                    // Only id, advance and overdraft are set on po, so only those parent-row
                    // amounts are sent to updateById.
                    fscPayLogMapper.updateById(po);
                }
            }
            // A symbol of +1 charges the new merchant's credit. It also turns infoPO into a fresh
            // ORDER_PAY row of type PAYMENT_DAYS and inserts it.
            creditChange(reqBo,new BigDecimal(1),infoPO);
            fscAccountAdvanceDeductAtomReqBO.setOperationType(2);
            // Operation 2 refunds the deposit side. With state 1105 the refund comes off the used
            // amount, otherwise off the frozen amount. No log row is added for it.
            dealAccountAdvanceDeduct(fscAccountAdvanceDeductAtomReqBO,insertLog,reqBo.getOrderState() == 1105);

            FscAccountChargeClaimAbilityReqBO fscAccountChargeClaimAbilityReqBO = new FscAccountChargeClaimAbilityReqBO();
            fscAccountChargeClaimAbilityReqBO.setOrgIdWeb(reqBo.getOrgIdWeb());
            fscAccountChargeClaimAbilityReqBO.setChargeAmount(reqBo.getOrderAmount());
            fscAccountChargeClaimAbilityService.dealAccountChargeClaimed(fscAccountChargeClaimAbilityReqBO);
        }
        // Removes the original rows in the categories being left, using the filter built at the
        // start of the method.
        fscPayLogMapper.deleteBy(fscPayLogPO);

        // insertLog may stay empty on the non-advance path, because operation 2 returns before
        // adding a row; the pay type is then left unset.
        if(!CollectionUtils.isEmpty(insertLog)){
            fscPayLogMapper.insertBatch(insertLog);
            // The first entry is the freeze row from operation 0, so its pay type is the one
            // reported.
            rspBo.setAdvancePayType(insertLog.get(0).getAdvancePayType());
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /*
        授信额度变化
     */
    private void creditChange(FscPayConfChangeBusiServiceReqBo reqBo, BigDecimal symbol, FscPayLogPO fscPayLogPO){
        // Mutates the caller's log object, which later becomes the inserted ORDER_PAY row when
        // symbol is positive.
        fscPayLogPO.setBusiOrderNo(reqBo.getOrderCode());
        FscMerchantBO fscMerchantBO = reqBo.getBeforeMerchant();
        // A positive symbol means charging the new merchant. The passed log is reset into a new
        // payment-days record with a fresh id and zero deposit and overdraft splits. A negative
        // symbol keeps the previous merchant and writes no log.
        if(symbol.compareTo(BigDecimal.ZERO) > 0){
            fscPayLogPO.setId(Sequence.getInstance().nextId());
            fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            fscPayLogPO.setOverdraftBeforeAmount(BigDecimal.ZERO);
            fscPayLogPO.setOverdraftAfterAmount(BigDecimal.ZERO);
            fscPayLogPO.setAdvanceBeforeAmount(BigDecimal.ZERO);
            fscPayLogPO.setAdvanceAfterAmount(BigDecimal.ZERO);
            fscPayLogPO.setOverdraftAmt(BigDecimal.ZERO);
            fscPayLogPO.setAdvanceAmt(BigDecimal.ZERO);
            fscPayLogPO.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
            fscMerchantBO = reqBo.getAfterMerchant();
        }

        // The credit balance row is keyed by merchant, buyer org and pay business "1".
        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(fscMerchantBO.getMerchantId());
        fscCreditBalancePo.setPurOrgId(reqBo.getOrgIdWeb());
        fscCreditBalancePo.setPayBusiness("1");
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        // Signed charge: an order of 100 with symbol -1 gives -100, which raises the available
        // amount when applied.
        BigDecimal totalAmt = reqBo.getOrderAmount().multiply(symbol);
        // No balance row yet, so one is created from the merchant's credit limit, or from
        // CREDIT_INIT_AMOUNT when the limit is null. Example: limit 1000 and charge 100 give
        // available 900 and used 100. A charge of -100 gives available 1100 and used -100.
        if (null == fscCreditBalance) {
            if (fscMerchantBO.getPayCreditAmount() == null) {
                fscMerchantBO.setPayCreditAmount(CREDIT_INIT_AMOUNT);
            }
            fscCreditBalancePo.setAvailableAmount(fscMerchantBO.getPayCreditAmount().subtract(totalAmt));
            fscCreditBalancePo.setCreditAmount(fscMerchantBO.getPayCreditAmount());
            fscCreditBalancePo.setPayBusiness("1");
            fscCreditBalancePo.setUsedAmount(totalAmt);
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalancePo.setTotalCostAmout(totalAmt);
            fscCreditBalancePo.setReturnedAmout(BigDecimal.ZERO);
            // The new row is refused only when credit exhaustion is 0, pay flag is 1 and the limit
            // is below the charge. This check runs before the insert.
            if (fscMerchantBO.getCreditExhaustion() != null && fscMerchantBO.getCreditExhaustion().equals(0)
                    && fscMerchantBO.getPayCreditAmount().compareTo(totalAmt) < 0 && fscMerchantBO.getPayFlag() != null && fscMerchantBO.getPayFlag() == 1) {
                throw new FscBusinessException("194304", "授信额度不足，联系运营人员处理!");
            }
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
            //生成交易流水
            if (totalAmt.compareTo(BigDecimal.ZERO) > 0) {

                fscPayLogPO.setBusiBeforeAmount(fscCreditBalancePo.getCreditAmount());
                fscPayLogPO.setBusiAfterAmount(fscCreditBalancePo.getCreditAmount().subtract(totalAmt));
                fscPayLogMapper.insert(fscPayLogPO);
            }
        }else{
            // When the merchant's pay credit amount is null, the configured default is used here
            // as well, as in the branch above.
            if (fscMerchantBO.getPayCreditAmount() == null) {
                fscMerchantBO.setPayCreditAmount(CREDIT_INIT_AMOUNT);
            }
            // The stored limit is synced with the merchant's limit before the amounts change.
            // Example: stored 800 and merchant 1000 updates the row to 1000.
            if (fscCreditBalance.getCreditAmount().compareTo(fscMerchantBO.getPayCreditAmount())!=0) {
                //如果商户的授信额度发生变化,更新授信表中的额度信息与商户表一致
                fscCreditBalance.setCreditAmount(fscMerchantBO.getPayCreditAmount());
                fscCreditBalanceMapper.updateCreditBalance(fscCreditBalance);
            }
            // The charge is split into two non-negative figures: a positive charge counts as cost,
            // and a negative one counts as returned by its absolute value.
            BigDecimal totalCostAmout = BigDecimal.ZERO;
            BigDecimal returnedAmout = BigDecimal.ZERO;
            if (totalAmt.compareTo(BigDecimal.ZERO) > 0) {
                totalCostAmout = totalAmt;
                // The log's before and after come from the available amount read before
                // updateAmtById runs. Example: available 900 and charge 100 give 900 and 800.
                fscPayLogPO.setBusiBeforeAmount(fscCreditBalance.getAvailableAmount());
                fscPayLogPO.setBusiAfterAmount(fscCreditBalance.getAvailableAmount().subtract(totalAmt));
                fscPayLogMapper.insert(fscPayLogPO);
            }
            if (totalAmt.compareTo(BigDecimal.ZERO) < 0) {
                returnedAmout = totalAmt.abs();
            }
            // Null merchant settings are sent to the mapper as credit exhaustion 0 and pay flag 1.
            int creditException = fscMerchantBO.getCreditExhaustion() == null ? 0 : fscMerchantBO.getCreditExhaustion();
            int payFlag = fscMerchantBO.getPayFlag() == null ? 1 : fscMerchantBO.getPayFlag();
            // The update is expected to touch exactly one row; any other count is treated as
            // failure and explained from the earlier read.
            int result = fscCreditBalanceMapper.updateAmtById(fscMerchantBO.getMerchantId(), reqBo.getOrgIdWeb(), "1", totalAmt, totalCostAmout, returnedAmout, creditException, payFlag);
            if (result != 1) {
                BigDecimal availableAmount = fscCreditBalance.getAvailableAmount();
                BigDecimal creditAmount = fscCreditBalance.getCreditAmount();
                // These checks use the balance read before the update. If none of them matches,
                // a general failure is raised.
                if (availableAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    // Example checks: available 50 with charge 80 fails the second test. Available
                    // 950, limit 1000 and charge -100 fail the third, since 950 + 100 exceeds
                    // 1000.
                    throw new FscBusinessException("194304", "授信额度不足，联系运营人员处理");
                } else if (totalAmt.compareTo(BigDecimal.ZERO) > 0 && availableAmount.compareTo(totalAmt) < 0) {
                    throw new FscBusinessException("194304", "授信额度可用金额小于扣减金额");
                } else if (totalAmt.compareTo(BigDecimal.ZERO) < 0 && availableAmount.add(totalAmt.abs()).compareTo(creditAmount) > 0) {
                    throw new FscBusinessException("194304", "授信额度扣减金额加上可用金额大于授信额度");
                } else {
                    throw new FscBusinessException("194304", "操作失败,更新授信额度失败！");
                }
            }
        }
    }

    /**
     * 预存款扣减公共方法
     *
     * @param reqBO 预存款扣减所需信息
     *              操作类型
     *              订单号
     *              扣减金额
     *              优先扣减预存款
     *              供应商id
     *              采购商id
     * @param insertLog 待写入的交易明细
     * @param isPay 退款时是否扣回已使用金额，否则扣回冻结金额
     */
    private void dealAccountAdvanceDeduct(FscAccountAdvanceDeductAtomReqBO reqBO, List<FscPayLogPO> insertLog,boolean isPay) {

        // Finds the supplier merchant by org id, requiring it to be not deleted, enabled, matching
        // the pay business scene and flagged as not exceptional. Without such a merchant nothing
        // can be deducted.
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setEnable(1);
        fscMerchantPo.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        if (null == fscMerchantPo) {
            throw new FscBusinessException("194304", "查询商户为空");
        }

        //查询该商户下对应采购单位的子商户，存在则以子商户信息为准
        FscMerchantPO merchant = new FscMerchantPO();
        // Looks for a child merchant under that supplier for this buyer org. When one is found,
        // copyProperties overwrites the supplier's fields with the child's.
        merchant.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setDelFlag(FscConstants.DicDelFlag.NO);
        merchant.setEnable(1);
        merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
        merchant.setPayObjId(reqBO.getCreditOrgId());
        merchant = fscMerchantMapper.getModelBy(merchant);
        if (null != merchant) {
            BeanUtils.copyProperties(merchant, fscMerchantPo);
        }
        // The merchant's overdraft is the starting credit limit; a qualifying department account's
        // own overdraft can replace it below.
        BigDecimal overdraft = fscMerchantPo.getOverdraft();

        FscAccountPO fscAccountPo = null;
        FscAccountPO deptAccount = null;
        FscAccountPO queryVo = new FscAccountPO();
        queryVo.setBusiType(reqBO.getPayBusiness());
        //优先使用部门账户
        if (reqBO.getDeptId() != null && !Objects.equals(reqBO.getCreditOrgId(), reqBO.getDeptId())) {
            queryVo.setOrgId(reqBO.getDeptId());
            queryVo.setOrgTreePath(reqBO.getCreditOrgId().toString());
            deptAccount = fscAccountMapper.getModelBy(queryVo);
            if (deptAccount != null && (deptAccount.getAdvanceAmount().compareTo(BigDecimal.ZERO) > 0
                    || deptAccount.getOverdraftAmount().compareTo(BigDecimal.ZERO) > 0)) {
                overdraft = deptAccount.getOverdraft();
                fscAccountPo = deptAccount;
            }
        }
        // The dept filters are cleared so the same query object finds the organization-level
        // account by org code.
        queryVo.setOrgId(null);
        queryVo.setOrgTreePath(null);
        queryVo.setOrgCode(reqBO.getCreditOrgCode());
        FscAccountPO parentAccountPo = fscAccountMapper.getModelBy(queryVo);


        // At least one account must exist; the department account wins, otherwise the organization
        // account is used.
        if (fscAccountPo == null && parentAccountPo == null) {
            throw new FscBusinessException("194304", "未查询到账户相关信息！");
        }

        if (fscAccountPo == null) {
            fscAccountPo = parentAccountPo;
        }
        //减去分配授信额度
        overdraft = overdraft.subtract(fscAccountPo.getDistributeOverdraftAmount());

        // Example: advance 1000, frozen 200, used 300 and distributed 100 give available deposit
        // 400. A merchant overdraft of 500 minus 50 distributed gives 450 of usable credit.
        BigDecimal totalAmt = reqBO.getTotalAmount();
        //减去冻结、已使用及分配预存款额度
        BigDecimal totalAvailableCredit = fscAccountPo.getAdvanceAmount().subtract(fscAccountPo.getFreezeAmount()).subtract(fscAccountPo.getUseAmount()).subtract(fscAccountPo.getDistributeAdvanceAmount());
        FscPayLogPO fscPayLogPo = new FscPayLogPO();
        //有可能是冻结或者商城退款
        if (reqBO.getFreezePayLog() != null) {
            // A freeze row passed in by the caller is used as is, which lets a payment follow a
            // freeze in the same call before that row is stored.
            fscPayLogPo = reqBO.getFreezePayLog();
        } else {
            // Looks up this order's freeze rows first, to decide whether the parent order must be
            // searched instead.
            String orderNo = reqBO.getOrderNo();
            fscPayLogPo.setBusiOrderNo(orderNo);
            List<Integer> busiCategoryList = new ArrayList<>();
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
            fscPayLogPo.setBusiCategoryList(busiCategoryList);
            List<FscPayLogPO> fscPayLogPoList = fscPayLogMapper.getList(fscPayLogPo);
            // With no freeze on this order and a parent code present, the parent order's rows are
            // searched instead.
            if (CollectionUtils.isEmpty(fscPayLogPoList) && ! StringUtils.isEmpty(reqBO.getParentOrderNo())) {
                orderNo = reqBO.getParentOrderNo();
            }
            fscPayLogPo.setBusiOrderNo(orderNo);
            // Refund rows are read along with freezes so their amounts can be netted against the
            // frozen totals.
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_REFUND);

            //当前订单无冻结记录时，查询母单的冻结及退款记录
            fscPayLogPo.setBusiCategoryList(busiCategoryList);
            fscPayLogPoList = fscPayLogMapper.getList(fscPayLogPo);

            if (!CollectionUtils.isEmpty(fscPayLogPoList)) {
                BigDecimal busiAmount = BigDecimal.ZERO;
                BigDecimal advanceAmount = BigDecimal.ZERO;
                BigDecimal overdraftAmount = BigDecimal.ZERO;
                //剩余可余额退款
                for (FscPayLogPO po : fscPayLogPoList) {
                    // Sums amounts over all matched rows. Example: freeze advance 300 and a refund
                    // of -100 give a remaining advance of 200.
                    busiAmount = busiAmount.add(po.getBusiAmount());
                    advanceAmount = advanceAmount.add(po.getAdvanceAmt());
                    overdraftAmount = overdraftAmount.add(po.getOverdraftAmt());
                    //取冻结记录作为汇总结果
                    if (FscConstants.FscBusiCategory.ADVANCE_FREEZE.equals(po.getBusiCategory())) {
                        // The last freeze row in the list carries the summed figures; the totals
                        // are changed in memory only.
                        fscPayLogPo = po;
                    }
                }
                fscPayLogPo.setBusiAmount(busiAmount);
                fscPayLogPo.setAdvanceAmt(advanceAmount);
                fscPayLogPo.setOverdraftAmt(overdraftAmount);
                // The after-amount is the freeze's before-amount minus the summed advance.
                fscPayLogPo.setAdvanceAfterAmount(fscPayLogPo.getAdvanceBeforeAmount().subtract(advanceAmount));
                fscPayLogPo.setOverdraftAfterAmount(fscPayLogPo.getOverdraftAfterAmount().subtract(overdraftAmount));
            } else {
                // A null here means no freeze exists; operations 1 and 2 reject that, while
                // operation 0 does not use it.
                fscPayLogPo = null;
            }
        }


        //当前仅匹配冻结，付款，退款功能，若后续需要增加，在修改
        if (reqBO.getOperationType() == 0) {
            //预存款冻结
            reqBO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
            // Deposit alone is used only when it strictly exceeds the amount. Example: 400
            // available and 300 due gives advance 400 to 100 with the overdraft unchanged, so
            // advanceAmt is 300.
            if (totalAvailableCredit.compareTo(totalAmt) > 0) {
                //直接扣减
                reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
                reqBO.setOverdraftBefore(overdraft);
                reqBO.setOverdraftAfter(overdraft);
                reqBO.setAdvanceAfterAmount(totalAvailableCredit.subtract(totalAmt));
            } else {
                // 可用余额不足,判断可用授信额度是否足够
                if (totalAvailableCredit.add(overdraft).compareTo(totalAmt) < 0) {
                    // Rejected when deposit plus credit cannot cover the amount. Example: 400 +
                    // 450 < 900.
                    throw new FscBusinessException("194304", "预存款额度不足，联系运营人员处理！");
                } else {
                    // Example: 400 available, 450 credit and 600 due use all 400 of the deposit,
                    // and credit drops from 450 to 250. That gives advanceAmt 400 and overdraftAmt
                    // 200.
                    if (totalAvailableCredit.compareTo(BigDecimal.ZERO) > 0) {
                        reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
                        reqBO.setOverdraftBefore(overdraft);
                        reqBO.setOverdraftAfter(overdraft.subtract(totalAmt.subtract(totalAvailableCredit)));
                    } else {
                        // Negative deposit is taken out of credit first. Example: -100 available,
                        // 450 credit and 200 due give credit 350 falling to 150.
                        reqBO.setAdvanceBeforeAmount(BigDecimal.ZERO);
                        reqBO.setOverdraftBefore(overdraft.add(totalAvailableCredit));
                        reqBO.setOverdraftAfter(reqBO.getOverdraftBefore().subtract(totalAmt));
                    }
                    //授信额度减去被使用的授信额度
                    fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().add(reqBO.getOverdraftBefore().subtract(reqBO.getOverdraftAfter())));
                    // The account's overdraft amount has just grown by the credit taken. Either
                    // way the deposit after the freeze is zero.
                    reqBO.setAdvanceAfterAmount(BigDecimal.ZERO);
                }
            }
            // The frozen amount grows by the full order amount, whichever source covers it.
            fscAccountPo.setFreezeAmount(fscAccountPo.getFreezeAmount().add(reqBO.getTotalAmount()));
            // A count of zero or less from updateAmount is treated as failure, and the method
            // throws.
            int count = fscAccountMapper.updateAmount(fscAccountPo);
            if (count <= 0) {
                throw new FscBusinessException("194304", "操作失败,系统繁忙,请重新下单！");
            }
            // advanceAmt and overdraftAmt record how much came from each source, as before minus
            // after.
            reqBO.setAdvanceAmt(reqBO.getAdvanceBeforeAmount().subtract(reqBO.getAdvanceAfterAmount()));
            reqBO.setOverdraftAmt(reqBO.getOverdraftBefore().subtract(reqBO.getOverdraftAfter()));
        } else if (reqBO.getOperationType() == 1) {

            // A payment needs a freeze record, either the one passed in or one found above.
            if (fscPayLogPo == null) {
                throw new FscBusinessException("194304", "未查询到该订单冻结记录");
            }
            // Duplicate check: an existing ADVANCE_PAY row for this order number blocks a second
            // payment.
            FscPayLogPO payLogPo = new FscPayLogPO();
            payLogPo.setBusiOrderNo(reqBO.getOrderNo());
            payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_PAY);
            //重复付款校验
            int num = fscPayLogMapper.getCheckBy(payLogPo);
            if (num > 0) {
                throw new FscBusinessException("194304", "该订单已完成预存款验收扣减!");
            }
            // Pays from the account the freeze was recorded on when that is the department
            // account, and from the organization account otherwise.
            fscAccountPo = dealUseAccount(reqBO, parentAccountPo, deptAccount, fscPayLogPo);

            //可用余额大于0
            if (totalAvailableCredit.compareTo(BigDecimal.ZERO) > 0) {
                // Before and after match because the money was already frozen, so paying does not
                // move the available figures.
                reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
                reqBO.setAdvanceAfterAmount(totalAvailableCredit);
                reqBO.setOverdraftBefore(overdraft);
                reqBO.setOverdraftAfter(overdraft);
            } else {
                //可用授信额度有多少扣多少
                reqBO.setAdvanceBeforeAmount(BigDecimal.ZERO);
                reqBO.setAdvanceAfterAmount(BigDecimal.ZERO);
                // A negative deposit balance is folded into the credit shown, with the same value
                // before and after.
                reqBO.setOverdraftBefore(overdraft.add(totalAvailableCredit));
                reqBO.setOverdraftAfter(overdraft.add(totalAvailableCredit));
            }

            reqBO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_PAY);
            // The deposit and credit split is copied from the freeze record rather than being
            // worked out again.
            reqBO.setAdvanceAmt(fscPayLogPo.getAdvanceAmt());
            reqBO.setOverdraftAmt(fscPayLogPo.getOverdraftAmt());
            //使用
            fscAccountPo.setOrderAmount(reqBO.getTotalAmount());
            int count = fscAccountMapper.updateUseAmount(fscAccountPo);
            if (count <= 0) {
                throw new FscBusinessException("194304", "操作失败,更新账户信息失败！");
            }
            //如果此次支付有透支金额, 比较（预存款金额-已使用预存款）与此次透支金额的大小，得出需要冲账的金额
            if (reqBO.getOverdraftAmt().compareTo(BigDecimal.ZERO) > 0) {
                // Example: advance 1000 with 700 already used leaves 300. An overdraft of 200 is
                // then reimbursed in full, while 500 is reimbursed only up to 300. A zero or
                // negative remainder sets nothing, and writeAdviceLog stores that as zero.
                BigDecimal amt = fscPayLogMapper.getUsedAdvance(fscAccountPo.getOrgId());
                BigDecimal useAmt = fscAccountPo.getAdvanceAmount().subtract(amt);
                if (useAmt.compareTo(reqBO.getOverdraftAmt()) >= 0) {
                    reqBO.setReimbursementAmount(reqBO.getOverdraftAmt());
                } else if (useAmt.compareTo(BigDecimal.ZERO) > 0) {
                    reqBO.setReimbursementAmount(useAmt);
                }
            }
        } else if (reqBO.getOperationType() == 2) {
            // A refund needs a freeze record, either the one passed in or one found above.
            if (fscPayLogPo == null) {
                throw new FscBusinessException("194304", "未查询到该订单冻结记录");
            }
            //如果是退款,需转换负数
            if (reqBO.getTotalAmount().compareTo(BigDecimal.ZERO) > 0) {
                // Refunds work with negative amounts, so 100 becomes -100; an amount that is
                // already negative is left as it is.
                reqBO.setTotalAmount(reqBO.getTotalAmount().multiply(new BigDecimal(-1)));
            }
            fscAccountPo = dealUseAccount(reqBO, parentAccountPo, deptAccount, fscPayLogPo);
            //重复退款校验
            if (reqBO.getObjId() != null) {
                // Duplicate check: an existing refund row with the same object id and order number
                // blocks a repeat. The check is skipped when no object id is set.
                FscPayLogPO payLogPo = new FscPayLogPO();
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_REFUND);
                payLogPo.setObjId(reqBO.getObjId());
                payLogPo.setBusiOrderNo(reqBO.getOrderNo());
                int num = fscPayLogMapper.getCheckBy(payLogPo);
                if (num > 0) {
                    throw new FscBusinessException("194304", "该订单已完成退款,请勿重复退款！");
                }
            }
            //退款
            if (totalAvailableCredit.compareTo(BigDecimal.ZERO) > 0) {
                // Positive deposit is shown as the before-amount. Otherwise the before-amount is
                // zero and the negative deposit is taken out of credit.
                reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
            } else {
                reqBO.setAdvanceBeforeAmount(BigDecimal.ZERO);
                //有时预存款可用余额小于0，这里加上可用余额，即退款本金减去多少
                overdraft = overdraft.add(totalAvailableCredit);
            }
            reqBO.setOverdraftBefore(overdraft);
            reqBO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_REFUND);
            //退款情况：1、可用预存款不大于退款金额(负数)，全部退授信额度
            if (totalAvailableCredit.compareTo(reqBO.getTotalAmount()) <= 0) {
                // Case 1, example: deposit -300, credit 450 adjusted to 150, refund -200. Credit
                // rises to 350 and the deposit shown stays 0.
                reqBO.setAdvanceAfterAmount(reqBO.getAdvanceBeforeAmount());
                reqBO.setOverdraftAfter(overdraft.subtract(reqBO.getTotalAmount()));
            } else if (totalAvailableCredit.compareTo(BigDecimal.ZERO) < 0 && totalAvailableCredit.compareTo(reqBO.getTotalAmount()) > 0) {
                //2、可用预存款小于0但大于退款金额，先补回授信额度，剩余退预存款
                reqBO.setOverdraftAfter(overdraft.subtract(totalAvailableCredit));
                // Case 2, example: deposit -100, credit 350 after adjustment, refund -300. Credit
                // is restored to 450 and the deposit becomes -100 + 300 = 200.
                reqBO.setAdvanceAfterAmount(totalAvailableCredit.subtract(reqBO.getTotalAmount()));
            } else {
                //3、其余情况退预存款，授信额度不变
                reqBO.setAdvanceAfterAmount(totalAvailableCredit.subtract(reqBO.getTotalAmount()));
                // Case 3, example: deposit 400 and refund -300 give a deposit of 700, with credit
                // unchanged.
                reqBO.setOverdraftAfter(overdraft);
            }
            //冻结记录无透支金额，全部退预存款
            if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) <= 0) {
                // The freeze used no credit, so the whole negative refund is booked against the
                // deposit.
                reqBO.setAdvanceAmt(reqBO.getTotalAmount());
                reqBO.setOverdraftAmt(BigDecimal.ZERO);
            } else if (fscPayLogPo.getOverdraftAmt().add(reqBO.getTotalAmount()).compareTo(BigDecimal.ZERO) >= 0) {
                //全部还授信
                reqBO.setOverdraftAmt(reqBO.getTotalAmount());
                // Example: freeze overdraft 300 and refund -200 give 100, which is not negative.
                // The whole -200 is therefore returned to credit.
                reqBO.setAdvanceAmt(BigDecimal.ZERO);
            } else {
                //部分还授信
                reqBO.setOverdraftAmt(fscPayLogPo.getOverdraftAmt().multiply(new BigDecimal(-1)));
                // Example: freeze overdraft 300 and refund -500 return -300 to credit, and the
                // remaining -200 goes back to the deposit.
                reqBO.setAdvanceAmt(reqBO.getTotalAmount().subtract(reqBO.getOverdraftAmt()));
            }
            //授信额度经过负数计算，减负减等于加，加上使用的部分。
            fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().add(reqBO.getOverdraftBefore().subtract(reqBO.getOverdraftAfter())));
            // The negative amount lowers either the used or the frozen total, depending on isPay.
            if (isPay) {
                fscAccountPo.setUseAmount(fscAccountPo.getUseAmount().add(reqBO.getTotalAmount()));
            } else {
                fscAccountPo.setFreezeAmount(fscAccountPo.getFreezeAmount().add(reqBO.getTotalAmount()));
            }

            // A count of zero or less from updateAmount is treated as failure, and the method
            // throws.
            int count = fscAccountMapper.updateAmount(fscAccountPo);
            if (count <= 0) {
                throw new FscBusinessException("194304", "操作失败,系统繁忙！");
            }
            //返回负数
            reqBO.setTotalAmount(reqBO.getTotalAmount());
            // The refund branch returns here, so no log row is added for operation 2.
            return;
        }
        // Operations 0 and 1, and any operation value not handled above, add one log row built
        // from the account actually charged.
        insertLog.add(writeAdviceLog(fscAccountPo, reqBO,fscMerchantPo));
    }

    /**
     * Returns the department account only when one exists and the freeze row's account id equals
     * its id. Every other case returns the organization account.
     */
    private FscAccountPO dealUseAccount(FscAccountAdvanceDeductAtomReqBO reqBO, FscAccountPO parentAccountPo,
                                        FscAccountPO deptAccount, FscPayLogPO fscPayLogPo) {
        if (deptAccount == null) {
            return parentAccountPo;
        }
        if (fscPayLogPo != null && fscPayLogPo.getAccountId() != null) {
            if (fscPayLogPo.getAccountId().equals(parentAccountPo.getId())) {
                return parentAccountPo;
            }
            if (fscPayLogPo.getAccountId().equals(deptAccount.getId())) {
                return deptAccount;
            }
            return parentAccountPo;
        }
        return parentAccountPo;
    }

    /**
     * Builds, but does not store, one log row from the filled-in request. The caller collects it
     * and inserts it later.
     */
    private FscPayLogPO writeAdviceLog(FscAccountPO fscAccountPo, FscAccountAdvanceDeductAtomReqBO reqBO, FscMerchantPO fscMerchantPO) {
        //写入交易流水
        Date now = reqBO.getBusiTime() != null ? reqBO.getBusiTime() : new Date();
        FscPayLogPO fscPayLogPo = new FscPayLogPO();
        // Every row gets a new sequence id, so repeated calls in one change never share an id.
        long nextId = Sequence.getInstance().nextId();
        fscPayLogPo.setId(nextId);
        fscPayLogPo.setOrgId(fscAccountPo.getOrgId());
        fscPayLogPo.setUserName(reqBO.getName());
        // The business time falls back to the current time, and the same value is used as the
        // creation time.
        fscPayLogPo.setBusiTime(now);
        fscPayLogPo.setPayeeId(reqBO.getSupId());
        fscPayLogPo.setBusiOrderType(reqBO.getBusiOrderType());
        fscPayLogPo.setOrderType(reqBO.getOrderType());
        fscPayLogPo.setTradeMode(reqBO.getTradeMode());
        fscPayLogPo.setBusiAmount(reqBO.getTotalAmount());
        fscPayLogPo.setPayBusiness("1");
        fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
        fscPayLogPo.setOrgCode(reqBO.getCreditOrgCode());
        fscPayLogPo.setAccountId(fscAccountPo.getId());
        fscPayLogPo.setObjId(reqBO.getObjId());
        if (reqBO.getTotalAmount().compareTo(BigDecimal.ZERO) > 0) {
            fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
        } else {
            fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
        }
        // The category is first guessed from the amount's sign, then replaced by the request's
        // category whenever one is set, as it is for operations 0 and 1.
        if (null != reqBO.getBusiCategory()) {
            fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
        }
        // Missing before and after amounts are stored as zero rather than null.
        fscPayLogPo.setOverdraftBeforeAmount(reqBO.getOverdraftBefore() == null ? BigDecimal.ZERO : reqBO.getOverdraftBefore());
        fscPayLogPo.setOverdraftAfterAmount(reqBO.getOverdraftAfter() == null ? BigDecimal.ZERO : reqBO.getOverdraftAfter());
        fscPayLogPo.setBusiOrderNo(reqBO.getOrderNo());
        fscPayLogPo.setCreateTime(now);
        fscPayLogPo.setAdvanceBeforeAmount(reqBO.getAdvanceBeforeAmount() == null ? BigDecimal.ZERO : reqBO.getAdvanceBeforeAmount());
        fscPayLogPo.setAdvanceAfterAmount(reqBO.getAdvanceAfterAmount() == null ? BigDecimal.ZERO : reqBO.getAdvanceAfterAmount());
        if (null != reqBO.getUserName()) {
            fscPayLogPo.setCreateOperId(reqBO.getUserName());
        }
        //预存款金额
        fscPayLogPo.setAdvanceAmt(reqBO.getAdvanceAmt());
        //透支金额
        fscPayLogPo.setOverdraftAmt(reqBO.getOverdraftAmt());
        //需要冲账的金额
        fscPayLogPo.setReimbursementAmount(reqBO.getReimbursementAmount() != null ? reqBO.getReimbursementAmount() : BigDecimal.ZERO);
        //付款类型
        if ((fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) == 0) && fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0) {
            //说明只使用预存款支付
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
        } else if ((fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) == 0) && (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0)) {
            //说明透支授信额度付款
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
        } else if ((fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0) && (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0)) {
            //说明预存款支付+授信额度付款
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
        }
        // The pay type above is deposit only, credit only, or both, and it stays unset when both
        // amounts are zero. The credit flag is set only when a positive overdraft amount was used.
        if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) > 0) {
            //大于0  说明该笔金额有授信金额产生
            fscPayLogPo.setIsCredit(FscConstants.IsCredit.YES);
        } else {
            fscPayLogPo.setIsCredit(FscConstants.IsCredit.NO);
        }

        UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
        // The order service is asked for the order id that matches this log's order number, used
        // as the sale voucher number.
        uocOrderIdQueryReqBO.setSaleVoucherNo(fscPayLogPo.getBusiOrderNo());
        UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);

        // Only a "0000" reply with an order id fills the order and inspection fields; any other
        // reply leaves them unset without raising an error.
        if ("0000".equals(uocOrderIdQueryRspBO.getRespCode()) && null != uocOrderIdQueryRspBO.getOrderId()) {
            fscPayLogPo.setBusiOrderId(uocOrderIdQueryRspBO.getOrderId());

            //增加验收单信息:
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
            uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
            // A page size of 1 means only the first inspection voucher returned is attached.
            uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
            uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
            UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());
                fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());
                fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());
            }
        }
        // The row is returned to the caller, which adds it to its insert list.
        return fscPayLogPo;
    }
}
