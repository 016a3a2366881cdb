/*
 * Soft-deletes a batch of payable invoices, then recomputes the state of every payable those
 * invoices belonged to. delFscNeedPayInvoice first loads the requested invoices that are still
 * live and rejects the request unless each id is found. It then flags them deleted one by one and
 * finally calls updatePayNeedState once per distinct payable id. That method sums amounts over
 * payables of the same purchase order, pay order type and extend1. It picks the new state from
 * those sums and from whether the payable still has live invoices.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongDelFscNeedPayInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelFscNeedPayInvoiceBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelFscNeedPayInvoiceBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayInvoiceMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayInvoicePO;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应付信息删除发票业务实现类
 */
@Service
public class FscLianDongDelFscNeedPayInvoiceBusiServiceImpl implements FscLianDongDelFscNeedPayInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDelFscNeedPayInvoiceBusiServiceImpl.class);

    @Autowired
    private FscNeedPayInvoiceMapper fscNeedPayInvoiceMapper;

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Override
    public FscLianDongDelFscNeedPayInvoiceBusiRspBo delFscNeedPayInvoice(FscLianDongDelFscNeedPayInvoiceBusiReqBo busiReqBo) {
        FscNeedPayInvoicePO qryFscNeedPayInvoicePo = new FscNeedPayInvoicePO();
        // Only rows not yet deleted are fetched, so an invoice already deleted counts as missing.
        qryFscNeedPayInvoicePo.setNeedPayInvoiceIds(busiReqBo.getNeedPayInvoiceIds());
        qryFscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        List<FscNeedPayInvoicePO> fscNeedPayInvoicePos = fscNeedPayInvoiceMapper.getList(qryFscNeedPayInvoicePo);
        if (CollectionUtils.isEmpty(fscNeedPayInvoicePos)) {
            throw new FscBusinessException("190000", "删除的发票不存在，请检查后再试");
        }
        // Three ids requested with one already deleted give two rows, and the whole request is
        // rejected before anything is written.
        if (fscNeedPayInvoicePos.size() !=busiReqBo.getNeedPayInvoiceIds().size()) {
            throw new FscBusinessException("190000", "需要删除的发票中有不存在的，请检查后再试");
        }
        // Each id gets its own update, and the loop stops at the first one that matches no row.
        for (Long needPayInvoiceId : busiReqBo.getNeedPayInvoiceIds()) {
            // 删除逻辑
            FscNeedPayInvoicePO setPo = new FscNeedPayInvoicePO();
            // Deletion is a soft delete: the row stays and only the flag, update time and operator
            // change.
            setPo.setIsDel(FscConstants.DELETE_TAG.DELETED);
            setPo.setUpdateTime(new Date());
            setPo.setUpdateOperId(busiReqBo.getUserId());
            FscNeedPayInvoicePO wherePo = new FscNeedPayInvoicePO();
            wherePo.setNeedPayInvoiceId(needPayInvoiceId);
            int update = fscNeedPayInvoiceMapper.updateBy(setPo, wherePo);
            if (update < 1) {
                throw new FscBusinessException("190000", "删除发票失败，请联系管理员处理");
            }
        }
        // 更新应付单状态
        fscNeedPayInvoicePos.stream().map(FscNeedPayInvoicePO::getNeedPayId).distinct().forEach(this::updatePayNeedState);
        FscLianDongDelFscNeedPayInvoiceBusiRspBo busiRspBo = new FscLianDongDelFscNeedPayInvoiceBusiRspBo();
        busiRspBo.setRespCode("0000");
        busiRspBo.setRespDesc("成功");
        return busiRspBo;
    }

    /**
     * 根据剩余发票和待付金额重新计算应付单状态
     */
    private void updatePayNeedState(Long needPayId) {
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setNeedPayId(needPayId);
        // A payable id taken from an invoice that has no payable row aborts the request.
        FscNeedPayPO modelBy = fscNeedPayMapper.getModelBy(fscNeedPayPo);
        if (modelBy==null) {
            throw new FscBusinessException("190000", "查询应付单信息为空，请联系管理员处理");
        }
        FscNeedPayInvoicePO qryFscNeedPayInvoicePo = new FscNeedPayInvoicePO();
        qryFscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        qryFscNeedPayInvoicePo.setNeedPayId(needPayId);
        // Whether this list is empty decides between the not-invoiced and the invoiced family of
        // states below.
        List<FscNeedPayInvoicePO> fscNeedPayInvoicePoList = fscNeedPayInvoiceMapper.getList(qryFscNeedPayInvoicePo);
        FscNeedPayPO fscNeedPayPoSet = new FscNeedPayPO();
        // 查询同一订单下同类型的应付列表，汇总金额
        FscNeedPayPO fscNeedPayPoQry = new FscNeedPayPO();
        // Totals are taken over all payables sharing this payable's purchase order, pay order type
        // and extend1, not over this payable alone.
        fscNeedPayPoQry.setPurchaseOrderIds(Collections.singletonList(modelBy.getPurchaseOrderId()));
        fscNeedPayPoQry.setPayOrderType(modelBy.getPayOrderType());
        fscNeedPayPoQry.setExtend1(modelBy.getExtend1());
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getListNotBillAfter(fscNeedPayPoQry);
        if (CollectionUtils.isEmpty(fscNeedPayMapperList)) {
            throw new FscBusinessException("190000", "开票后判断状态查询应付信息为空");
        }
        // needPayAmount is the total owed and needPayWaitAmount the total still waiting to be paid
        // across those payables.
        BigDecimal needPayAmount = BigDecimal.ZERO;
        BigDecimal needPayWaitAmount = BigDecimal.ZERO;
        for (FscNeedPayPO fscNeedPayPoModelIn : fscNeedPayMapperList) {
            needPayAmount = needPayAmount.add(fscNeedPayPoModelIn.getNeedPayMoney());
            needPayWaitAmount = needPayWaitAmount.add(fscNeedPayPoModelIn.getWaitPayMoney());
        }
        if (CollectionUtils.isEmpty(fscNeedPayInvoicePoList)) {
            // 已无发票时的状态
            if ((needPayWaitAmount.compareTo(BigDecimal.ZERO) < 0) || (needPayWaitAmount.compareTo(needPayAmount) > 0)) {
                throw new FscBusinessException("190000", "应付单有误");
            }
            // Past the range check exactly one of the three branches fires. For example, with a
            // total of 100, waiting 40 gives partial, waiting 100 gives need-pay and waiting 0
            // gives paid.
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) > 0 && needPayWaitAmount.compareTo(needPayAmount) < 0) {
                // 部分应付
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.PART_NEED_PAY);
            }
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) > 0 && needPayWaitAmount.compareTo(needPayAmount) == 0) {
                // 应付
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY);
            }
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) == 0) {
                // 已付款未开票
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_NOT_INVOICE);
            }
        } else {
            // 仍有发票时的状态
            if ((needPayWaitAmount.compareTo(BigDecimal.ZERO) < 0) || (needPayWaitAmount.compareTo(needPayAmount) > 0)) {
                // Same range rule as the branch without invoices; only the resulting states
                // differ.
                throw new FscBusinessException("190000", "应付单有误");
            }
            // With a total of 100, waiting 40 gives part-need-pay-invoiced, waiting 100 gives
            // need-pay-invoiced and waiting 0 gives paid-invoiced.
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) > 0 && needPayWaitAmount.compareTo(needPayAmount) < 0) {
                // 部分应付已开票
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.PART_NEED_PAY_INVOICE);
            }
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) > 0 && needPayWaitAmount.compareTo(needPayAmount) == 0) {
                // 应付已开票
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY_INVOICE);
            }
            if (needPayWaitAmount.compareTo(BigDecimal.ZERO) == 0) {
                // 已付款已开票
                fscNeedPayPoSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_INVOICE);
            }
        }
        FscNeedPayPO fscNeedPayPoWhere = new FscNeedPayPO();
        fscNeedPayPoWhere.setNeedPayId(needPayId);
        // Only the state field is set, and only on this payable, even though the totals span its
        // siblings.
        int update = fscNeedPayMapper.updateBy(fscNeedPayPoSet, fscNeedPayPoWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改发票状态失败");
        }
    }
}
