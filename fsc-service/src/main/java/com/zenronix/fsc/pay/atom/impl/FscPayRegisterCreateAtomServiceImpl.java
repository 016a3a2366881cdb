/*
 * Registers a payment by writing one payment order under the requested settlement order, plus one
 * pay item per input line. dealPayRegisterCreate rejects a request with no lines and draws the
 * payment order id. buildPayItems then builds the items, each stamped with that id. The total is
 * derived from the items when the request gives none, and nextOrderNo fetches the order number.
 * The header is inserted, then the items in one batch.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayRegisterCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayRegisterCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayRegisterCreateAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 付款登记：生成一张付款单（业务类型付款）及其付款明细（按应付逐条登记金额），
 * 付款单挂在入参结算单（fscOrderId）之下。
 */
@Service
public class FscPayRegisterCreateAtomServiceImpl implements FscPayRegisterCreateAtomService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscPayRegisterCreateAtomRspBO dealPayRegisterCreate(FscPayRegisterCreateAtomReqBO reqBO) {
        // Either list may carry the lines, and only both being empty is rejected. When both are
        // set, buildPayItems uses fscOrderPayItemBOS and ignores fscShouldPayBOS.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("193203", "付款登记明细不能为空");
        }
        // The id is drawn before the items are built because each item stores it as its
        // fscOrderId, which links the lines to the header.
        Long payOrderId = Sequence.getInstance().nextId();
        List<FscOrderPayItemPO> payItemPOs = buildPayItems(reqBO, payOrderId);
        BigDecimal totalAmount = reqBO.getTotalAmount();
        // An explicit totalAmount is used as given, even if it differs from the item sum.
        // Otherwise the item amounts are summed, e.g. 100.00 and 50.50 give 150.50. buildPayItems
        // has already rejected null amounts, so every item counts.
        if (totalAmount == null) {
            totalAmount = payItemPOs.stream().map(FscOrderPayItemPO::getPayAmount)
                    .filter(java.util.Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(payOrderId);
        // The number is fetched before any insert, so a failure in nextOrderNo leaves nothing
        // written.
        fscOrderPO.setOrderNo(nextOrderNo());
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        // The requested fscOrderId becomes the parent, and the response echoes it back as
        // parentOrderId.
        fscOrderPO.setParentOrderId(reqBO.getFscOrderId());
        fscOrderPO.setPayerId(reqBO.getPayerId());
        fscOrderPO.setPayerName(reqBO.getPayerName());
        fscOrderPO.setPayeeId(reqBO.getPayeeId());
        fscOrderPO.setPayeeName(reqBO.getPayeeName());
        fscOrderPO.setPayeeBankAccount(reqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(reqBO.getPayeeBankName());
        fscOrderPO.setPayMethod(reqBO.getPayMethod());
        fscOrderPO.setPayType(reqBO.getPayType());
        fscOrderPO.setShouldPayType(reqBO.getShouldPayType());
        fscOrderPO.setPayChannel(reqBO.getPayChannel());
        fscOrderPO.setContractNo(reqBO.getContractNo());
        fscOrderPO.setTotalCharge(totalAmount);
        fscOrderPO.setCreateOperId(reqBO.getUserId());
        fscOrderPO.setCreateOperName(reqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(reqBO.getOrgId());
        fscOrderPO.setCreateOrgName(reqBO.getOrgName());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO.setSysTenantName(reqBO.getSysTenantName());
        // The header is written before the items that reference it through fscOrderId.
        fscOrderMapper.insert(fscOrderPO);
        fscOrderPayItemMapper.insertBatch(payItemPOs);

        FscPayRegisterCreateAtomRspBO rspBO = new FscPayRegisterCreateAtomRspBO();
        rspBO.setFscOrderId(payOrderId);
        rspBO.setParentOrderId(reqBO.getFscOrderId());
        rspBO.setPayerId(reqBO.getPayerId());
        rspBO.setPayeeId(reqBO.getPayeeId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private List<FscOrderPayItemPO> buildPayItems(FscPayRegisterCreateAtomReqBO reqBO, Long payOrderId) {
        List<FscOrderPayItemPO> payItemPOs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            for (FscOrderPayItemBO itemBO : reqBO.getFscOrderPayItemBOS()) {
                // registerAmount takes precedence and payAmount is only a fallback, e.g. a null
                // registerAmount with payAmount 80 registers 80.
                BigDecimal amount = itemBO.getRegisterAmount() != null ? itemBO.getRegisterAmount() : itemBO.getPayAmount();
                payItemPOs.add(payItem(payOrderId, itemBO.getShouldPayId(), amount));
            }
        } else {
            // On this path each should-pay is registered for its full shouldPayAmount.
            for (FscShouldPayBO shouldPayBO : reqBO.getFscShouldPayBOS()) {
                payItemPOs.add(payItem(payOrderId, shouldPayBO.getShouldPayId(), shouldPayBO.getShouldPayAmount()));
            }
        }
        // Validation runs only after every item is built, so one item with a missing should-pay id
        // or amount rejects the whole request before anything is inserted.
        for (FscOrderPayItemPO po : payItemPOs) {
            if (po.getShouldPayId() == null || po.getPayAmount() == null) {
                throw new FscBusinessException("193203", "付款登记明细的应付ID和金额不能为空");
            }
        }
        return payItemPOs;
    }

    private FscOrderPayItemPO payItem(Long payOrderId, Long shouldPayId, BigDecimal amount) {
        FscOrderPayItemPO po = new FscOrderPayItemPO();
        // Each item gets its own Sequence id, separate from the payment order id it points to.
        po.setOrderPayItemId(Sequence.getInstance().nextId());
        po.setFscOrderId(payOrderId);
        po.setShouldPayId(shouldPayId);
        po.setPayAmount(amount);
        return po;
    }

    private String nextOrderNo() {
        CfcEncodedSerialGetServiceReqBO serialReqBO = new CfcEncodedSerialGetServiceReqBO();
        serialReqBO.setCenter("FSC");
        serialReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        // Exactly one serial number is requested and the first entry of the list is used. A null
        // response or an empty list aborts the registration.
        serialReqBO.setNum(1);
        serialReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO serialRspBO = encodedSerialGetService.getEncodedSerial(serialReqBO);
        if (serialRspBO == null || CollectionUtils.isEmpty(serialRspBO.getSerialNoList())) {
            throw new FscBusinessException("193203", "生成付款单编号失败");
        }
        return serialRspBO.getSerialNoList().get(0);
    }
}
