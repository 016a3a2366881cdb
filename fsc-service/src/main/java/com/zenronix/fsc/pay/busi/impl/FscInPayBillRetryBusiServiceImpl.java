/*
 * Retries an internal payment whose settlement order was rejected. The settlement order is loaded
 * and must be in PAY_REJECT; the status-flow service is then given its current state to move it
 * on. Next, its pay items are read to find the linked invoice orders, which are set to finance
 * audit state STATE_7 in one bulk update. Finally each pay item's amount is applied to its
 * should-pay record. Each check that fails throws a FscBusinessException: 193030 for order, state
 * and invoice problems, 194203 when a should-pay amount update does not change exactly one row.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscInPayBillRetryBusiService;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillRetryBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillRetryBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscInPayBillRetryBusiServiceImpl implements FscInPayBillRetryBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Sent to the status-flow service as the business name of this transition.
     */
    private static final String BUSI_NAME = "内部重新付款";

    @Override
    public FscInPayBillRetryBusiRspBO dealInPayBillRetry(FscInPayBillRetryBusiReqBO busiReqBO) {

        FscInPayBillRetryBusiRspBO rsp = new FscInPayBillRetryBusiRspBO();

        // 1.根据入参获取结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
        // The variable is reused, so from here on it holds the stored order, or null when no row
        // has this id.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        if (null == fscOrderPO) {
            throw new FscBusinessException("193030", "结算主单不存在");
        }

        // 判断订单的当前状态是否允许内部重新付款
        if (!FscConstants.FscPayOrderState.PAY_REJECT.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("193030", "当前状态[" + fscOrderPO.getOrderState() + "]不允许内部重新付款");
        }

        // 2.更改订单状态
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscOrderStatusFlowAtomReqBO.setUserId(busiReqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(busiReqBO.getUserName());
        // Only the current state is supplied; the target state is not set here, and anything but
        // code "0000" aborts before the invoice and should-pay steps.
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193030", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        // 3.更改发票主单状态
        // 根据结算单id获取 发票主单id
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderIds.add(busiReqBO.getOrderId());
        fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
        // The pay items are queried for this one settlement id; each row supplies a should-pay id,
        // the invoice object id and the amount allocated to that line.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);

        // With no pay items, both the invoice update and the amount loop are skipped, and the
        // retry still reports success.
        if (!CollectionUtils.isEmpty(pos)) {
            // distinct() keeps the first-seen order, so rows with object ids 9, 9 and 4 give [9,
            // 4], and exactly 2 rows must then change.
            List<Long> fscInvoiceOrderIds = pos.stream().map(FscOrderShouldPayItemPO::getObjectId).distinct().collect(Collectors.toList());

            if(!CollectionUtils.isEmpty(fscInvoiceOrderIds)){
                // 更新所有发票主单的财务审核状态
                FscOrderPO wherePO = new FscOrderPO();
                wherePO.setFscOrderIds(fscInvoiceOrderIds);
                FscOrderPO setPO = new FscOrderPO();
                setPO.setFinanceAuditState(FscConstants.FinanceAuditState.STATE_7);
                int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
                // Exactly one row must change per (distinct) invoice order id.
                if (isUpdate != fscInvoiceOrderIds.size()) {
                    throw new FscBusinessException("193030", "发票主单状态更新失败！");
                }
                rsp.setFscInvoiceOrderId(fscInvoiceOrderIds);
            }

            // 4.更新应付单的付款金额
            for (FscOrderShouldPayItemPO po : pos) {
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setShouldPayId(po.getShouldPayId());
                // 设置该应付单中分摊的此次付款总和
                fscShouldPayPO.setPayAmount(po.getPayAmount());
                int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
                if(count != 1){
                    // 校验失败，付款金额 > 待付金额
                    throw new FscBusinessException("194203","付款金额大于待付金额！");
                }
            }
        }

        rsp.setRespCode("0000");
        rsp.setRespDesc("内部重新付款成功！");

        return rsp;
    }
}
