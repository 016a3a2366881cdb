/*
 * Undoes the write-off of a bank statement item against a payment order. It validates the two ids
 * and loads the bank item and the order, throwing before any write if either is missing. It then
 * compares the bank trade amount, the request's allAmount and the order total to decide whether to
 * reset the bank item's write-off flag, set the order to state 1007, or both. Next it deletes the
 * write-off item and balance rows, records a rollback log, and finally calls the order-payment
 * callback service for the orders tied to this payment order's should-pay rows.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.busi.api.FscRollbackBankCheckFileItemBusiService;
import com.zenronix.fsc.common.busi.bo.FscRollbackBankCheckFileItemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRollbackBankCheckFileItemBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankFileItemRollbackLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankFileItemRollbackLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscRollbackBankCheckFileItemBusiServiceImpl implements FscRollbackBankCheckFileItemBusiService {

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscBankFileItemRollbackLogMapper fscBankFileItemRollbackLogMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * The response starts out as success and is never changed; every failure path throws
     * ZTBusinessException instead of returning an error code.
     */
    @Override
    public FscRollbackBankCheckFileItemBusiRspBO rollbackBankCheckFileItem(FscRollbackBankCheckFileItemBusiReqBO reqBO) {
        FscRollbackBankCheckFileItemBusiRspBO rspBO = new FscRollbackBankCheckFileItemBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        val(reqBO);
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckId(reqBO.getBankCheckId());
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        // A single row is looked up by bank check id and tenant. A missing row aborts the call
        // here, before anything is written.
        fscBankCheckFileItemPO = fscBankCheckFileItemMapper.getModelBy(fscBankCheckFileItemPO);
        if (ObjectUtil.isEmpty(fscBankCheckFileItemPO)) {
            throw new ZTBusinessException("解绑失败:未查询到银行流水信息");
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new ZTBusinessException("解绑失败:未查询到付款单信息");
        }

        BigDecimal bankAmount = fscBankCheckFileItemPO.getTradeAmt();
        // allAmount is taken from the request exactly as given; it is not computed or checked
        // against stored data here.
        BigDecimal allAmount = reqBO.getAllAmount();
        BigDecimal orderAmount = fscOrderPO.getTotalCharge();
        // 情况一：付款单金额等于银行交易金额 或 付款单金额等于此付款单已核销银行流水之和 ——> 改银行流水核销状态，付款单状态
        if(bankAmount.compareTo(orderAmount) == 0 || allAmount.compareTo(orderAmount) == 0) {
            FscBankCheckFileItemPO bankSetPO = new FscBankCheckFileItemPO();
            bankSetPO.setWriteOffFlag("0");
            FscBankCheckFileItemPO bankWherePO = new FscBankCheckFileItemPO();
            bankWherePO.setBankCheckId(reqBO.getBankCheckId());
            bankWherePO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemMapper.updateBy(bankSetPO, bankWherePO);

            FscOrderPO orderSetPO = new FscOrderPO();
            orderSetPO.setOrderState(1007);
            FscOrderPO orderWherePO = new FscOrderPO();
            orderWherePO.setFscOrderId(reqBO.getFscOrderId());
            orderWherePO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateBy(orderSetPO, orderWherePO);
        } else if(bankAmount.compareTo(orderAmount) > 0) {// 情况二：银行交易金额>付款单金额 ——> 改付款单状态
            FscOrderPO orderSetPO = new FscOrderPO();
            orderSetPO.setOrderState(1007);
            FscOrderPO orderWherePO = new FscOrderPO();
            orderWherePO.setFscOrderId(reqBO.getFscOrderId());
            orderWherePO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateBy(orderSetPO, orderWherePO);
        } else {// 情况三：付款单金额>银行交易金额 ——> 改银行流水核销状态，核销明细不超过一条时改付款单状态
            FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
            fscWriteOffItemPO.setFscOrderId(reqBO.getFscOrderId());
            fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
            // The list is read before the delete further down, so it still includes the write-off
            // item being rolled back.
            List<FscWriteOffItemPO> fscWriteOffItemPOS = fscWriteOffItemMapper.getList(fscWriteOffItemPO);
            // For example, with order 100 and bank 40, a single write-off item (this one) means
            // the order goes back to state 1007. Two or more items leave the order state
            // unchanged, and only the bank flag is cleared.
            if(fscWriteOffItemPOS.size() <= 1) {
                FscOrderPO orderSetPO = new FscOrderPO();
                orderSetPO.setOrderState(1007);
                FscOrderPO orderWherePO = new FscOrderPO();
                orderWherePO.setFscOrderId(reqBO.getFscOrderId());
                orderWherePO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapper.updateBy(orderSetPO, orderWherePO);
            }

            FscBankCheckFileItemPO bankSetPO = new FscBankCheckFileItemPO();
            bankSetPO.setWriteOffFlag("0");
            FscBankCheckFileItemPO bankWherePO = new FscBankCheckFileItemPO();
            bankWherePO.setBankCheckId(reqBO.getBankCheckId());
            bankWherePO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemMapper.updateBy(bankSetPO, bankWherePO);
        }

        // 删除核销明细表
        FscWriteOffItemPO deleteItemPO = new FscWriteOffItemPO();
        deleteItemPO.setFscOrderId(reqBO.getFscOrderId());
        deleteItemPO.setBankCheckId(reqBO.getBankCheckId());
        deleteItemPO.setSysTenantId(reqBO.getSysTenantId());

        // Removes only the write-off item that pairs this order with this bank item; other items
        // of the same order remain.
        fscWriteOffItemMapper.deleteByFscOrderIdAndBankCheckId(deleteItemPO);
        // 删除资金使用明细表
        FscBalancePO deleteBalancePO = new FscBalancePO();
        deleteBalancePO.setBankCheckId(reqBO.getBankCheckId());
        deleteBalancePO.setSysTenantId(reqBO.getSysTenantId());
        // Balance rows are deleted by bank check id and tenant alone, with no order filter.
        fscBalanceMapper.deleteByBankCheckId(deleteBalancePO);

        // 生成撤销日志
        FscBankFileItemRollbackLogPO fscBankFileItemRollbackLogPO = new FscBankFileItemRollbackLogPO();
        // The log row gets its own sequence id and stamps the operator, org and tenant from the
        // request along with the current time.
        fscBankFileItemRollbackLogPO.setId(Sequence.getInstance().nextId());
        fscBankFileItemRollbackLogPO.setBankCheckId(reqBO.getBankCheckId());
        fscBankFileItemRollbackLogPO.setFscOrderId(reqBO.getFscOrderId());
        fscBankFileItemRollbackLogPO.setRollbackOperUserId(reqBO.getUserId());
        fscBankFileItemRollbackLogPO.setRollbackOperUserName(reqBO.getUserName());
        fscBankFileItemRollbackLogPO.setRollbackOrgId(reqBO.getOrgId());
        fscBankFileItemRollbackLogPO.setRollbackOrgName(reqBO.getOrgName());
        fscBankFileItemRollbackLogPO.setRollbackDate(new Date());
        fscBankFileItemRollbackLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscBankFileItemRollbackLogPO.setSysTenantName(reqBO.getSysTenantName());
        fscBankFileItemRollbackLogMapper.insert(fscBankFileItemRollbackLogPO);

        // Runs last, after all the row changes above.
        syncOrderStatus(reqBO.getFscOrderId(), reqBO.getSysTenantId());
        return rspBO;
    }

    /**
     * Rejects a request whose bank check id or payment order id is empty, before any query runs.
     */
    private void val (FscRollbackBankCheckFileItemBusiReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getBankCheckId())) {
            throw new ZTBusinessException("银行流水id不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new ZTBusinessException("付款单id不能为空");
        }
    }

    /**
     * Builds one payment callback entry per order relation of the orders named by this payment
     * order's should-pay rows, then hands them to the order-payment callback service in a single
     * call. It returns without calling the service when there are no should-pay rows or none of
     * their object ids match an order.
     */
    private void syncOrderStatus(Long fscPayOrderId, Long sysTenantId) {
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId,
                sysTenantId);
        // Of two should-pay rows with the same objectId the first is kept.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId,FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            return;
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The should-pay rows' object ids are used as the order ids for this query.
        fscOrderPo.setFscOrderIds(
                fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(
                orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // The payer type comes from the first loaded order alone and is applied to every
                // entry: "pur" when its receive type equals PURCHASE, otherwise "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0)
                        .getReceiveType()) ? "pur" : "pro");
                // Pay mode 30 and a successful pay result are fixed values for every entry.
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // The relation's fscOrderId is looked up in the map keyed by should-pay object id
                // to find which should-pay id belongs to this entry.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            // Called once, with all entries and the tenant id.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }
}
