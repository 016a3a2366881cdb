/*
 * Reserves, settles and releases a buyer's advance balance and overdraft credit for an order, and
 * records each movement as a pay-log row. dealAccountAdvanceDeduct first resolves the supplier
 * merchant's overdraft limit and picks a department or organisation account. It then derives the
 * available advance from the account columns and sums earlier freeze and refund log rows for the
 * order. Operation type 0 freezes the order amount, 1 turns an earlier freeze into a payment and 2
 * refunds a freeze; each updates the account through the mapper and then calls writeAdviceLog.
 * dealUseAccount makes settlement and refund act on the account the freeze was logged against, and
 * writeAdviceLog adds order and inspection ids from the order service to the log row.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountAdvanceDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscAccountAdvanceDeductAtomServiceImpl implements FscAccountAdvanceDeductAtomService {

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    /**
     * Tab id passed to the inspection-details query in writeAdviceLog; it is read from the
     * acceptOrderTabId property and falls back to the shown default when that property is unset.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Returns response code 0000 on success, including the two early returns for operation types 1
     * and 2, which skip writeAdviceLog; every failure is a FscBusinessException with code 194304.
     * reqBO is changed throughout: its before/after snapshots, split amounts and business category
     * are what writeAdviceLog records, and for refunds its totalAmount is negated in place.
     */
    @Override
    public FscAccountAdvanceDeductAtomRspBO dealAccountAdvanceDeduct(FscAccountAdvanceDeductAtomReqBO reqBO) {
        //查询商户
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The supplier's own merchant record must exist, be enabled, not deleted, not flagged as
        // exception and cover pay scene 1; otherwise the call fails before any account is read.
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setEnable(1);
        fscMerchantPo.setPayBusiSceneRangeLike("1");
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        if (null == fscMerchantPo) {
            throw new FscBusinessException("194304", "查询商户为空");
        }
        // A second lookup finds a child merchant of that record that is flagged as exception for
        // this credit organisation. When one is found, its properties are copied over the base
        // record, so its overdraft limit replaces the supplier-wide one for the rest of the call.
        FscMerchantPO merchant = new FscMerchantPO();
        merchant.setPayBusiSceneRangeLike("1");
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setDelFlag(FscConstants.DicDelFlag.NO);
        merchant.setEnable(1);
        merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
        merchant.setPayObjId(reqBO.getCreditOrgId());
        merchant = fscMerchantMapper.getModelBy(merchant);
        if (null != merchant) {
            // 若存在基于商户而建立了额度模式，则取组织最新商户额度范围
            BeanUtils.copyProperties(merchant, fscMerchantPo);
        }
        // 当前可用的总透支额度
        BigDecimal overdraft = fscMerchantPo.getOverdraft();

        FscAccountPO fscAccountPo = null;
        FscAccountPO deptAccount = null;
        FscAccountPO queryVo = new FscAccountPO();
        queryVo.setBusiType("1");
        // The department path is taken only when a department is given and differs from the credit
        // organisation; the department account is searched by department org id under the
        // organisation's tree path.
        if (reqBO.getDeptId() != null && !Objects.equals(reqBO.getCreditOrgId(), reqBO.getDeptId())) {
            // 单位(店主)、网格员(网点)模式
            // 先查询网点账户是否有网点授信额度，如果网点授信额度有余额，则是网点支付
            queryVo.setOrgId(reqBO.getDeptId());
            queryVo.setOrgTreePath(reqBO.getCreditOrgId().toString());
            deptAccount = fscAccountMapper.getModelBy(queryVo);
            // The department account is charged only if it has a positive advance or overdraft
            // amount, and its own overdraft then replaces the merchant limit. A department account
            // with both amounts at zero still stays in deptAccount, where dealUseAccount can see
            // it.
            if (deptAccount != null
                    && (deptAccount.getAdvanceAmount().compareTo(BigDecimal.ZERO) > 0
                    || deptAccount.getOverdraftAmount().compareTo(BigDecimal.ZERO) > 0)) {
                overdraft = deptAccount.getOverdraft();
                fscAccountPo = deptAccount;
            }
        }
        //查询组织账户账户余额
        queryVo.setOrgId(null);
        queryVo.setOrgTreePath(null);
        queryVo.setOrgCode(reqBO.getCreditOrgCode());
        FscAccountPO parentAccountPo = fscAccountMapper.getModelBy(queryVo);
        // Fails only when neither account exists; otherwise the parent account is the fallback.
        if (fscAccountPo == null && parentAccountPo == null) {
            throw new FscBusinessException("194304", "未查询到账户相关信息！");
        }
        if (fscAccountPo == null) {
            fscAccountPo = parentAccountPo;
        }
        //减去已分配透支额度的剩余透支
        overdraft = overdraft.subtract(fscAccountPo.getDistributeOverdraftAmount());
        //订单总金额
        BigDecimal totalAmt = reqBO.getTotalAmount();
        //可用预存 = 预存 -商户已使用 -商户已冻结 - 已分配预存额度
        BigDecimal totalAvailableCredit = fscAccountPo.getAdvanceAmount().subtract(fscAccountPo.getFreezeAmount())
                .subtract(fscAccountPo.getUseAmount()).subtract(fscAccountPo.getDistributeAdvanceAmount());

        FscAccountAdvanceDeductAtomRspBO rspBO = new FscAccountAdvanceDeductAtomRspBO();
        FscPayLogPO fscPayLogPo = new FscPayLogPO();
        //查询交易日志表
        String orderNo = reqBO.getOrderNo();
        fscPayLogPo.setBusiOrderNo(orderNo);
        List<Integer> busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
        fscPayLogPo.setBusiCategoryList(busiCategoryList);
        List<FscPayLogPO> fscPayLogPoList = fscPayLogMapper.getList(fscPayLogPo);

        // A dash-numbered order with no freeze row of its own falls back to the part before the
        // last dash, so A-2 becomes A. The resulting orderNo is also what getListByParentNo
        // receives during settlement.
        if (CollectionUtils.isEmpty(fscPayLogPoList) && reqBO.getOrderNo().contains("-")) {
            orderNo = orderNo.substring(0, orderNo.lastIndexOf("-"));
        }
        fscPayLogPo.setBusiOrderNo(orderNo);
        // Widens the query to freeze plus refund rows so that the sums below are net of earlier
        // refunds; the same list object is extended, so no new filter list is built.
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_REFUND);
        fscPayLogPo.setBusiCategoryList(busiCategoryList);
        // 结算价格小于商品价格 审定单冻结记录
        fscPayLogPoList = fscPayLogMapper.getList(fscPayLogPo);
        // With no result, a number containing DTWZ has that segment replaced by DTGFWZB and is
        // queried once more with the same categories.
        if (CollectionUtils.isEmpty(fscPayLogPoList)&&orderNo.contains("DTWZ")) {
            // 结果为空的情况下，要进一步查询是否为物资返款类型
            orderNo = orderNo.replace("DTWZ", "DTGFWZB");
            fscPayLogPo.setBusiOrderNo(orderNo);
            fscPayLogPoList = fscPayLogMapper.getList(fscPayLogPo);
        }

        // Sums all matched rows. fscPayLogPo ends up as the last freeze row in the list, and that
        // object is overwritten in memory with the sums and with after-values taken from its own
        // before-values. Example: a freeze of advance 300 plus overdraft 200, and a refund of
        // advance -100, give busi 400, advance 200 and overdraft 200.
        if (!CollectionUtils.isEmpty(fscPayLogPoList)) {
            BigDecimal busiAmount = BigDecimal.ZERO;
            BigDecimal advanceAmount =BigDecimal.ZERO;
            BigDecimal overdraftAmount =BigDecimal.ZERO;
            for(FscPayLogPO po:fscPayLogPoList){
                busiAmount = busiAmount.add(po.getBusiAmount());
                advanceAmount = advanceAmount.add(po.getAdvanceAmt());
                overdraftAmount = overdraftAmount.add(po.getOverdraftAmt());
                if(FscConstants.FscBusiCategory.ADVANCE_FREEZE.equals(po.getBusiCategory())){
                    fscPayLogPo = po;
                }
            }
            fscPayLogPo.setBusiAmount(busiAmount);
            fscPayLogPo.setAdvanceAmt(advanceAmount);
            fscPayLogPo.setOverdraftAmt(overdraftAmount);
            fscPayLogPo.setAdvanceAfterAmount(fscPayLogPo.getAdvanceBeforeAmount().subtract(advanceAmount));
            fscPayLogPo.setOverdraftAfterAmount(fscPayLogPo.getOverdraftBeforeAmount().subtract(overdraftAmount));
        }else{
            // Null marks the order as never frozen; operation types 1 and 2 reject that, while
            // freezing ignores it.
            fscPayLogPo = null;
        }
        // Freeze: the whole order amount goes into freezeAmount; the branches only decide how much
        // of it is recorded as advance and how much as overdraft.
        if (reqBO.getOperationType() == 0) {
            reqBO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
            //订单金额小于商户可用余额，直接冻结当前可用余额
            if (totalAvailableCredit.compareTo(totalAmt) > 0) {
                reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
                reqBO.setOverdraftBefore(overdraft);
                reqBO.setOverdraftAfter(overdraft);
                reqBO.setAdvanceAfterAmount(totalAvailableCredit.subtract(totalAmt));
                rspBO.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_PAY);
                rspBO.setAdvanceAmt(totalAmt);//预存额度
                rspBO.setOverdraftAmt(BigDecimal.ZERO);//透支额度
            } else {//订单金额大于商户可用余额
                //如果可用余额和可用透支小于订单金额 标记为冻结失败
                if (totalAvailableCredit.add(overdraft).compareTo(totalAmt) < 0) {
                    throw new FscBusinessException("194304", "预存款额度不足，联系运营人员处理！");
                }
                //商户可用余额大于0
                if (totalAvailableCredit.compareTo(BigDecimal.ZERO) > 0) {
                    reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
                    reqBO.setOverdraftBefore(overdraft);
                    reqBO.setOverdraftAfter(overdraft.subtract(totalAmt.subtract(totalAvailableCredit)));
                    rspBO.setAdvancePayType(FscConstants.AdvancePayType.ADVANCE_OVERDRAFT_PAY);//预存+透支支付
                    rspBO.setOverdraftAmt(totalAmt.subtract(totalAvailableCredit));//透支金额
                    rspBO.setAdvanceAmt(totalAvailableCredit);//预存金额
                } else if (totalAvailableCredit.compareTo(BigDecimal.ZERO) <= 0) {
                    reqBO.setAdvanceBeforeAmount(BigDecimal.ZERO);
                    reqBO.setOverdraftBefore(overdraft.add(totalAvailableCredit));
                    reqBO.setOverdraftAfter(reqBO.getOverdraftBefore().subtract(totalAmt));
                    rspBO.setAdvancePayType(FscConstants.AdvancePayType.OVERDRAFT_PAY);//透支支付
                    rspBO.setOverdraftAmt(totalAmt);//透支金额
                    rspBO.setAdvanceAmt(BigDecimal.ZERO);//预存金额
                }
                //减少组织透支额度
                fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().add(reqBO.getOverdraftBefore()
                        .subtract(reqBO.getOverdraftAfter())));
                // Both overdraft branches use up all available advance, so the advance after-value
                // is zero.
                reqBO.setAdvanceAfterAmount(BigDecimal.ZERO);
            }
            // freezeAmount grows by the full order total whatever the split; an update count of
            // zero or less aborts the freeze with a retry message.
            fscAccountPo.setFreezeAmount(fscAccountPo.getFreezeAmount().add(reqBO.getTotalAmount()));
            int count = fscAccountMapper.updateAmount(fscAccountPo);
            if (count <= 0) {
                throw new FscBusinessException("194304", "操作失败,系统繁忙,请重新下单！");
            }
            // The logged amounts are the drop in each snapshot; in the 300/800/500 example they
            // are advance 300 and overdraft 200.
            reqBO.setAdvanceAmt(reqBO.getAdvanceBeforeAmount().subtract(reqBO.getAdvanceAfterAmount()));
            reqBO.setOverdraftAmt(reqBO.getOverdraftBefore().subtract(reqBO.getOverdraftAfter()));
        } else if (reqBO.getOperationType() == 1) {
            if (fscPayLogPo == null) {
                throw new FscBusinessException("194304", "未查询到该订单冻结记录");
            }

            // The duplicate check uses the unmodified request order number. If a payment row
            // already exists, success is returned without changing the account or writing a log.
            FscPayLogPO payLogPo = new FscPayLogPO();
            payLogPo.setBusiOrderNo(reqBO.getOrderNo());
            payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_PAY);
            int num = fscPayLogMapper.getCheckBy(payLogPo);
            if (num > 0) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("该订单已完成预存款验收扣减！");
                return rspBO;
            }
            //验收状态：扣减  如果订单没有使用透支 总额度=预存额度 不是：总额度 = 透支 + 预存 应该是扣预存额度
            fscAccountPo = dealUseAccount(reqBO,parentAccountPo,deptAccount,fscPayLogPo);

            // Settlement moves no available balance, so the before and after snapshots are equal;
            // a non-positive available advance is folded into the overdraft, as in freezing.
            if (totalAvailableCredit.compareTo(BigDecimal.ZERO) > 0) {
                reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
                reqBO.setAdvanceAfterAmount(totalAvailableCredit);
                reqBO.setOverdraftBefore(overdraft);
                reqBO.setOverdraftAfter(overdraft);
            } else {
                reqBO.setAdvanceBeforeAmount(BigDecimal.ZERO);
                reqBO.setAdvanceAfterAmount(BigDecimal.ZERO);
                reqBO.setOverdraftBefore(overdraft.add(totalAvailableCredit));
                reqBO.setOverdraftAfter(overdraft.add(totalAvailableCredit));
            }
            reqBO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_PAY);
            // For dash-numbered orders, the split is worked out from the freeze row's
            // advance-before value and the busi amounts of the rows the mapper returns for the
            // parent number.
            if (reqBO.getOrderNo().contains("-")) {
                //该订单有异常单则去查询所有异常单并累加异常单的扣款总额
                List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getListByParentNo(orderNo);
                BigDecimal totalBusiAmount = BigDecimal.ZERO;
                if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
                    totalBusiAmount = fscPayLogPOList.stream().map(FscPayLogPO::getBusiAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
                //当前预存额度大于扣款总额 + 新单的验收扣款  扣款 = 0-订单的预存+透支
                if(fscPayLogPo.getAdvanceBeforeAmount().compareTo(totalBusiAmount.add(totalAmt))>0){
                    reqBO.setAdvanceAmt(totalAmt);
                    reqBO.setOverdraftAmt(BigDecimal.ZERO);
                }else
                    //当前预存额度>扣款总额 可能会有一部分走透支 扣款 = 0-订单的预存+透支
                    if(fscPayLogPo.getAdvanceBeforeAmount().compareTo(totalBusiAmount)>0){
                        reqBO.setAdvanceAmt(fscPayLogPo.getAdvanceBeforeAmount().subtract(totalBusiAmount));
                        reqBO.setOverdraftAmt(totalAmt.subtract(reqBO.getAdvanceAmt()));
                    }else {//当前预存额度不大于扣款总额，预存为0 扣款 = 0-订单的透支
                        reqBO.setAdvanceAmt(BigDecimal.ZERO);
                        reqBO.setOverdraftAmt(totalAmt);
                    }

            } else {
                // Orders without a dash reuse the freeze row's summed, refund-netted advance and
                // overdraft amounts.
                reqBO.setAdvanceAmt(fscPayLogPo.getAdvanceAmt());
                reqBO.setOverdraftAmt(fscPayLogPo.getOverdraftAmt());
            }
            //需要设置总使用金额
            fscAccountPo.setOrderAmount(reqBO.getTotalAmount());
            int count = fscAccountMapper.updateUseAmount(fscAccountPo);
            if (count <= 0) {
                throw new FscBusinessException("194304", "操作失败,更新账户信息失败！");
            }

            //如果结算单有罚款或者超款，更新交易日志中的罚款或者超款欠款额度
            //若预存款不足，考虑使用组织额度代支付 则先按当前发生金额计算

            //判断预存额度是否可代替付款
            if(reqBO.getOverdraftAmt().compareTo(BigDecimal.ZERO)>0){
                BigDecimal amt = fscPayLogMapper.getUsedAdvance(fscAccountPo.getOrgId());
                BigDecimal useAmt = fscAccountPo.getAdvanceAmount().subtract(amt);
                if(useAmt.compareTo(reqBO.getOverdraftAmt())>=0){
                    reqBO.setReimbursementAmount(reqBO.getOverdraftAmt());
                }else if(useAmt.compareTo(BigDecimal.ZERO)>0){
                    reqBO.setReimbursementAmount(useAmt);
                }
            }

            // The freeze row's outstanding overdraft is its summed overdraft minus its
            // reimbursement. When positive, the row's reimbursement is set to the smaller of that
            // value and the order total, then written back with the current date. Example:
            // overdraft 200, reimbursed 0 and order 150 set 150.
            if(fscPayLogPo.getOverdraftAmt().subtract(fscPayLogPo.getReimbursementAmount()).compareTo(BigDecimal.ZERO)>0){
                if(reqBO.getTotalAmount().compareTo(fscPayLogPo.getOverdraftAmt().subtract(fscPayLogPo.getReimbursementAmount()))>0){
                    fscPayLogPo.setReimbursementAmount(fscPayLogPo.getOverdraftAmt().subtract(fscPayLogPo.getReimbursementAmount()));
                }else{
                    fscPayLogPo.setReimbursementAmount(reqBO.getTotalAmount());
                }
                fscPayLogPo.setReimbursementDate(new Date());
                fscPayLogMapper.updateBack(Collections.singletonList(fscPayLogPo));
            }
        } else if (reqBO.getOperationType() == 2) {//冻结退款
            if (fscPayLogPo == null) {
                throw new FscBusinessException("194304", "未查询到该订单冻结记录");
            }
            // Forces the refund total negative, so every amount derived below is negative and
            // lowers freeze and overdraft; a zero or already negative total is left as it is.
            if (reqBO.getTotalAmount().compareTo(BigDecimal.ZERO) > 0) {
                reqBO.setTotalAmount(reqBO.getTotalAmount().multiply(new BigDecimal(-1)));
            }

            // The account is chosen before the duplicate check. That check runs only when objId is
            // given, and matches refund rows with the same objId and order number.
            fscAccountPo = dealUseAccount(reqBO,parentAccountPo,deptAccount,fscPayLogPo);
            //判断是否重复退款
            if (reqBO.getObjId() != null) {
                FscPayLogPO payLogPo = new FscPayLogPO();
                payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_REFUND);
                payLogPo.setObjId(reqBO.getObjId());
                payLogPo.setBusiOrderNo(reqBO.getOrderNo());
                int num = fscPayLogMapper.getCheckBy(payLogPo);
                if (num > 0) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc("该订单已完成退款,请勿重复退款！");
                    return rspBO;
                }
            }
            //固定语句,重新设置当前预存款数额
            if (totalAvailableCredit.compareTo(BigDecimal.ZERO) > 0) {
                reqBO.setAdvanceBeforeAmount(totalAvailableCredit);
            } else {
                reqBO.setAdvanceBeforeAmount(BigDecimal.ZERO);
                //透支剩余以及透支发生额相加
                overdraft = overdraft.add(totalAvailableCredit);
            }
            reqBO.setOverdraftBefore(overdraft);
            reqBO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_REFUND);

            //可用余额小于退款金额，需要扣减透支负数来表示透支减少
            if (totalAvailableCredit.compareTo(reqBO.getTotalAmount()) <= 0) {
                reqBO.setAdvanceAfterAmount(reqBO.getAdvanceBeforeAmount());
                reqBO.setOverdraftAfter(overdraft.subtract(reqBO.getTotalAmount()));
            } else if (totalAvailableCredit.compareTo(BigDecimal.ZERO) < 0) {
                if (totalAvailableCredit.compareTo(reqBO.getTotalAmount()) > 0) {
                    reqBO.setOverdraftAfter(overdraft.subtract(totalAvailableCredit));//负数
                    reqBO.setAdvanceAfterAmount(totalAvailableCredit.subtract(reqBO.getTotalAmount()));//预存为0
                }
            } else {
                reqBO.setAdvanceAfterAmount(totalAvailableCredit.subtract(reqBO.getTotalAmount()));
                reqBO.setOverdraftAfter(overdraft);
            }
            // The split follows the freeze row's net overdraft. With none, the refund is all
            // advance; a refund no larger than that overdraft is all overdraft; otherwise
            // overdraft takes its full value negated and advance takes the rest. Example:
            // overdraft 200 and refund -500 give overdraft -200 and advance -300.
            if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) <= 0) {
                reqBO.setAdvanceAmt(reqBO.getTotalAmount());
                reqBO.setOverdraftAmt(BigDecimal.ZERO);
            } else if (fscPayLogPo.getOverdraftAmt().add(reqBO.getTotalAmount()).compareTo(BigDecimal.ZERO) >= 0) {
                reqBO.setOverdraftAmt(reqBO.getTotalAmount());
                reqBO.setAdvanceAmt(BigDecimal.ZERO);
            } else {
                reqBO.setOverdraftAmt(fscPayLogPo.getOverdraftAmt().multiply(new BigDecimal(-1)));
                reqBO.setAdvanceAmt(reqBO.getTotalAmount().subtract(reqBO.getOverdraftAmt()));
            }

            // Adding the negative total lowers freezeAmount; overdraftAmount changes by before
            // minus after, which is negative when the refund restores overdraft.
            fscAccountPo.setFreezeAmount(fscAccountPo.getFreezeAmount().add(reqBO.getTotalAmount()));
            fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().add(reqBO.getOverdraftBefore()
                    .subtract(reqBO.getOverdraftAfter())));
            int count = fscAccountMapper.updateAmount(fscAccountPo);
            if (count <= 0) {
                throw new FscBusinessException("194304", "操作失败,系统繁忙！");
            }
            reqBO.setTotalAmount(reqBO.getTotalAmount());
            //设置预存额度
            rspBO.setAdvanceAmt(reqBO.getAdvanceAmt().multiply(new BigDecimal(-1)));
        }
        // The log row is written after the account update and uses the chosen account and the
        // changed request.
        writeAdviceLog(fscAccountPo, reqBO,fscMerchantPo);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Chooses the account a settlement or refund acts on. Without a department account the parent
     * is returned. Otherwise the freeze row's accountId decides between parent and department, and
     * the parent is used when the row has no account id or matches neither.
     */
    private FscAccountPO dealUseAccount(FscAccountAdvanceDeductAtomReqBO reqBO,FscAccountPO parentAccountPo,FscAccountPO deptAccount,FscPayLogPO fscPayLogPo){
        if(deptAccount == null){
            return parentAccountPo;
        }else{
            if(fscPayLogPo != null && fscPayLogPo.getAccountId() != null){
                if(parentAccountPo != null && fscPayLogPo.getAccountId().equals(parentAccountPo.getId())){
                    return parentAccountPo;
                }else if(fscPayLogPo.getAccountId().equals(deptAccount.getId())){
                    return deptAccount;
                }else{
                    //默认组织
                    return parentAccountPo;
                }
            }else{
                //默认组织
                return parentAccountPo;
            }
        }
    }

    /**
     * Builds one pay-log row from the account and the changed request and inserts it; the business
     * time falls back to the current time, and the id comes from the Sequence generator.
     */
    private void writeAdviceLog(FscAccountPO fscAccountPo, FscAccountAdvanceDeductAtomReqBO reqBO, FscMerchantPO fscMerchantPO) {
        Date now = reqBO.getBusiTime() != null ? reqBO.getBusiTime() : new Date();
        FscPayLogPO fscPayLogPo = new FscPayLogPO();
        long nextId = Sequence.getInstance().nextId();
        fscPayLogPo.setId(nextId);//主键
        fscPayLogPo.setOrgId(fscAccountPo.getOrgId());//购方组织id
        fscPayLogPo.setUserName(reqBO.getName());//操作人
        fscPayLogPo.setBusiTime(now);//业务发生时间
        fscPayLogPo.setPayeeId(reqBO.getSupId());//供方组织id
        fscPayLogPo.setBusiOrderType(reqBO.getBusiOrderType());//业务单据类型
        fscPayLogPo.setOrderType(reqBO.getOrderType());
        fscPayLogPo.setTradeMode(reqBO.getTradeMode());
        fscPayLogPo.setBusiAmount(reqBO.getTotalAmount());// 业务单据金额
        fscPayLogPo.setPayBusiness(reqBO.getPayBusiness());
        fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());

        fscPayLogPo.setOrgCode(reqBO.getCreditOrgCode());
        fscPayLogPo.setAccountId(fscAccountPo.getId());
        fscPayLogPo.setObjId(reqBO.getObjId());
        //日志确认扣减
        if (reqBO.getTotalAmount().compareTo(BigDecimal.ZERO) > 0) {
            fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
        } else {
            fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
        }
        if (null != reqBO.getBusiCategory()) {
            fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());//业务类别
        }
        //设置透支大小
        fscPayLogPo.setOverdraftBeforeAmount(reqBO.getOverdraftBefore() == null ? BigDecimal.ZERO : reqBO.getOverdraftBefore());
        fscPayLogPo.setOverdraftAfterAmount(reqBO.getOverdraftAfter() == null ? BigDecimal.ZERO : reqBO.getOverdraftAfter());
        fscPayLogPo.setBusiOrderNo(reqBO.getOrderNo());//关联唯一单据号
        fscPayLogPo.setCreateTime(now);//创建时间
        fscPayLogPo.setAdvanceBeforeAmount(reqBO.getAdvanceBeforeAmount() == null ? BigDecimal.ZERO : reqBO.getAdvanceBeforeAmount());//预存款发生前金额
        fscPayLogPo.setAdvanceAfterAmount(reqBO.getAdvanceAfterAmount() == null ? BigDecimal.ZERO : reqBO.getAdvanceAfterAmount());
        if (null != reqBO.getUserName()) {
            fscPayLogPo.setCreateOperId(reqBO.getUserName());//创建人id
        }

        fscPayLogPo.setAdvanceAmt(reqBO.getAdvanceAmt());//预存
        fscPayLogPo.setOverdraftAmt(reqBO.getOverdraftAmt());//透支额度
        if(reqBO.getReimbursementAmount()!=null){
            fscPayLogPo.setReimbursementAmount(reqBO.getReimbursementAmount());
        }else{
            fscPayLogPo.setReimbursementAmount(BigDecimal.ZERO);//透支还款
        }

        // The pay type depends on which parts are non-zero: advance only, overdraft only, or both;
        // when both are zero, no pay type is set.
        if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO)==0&&fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO)!=0){
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
        }else if(fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO)==0&&fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO)!=0){
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
        }else if(fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO)!=0&&fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO)!=0){
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
        }
        // The credit flag is set only for a positive overdraft part, so refund rows with a
        // negative overdraft are logged as not credit.
        if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) > 0) {
            fscPayLogPo.setIsCredit(FscConstants.IsCredit.YES);
        } else {
            fscPayLogPo.setIsCredit(FscConstants.IsCredit.NO);
        }
        //销售单id
        UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
        uocOrderIdQueryReqBO.setSaleVoucherNo(fscPayLogPo.getBusiOrderNo());
        UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
        if ("0000".equals(uocOrderIdQueryRspBO.getRespCode())) {
            if (uocOrderIdQueryRspBO.getOrderId() != null) {
                fscPayLogPo.setBusiOrderId(uocOrderIdQueryRspBO.getOrderId());
                //查询验收明细，拿到验收单id
                UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                // Only the first row of the first page is read.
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
        }
        fscPayLogMapper.insert(fscPayLogPo);
    }
}
