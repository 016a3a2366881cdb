/*
 * Creates a pay bill and pays it in one call, then brings related records in line. The create atom
 * runs first with the audit query flag off, and its order id, payer, payee and pay number feed the
 * pay atom along with request fields copied by JSON. After a successful payment, an FSC-type
 * request with automatic invoicing inserts or updates the invoice record of each should-pay's
 * order. Pay bills whose pay type is not "0", and every refund bill, are then marked paid through
 * updatePayInfo. The response carries the created order id and the pay atom's url, category and
 * result ids.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 支付单生成并支付接口实现类
 */
@Service
public class FscPayBillCreateAndPayBusiServiceImpl implements FscPayBillCreateAndPayBusiService {

    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;
    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO busiReqBO) {
        // A JSON round trip copies the request's same-named fields into the create request, and
        // the audit query flag is then forced off for this path.
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillCreateAtomRspBO.getRespDesc());
        }
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
        // The pay atom takes a list of orders; here it is always the single bill just created.
        fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
        fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
        fscPayBillAtomReqBO.setIsAutoApplyInvoice(busiReqBO.getIsAutoApplyInvoice());
        // Only the first pay item's should-pay id is passed on; a bill of new should-pays has no
        // pay items and passes none.
        fscPayBillAtomReqBO.setShouldPayId(CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS()) ? null : busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId());
        fscPayBillAtomReqBO.setPayNo(fscPayBillCreateAtomRspBO.getPayNo());
        fscPayBillAtomReqBO.setFscOrderPayItemBOS(busiReqBO.getFscOrderPayItemBOS());
        fscPayBillAtomReqBO.setIsAppPay(busiReqBO.getIsAppPay());
        fscPayBillAtomReqBO.setIpUrl(busiReqBO.getIpUrl());
        FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if (!"0000".equals(fscPayBillAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillAtomRspBO.getRespDesc());
        }
        // 操作类型为FSC且选择自动挂票时，新增或更新各应付对应订单的发票信息
        if (FscConstants.PayOperType.FSC.equals(busiReqBO.getOperType()) && busiReqBO.getIsAutoApplyInvoice() != null && busiReqBO.getIsAutoApplyInvoice().equals(FscConstants.IsAutoInvoice.YES) && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            List<Long> collect = busiReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList());
            fscShouldPayPO.setShouldPayIds(collect);
            // The pay items' should-pay ids load the should-pay rows, and each row's object id is
            // the order whose invoice record is written.
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
            fscShouldPayPOS.forEach(fscShouldPayPoByModel -> {
                FscOrderInvoicePO fscOrderInvoicePoWhere = new FscOrderInvoicePO();
                fscOrderInvoicePoWhere.setFscOrderId(fscShouldPayPoByModel.getObjectId());
                // Invoice fields are copied from the whole request by JSON, so only request fields
                // whose names match the invoice record are written, with the same values for every
                // order.
                FscOrderInvoicePO fscOrderInvoicePoSet = JSONObject.parseObject(JSONObject.toJSONString(busiReqBO), FscOrderInvoicePO.class);
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(fscShouldPayPoByModel.getObjectId());
                // A lookup by order id chooses between insert and update. The insert puts the
                // order id on the copied values, while the update matches on the where object that
                // holds the same id.
                FscOrderInvoicePO fscOrderInvoiceMapperModelBy = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                if (fscOrderInvoiceMapperModelBy == null) {
                    fscOrderInvoicePoSet.setFscOrderId(fscShouldPayPoByModel.getObjectId());
                    int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePoSet);
                    // Both branches treat fewer than one affected row as a failure and stop with
                    // code 8888.
                    if (insert < 1) {
                        throw new FscBusinessException("8888", "新增发票信息失败");
                    }
                } else {
                    int update = fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePoWhere);
                    if (update < 1) {
                        throw new FscBusinessException("8888", "更新发票信息失败");
                    }
                }
            });
        }
        // For pay bills, a pay type of "0" skips the paid update; for example, a PAY bill with pay
        // type 1 is updated and one with 0 is not. Refund bills below are updated whatever their
        // pay type.
        if (FscConstants.FscOrderBusiCategory.PAY.equals(busiReqBO.getBusiCategory()) && !"0".equals(busiReqBO.getPayType().toString())) {
            //付款单时，更新信息
            this.updatePayInfo(fscPayBillCreateAtomRspBO);
        }
        if (FscConstants.FscOrderBusiCategory.REFUND.equals(busiReqBO.getBusiCategory())) {
            //退款单时，更新信息
            this.updatePayInfo(fscPayBillCreateAtomRspBO);
        }
        FscPayBillCreateAndPayBusiRspBO busiRspBO = new FscPayBillCreateAndPayBusiRspBO();
        busiRspBO.setResultFscOrderIds(fscPayBillAtomRspBO.getResultFscOrderIds());
        busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
        busiRspBO.setBusiCategory(fscPayBillAtomRspBO.getBusiCategory());
        busiRspBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        busiRspBO.setFscPaySucessRspBo(fscPayBillAtomRspBO.getFscPaySucessRspBo());
        // The success code is set here because every failing step above throws instead of
        // returning.
        busiRspBO.setRespCode("0000");
        return busiRspBO;
    }

    /**
     * 更新支付状态为已付款
     */
    private void updatePayInfo(FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO) {
        //查询订单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The order must exist before its pay state is set to PAIED; if it does not, the call
        // stops with code 8888.
        fscOrderPo.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("8888", "查询退款申请单信息为空");
        }
        FscOrderPO fscOrderPoSet = new FscOrderPO();
        fscOrderPoSet.setPayState(FscConstants.PayState.PAIED);
        FscOrderPO fscOrderPoWhere = new FscOrderPO();
        fscOrderPoWhere.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);

        //查询付款申请单明细信息
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        // Pay items are loaded by the created order id. If none are found, the call stops after
        // the order has already been marked paid.
        List<FscOrderPayItemPO> fscOrderPayItemPoS = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
        if (CollectionUtils.isEmpty(fscOrderPayItemPoS)) {
            throw new FscBusinessException("8888", "查询退款申请单明细信息为空");
        }
        Set<Long> shouldPayIdSet = new HashSet<>();
        // Each item applies its own pay amount to its should-pay, while the set keeps each
        // should-pay id only once. For example, items (A, 100) and (A, 50) make two amount updates
        // on A but send {A} once to the status update.
        fscOrderPayItemPoS.forEach(fscOrderPayItemPoModel -> {
            shouldPayIdSet.add(fscOrderPayItemPoModel.getShouldPayId());
            fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPoModel.getShouldPayId(), fscOrderPayItemPoModel.getPayAmount());
        });
        //更新状态
        if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
            // The status update runs only after all item amounts have been applied.
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
        }
    }
}
