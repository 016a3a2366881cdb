/*
 * Adds order items to an existing settlement order. For each related order in the request, it
 * copies the page's order data into a relation row and its item rows and gives every row a new
 * sequence id. It checks billable quantity and amount against the database, and it checks the page
 * total against the sum of the items. It then inserts both row sets in batches and adds the total
 * to the order's charge. After that it may check for a single tax rate, updates planned-payment
 * rows, and syncs upstream relation state. Every check throws a business exception, and the later
 * checks run after the inserts.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceItemAddBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceItemAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceItemAddBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscOrderInvoiceItemAddBusiServiceImpl implements FscOrderInvoiceItemAddBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public FscOrderInvoiceItemAddBusiRspBO addOrderInvoiceItem(FscOrderInvoiceItemAddBusiReqBO reqBO) {
        // 校验订单信息存在性
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(orderPO);
        if (fscOrderPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单相关信息！");
        }

        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<Long> orderIds = new ArrayList<>();
        // Sum of the page-side amounts, each rounded to 2 places half-up before adding: 3.005 plus
        // 1.004 gives 3.01 plus 1.00, or 4.01.
        BigDecimal totalCharge = BigDecimal.ZERO;
        // This map is kept across split orders, so each call to checkOrderBillNum checks every
        // item gathered so far, not only those of the current split.
        Map<Long, FscOrderItemPO> invoiceItemMap = new HashMap<>(fscOrderItemPOS.size());
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // 明细状态订单组装
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);

            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // 后端再次计算总记金额
                totalCharge = totalCharge.add(relOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));

                // 获取页面传来的订单信息
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                //关联订单数据组装
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());

                // A one-element array serves as the running total of this order's item amounts.
                BigDecimal[] settleAmt = {BigDecimal.ZERO};
                // 订单明细组装
                List<FscOrderItemPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                for (FscOrderItemPO fscOrderItemPO : orderItemPOS) {
                    fscOrderItemPO.setId(Sequence.getInstance().nextId());
                    fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    // 校验可开数量金额
                    invoiceItemMap.put(fscOrderItemPO.getOrderItemId(), fscOrderItemPO);
                    settleAmt[0] = settleAmt[0].add(fscOrderItemPO.getAmt());
                }

                // 校验是否为分期付款
                if (!fscOrderPo.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)) {
                    fscOrderRelationPO.setAmount(settleAmt[0]);
                } else {
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                fscOrderRelationPO.setSettleAmt(settleAmt[0]);

                fscOrderRelationPOS.add(fscOrderRelationPO);
                orderIds.add(fscOrderRelationPO.getOrderId());
                fscOrderItemPOS.addAll(orderItemPOS);
            }
            // Runs once per split order, after all of its related orders have been added to the
            // map.
            checkOrderBillNum(invoiceItemMap,reqBO.getReceiveType());
        }

        if (CollectionUtils.isEmpty(fscOrderRelationPOS) || CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }

        // 后端再次校验计算金额
        BigDecimal reduce = fscOrderItemPOS.stream().map(x -> x.getAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (totalCharge.compareTo(reduce) != 0) {
            throw new FscBusinessException("198888", "前端提交金额与后端计算不一致！");
        }
        // 关联订单及订单明细数据落库
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);


        // 设置结算总金额
        FscOrderPO updateVo = new FscOrderPO();
        updateVo.setFscOrderId(reqBO.getFscOrderId());
        updateVo.setTotalCharge(totalCharge);
        // Only the new total is sent, and the mapper's add-style update applies it to the existing
        // charge.
        fscOrderMapper.updateTotalChargeAdd(updateVo);

        // 校验结算单中累计的订单明细项是否符合定制逻辑
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            // Runs after the inserts and must count exactly one tax rate, so zero or several both
            // fail.
            int count = fscOrderItemMapper.getCheckTaxRate(reqBO.getFscOrderId());
            if (count != 1) {
                throw new FscBusinessException("193008", "本次开票明细中存在多个税率的情况，请按单一税率进行开票结算。");
            }
        }

        // 跟新计划付款表应付总额减应付金额
        if (!CollectionUtils.isEmpty(reqBO.getFscShouldPayPOS())) {
            // Planned-payment rows supplied in the request are updated in one batch, only when the
            // list is non-empty.
            fscShouldPayMapper.updateStatusByBatch(reqBO.getFscShouldPayPOS());
        }
        // 座位明细单需要减少计划付款表订单金额
        if (fscOrderPo.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setPayeeId(fscOrderPo.getPayeeId());
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
            fscShouldPayPO.setOrderIds(orderIds);
            fscShouldPayMapper.updateShouldPayStatusBySettle(fscShouldPayPO);
        }
        // 同步上游来源单子状态
        syncOrderStatus(reqBO.getFscOrderId());

        FscOrderInvoiceItemAddBusiRspBO rspBO = new FscOrderInvoiceItemAddBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Unlike the send-back service, no relation state is set here; only the order id and the
     * FSC_ORDER operation type are passed.
     */
    private void syncOrderStatus(Long fscOrderId){
        // 同步上游来源单子状态
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    private void checkOrderBillNum(Map<Long,FscOrderItemPO> itemMap, Integer receiveType){
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setOrderItemIdSets(itemMap.keySet());
        fscOrderItemPO.setReceiveType(receiveType);
        // The rows come from the items' ids and the receive type; when no rows come back, the
        // check passes.
        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getCheckList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(orderItemPOS)){
            return;
        }
        // 校验可开数量金额是否超过
        for (FscOrderItemPO orderItemPO : orderItemPOS) {
            // Each returned row is matched to the requested item by orderItemId.
            FscOrderItemPO invoiceItem = itemMap.get(orderItemPO.getOrderItemId());
            // 1、判断可开数量
            if(invoiceItem.getTotalNum().subtract(orderItemPO.getNum()).compareTo(invoiceItem.getNum())<0){
                throw new FscBusinessException("198888","订单明细行["+invoiceItem.getOrderItemId()+"]本次提票数量超过可提票数量！");
            }
            // 2、判断可开金额
            if(invoiceItem.getTotalAmt().subtract(orderItemPO.getAmt()).compareTo(invoiceItem.getAmt())<0){
                throw new FscBusinessException("198888","订单明细行["+invoiceItem.getOrderItemId()+"]本次提票数量超过可提票数量！");
            }
        }
    }
}
