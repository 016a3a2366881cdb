/*
 * Compares what was applied for on a settlement order with the invoices actually issued for it,
 * and returns both sides plus a comparison result. The endpoint loads the order and fills the
 * response header fields. When no invoice exists it returns early with code 198888. Otherwise it
 * builds the applied side from the order-invoice record and the order items, and the issued side
 * from every invoice record and invoice item of the order. compare then computes absolute amount
 * gaps, matches items and writes a ten-character flag string in a fixed field order. It also marks
 * each applied item as matched or not in place.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityRspBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 结算单发票核对：申请开票信息（结算单）与实际发票信息比对。
 * 比对结果串 cmpResultStr 共10位（1一致/0不一致）：抬头、纳税人识别号、地址、电话、开户行、账号、含税金额、不含税金额、税额、明细。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCheckAbilityService")
public class FscBillOrderInvoiceCheckAbilityServiceImpl implements FscBillOrderInvoiceCheckAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Override
    @PostMapping("dealOrderInvoiceCheck")
    public FscBillOrderInvoiceCheckAbilityRspBO dealOrderInvoiceCheck(@RequestBody FscBillOrderInvoiceCheckAbilityReqBO reqBO) {
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("191000", "入参[orderId]不能为空！");
        }
        FscBillOrderInvoiceCheckAbilityRspBO rspBO = new FscBillOrderInvoiceCheckAbilityRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The tenant id narrows only this order lookup; the invoice and item queries below filter
        // by order id alone.
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "查询结算单信息为空！");
        }
        rspBO.setOrderId(fscOrderPO.getFscOrderId());
        rspBO.setOrderNo(fscOrderPO.getOrderNo());
        rspBO.setSupplierName(fscOrderPO.getSupplierName());
        rspBO.setCreateOperName(fscOrderPO.getCreateOperName());
        rspBO.setCreateTime(fscOrderPO.getCreateTime());
        rspBO.setOrderNum(fscOrderPO.getOrderNum());
        rspBO.setOrderAmt(fscOrderPO.getTotalCharge());

        //实际发票信息
        FscInvoicePO searchInvoicePO = new FscInvoicePO();
        searchInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> invoicePOS = fscInvoiceMapper.getList(searchInvoicePO);
        // No invoices is reported in the response with code 198888 instead of an exception, so the
        // caller still gets the order header fields set above.
        if (CollectionUtils.isEmpty(invoicePOS)) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("没有发票信息");
            return rspBO;
        }

        //申请开票信息（当前）
        List<FscOrderItemPO> orderItemPOS = qryOrderItems(reqBO.getOrderId());
        // qryOrderItems never returns null, so an order without items gives an applied side with
        // zero untaxed and tax sums and no item rows.
        InvoiceBO preInvoice = buildPreInvoice(fscOrderPO, orderItemPOS);
        List<InvoiceItemBO> preItems = new ArrayList<>();
        for (FscOrderItemPO orderItemPO : orderItemPOS) {
            InvoiceItemBO itemBO = new InvoiceItemBO();
            BeanUtils.copyProperties(orderItemPO, itemBO);
            // Properties are copied by matching names; the item's own id is set separately as
            // fscOrderItemId because the two names differ.
            itemBO.setFscOrderItemId(orderItemPO.getId());
            preItems.add(itemBO);
        }

        //新发票信息（实际开具，按结算单汇总）
        InvoiceBO afterInvoice = buildAfterInvoice(fscOrderPO, invoicePOS);
        FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
        searchInvoiceItemPO.setFscOrderId(reqBO.getOrderId());
        // Issued items are fetched by order id, so items of all the order's invoices are pooled
        // into one list for matching.
        List<FscInvoiceItemPO> invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
        List<InvoiceItemBO> afterItems = new ArrayList<>();
        // With no issued items the list stays empty, and every applied item is later marked as
        // unmatched.
        if (!CollectionUtils.isEmpty(invoiceItemPOS)) {
            for (FscInvoiceItemPO invoiceItemPO : invoiceItemPOS) {
                InvoiceItemBO itemBO = new InvoiceItemBO();
                BeanUtils.copyProperties(invoiceItemPO, itemBO);
                afterItems.add(itemBO);
            }
        }

        rspBO.setPreInvoice(preInvoice);
        rspBO.setAfterInvoice(afterInvoice);
        rspBO.setPreItems(preItems);
        rspBO.setAfterItems(afterItems);
        // compare sets the match flag on each object in preItems in place, so the list already
        // placed on the response carries those flags.
        rspBO.setInvoiceCmpResult(compare(preInvoice, afterInvoice, preItems, afterItems));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private List<FscOrderItemPO> qryOrderItems(Long fscOrderId) {
        FscOrderItemPO searchItemPO = new FscOrderItemPO();
        searchItemPO.setFscOrderId(fscOrderId);
        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getList(searchItemPO);
        // A null from the mapper becomes an empty list, so callers can loop without a null check.
        return orderItemPOS == null ? new ArrayList<>() : orderItemPOS;
    }

    private InvoiceBO buildPreInvoice(FscOrderPO fscOrderPO, List<FscOrderItemPO> orderItemPOS) {
        InvoiceBO preInvoice = new InvoiceBO();
        FscOrderInvoicePO searchOrderInvoicePO = new FscOrderInvoicePO();
        searchOrderInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
        // Buyer and invoice-type fields come from the order-invoice record when one exists;
        // otherwise they stay null and later compare as empty strings.
        FscOrderInvoicePO orderInvoicePO = fscOrderInvoiceMapper.getModelBy(searchOrderInvoicePO);
        if (orderInvoicePO != null) {
            preInvoice.setBuyName(orderInvoicePO.getBuyName());
            preInvoice.setTaxNo(orderInvoicePO.getTaxNo());
            preInvoice.setAddress(orderInvoicePO.getAddress());
            preInvoice.setPhone(orderInvoicePO.getPhone());
            preInvoice.setBank(orderInvoicePO.getBank());
            preInvoice.setAccount(orderInvoicePO.getAccount());
            preInvoice.setInvoiceType(orderInvoicePO.getInvoiceType());
            preInvoice.setInvoiceCategory(orderInvoicePO.getInvoiceCategory());
        }
        preInvoice.setFscOrderId(fscOrderPO.getFscOrderId());
        preInvoice.setFscOrderNo(fscOrderPO.getOrderNo());
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal taxAmt = BigDecimal.ZERO;
        // Untaxed and tax amounts are item sums with nulls as zero, while the taxed amount is the
        // order's total charge; items of 100 + 13 and 200 + 26 with a total charge of 339 give
        // 339, 300 and 39.
        for (FscOrderItemPO orderItemPO : orderItemPOS) {
            untaxAmt = untaxAmt.add(nvl(orderItemPO.getUntaxAmt()));
            taxAmt = taxAmt.add(nvl(orderItemPO.getTaxAmt()));
        }
        preInvoice.setAmt(nvl(fscOrderPO.getTotalCharge()));
        preInvoice.setUntaxAmt(untaxAmt);
        preInvoice.setTaxAmt(taxAmt);
        return preInvoice;
    }

    private InvoiceBO buildAfterInvoice(FscOrderPO fscOrderPO, List<FscInvoicePO> invoicePOS) {
        // Header text fields come from the first invoice only; the list is non-empty here because
        // the caller returns early when it is empty.
        FscInvoicePO first = invoicePOS.get(0);
        InvoiceBO afterInvoice = new InvoiceBO();
        afterInvoice.setInvoiceId(first.getInvoiceId());
        afterInvoice.setFscOrderId(fscOrderPO.getFscOrderId());
        afterInvoice.setFscOrderNo(fscOrderPO.getOrderNo());
        afterInvoice.setBuyName(first.getBuyName());
        afterInvoice.setTaxNo(first.getTaxNo());
        afterInvoice.setAddress(first.getAddress());
        afterInvoice.setPhone(first.getPhone());
        afterInvoice.setBank(first.getBank());
        afterInvoice.setAccount(first.getAccount());
        afterInvoice.setInvoiceType(first.getInvoiceType());
        afterInvoice.setInvoiceCategory(first.getInvoiceCategory());
        afterInvoice.setInvoiceCode(first.getInvoiceCode());
        afterInvoice.setInvoiceNo(first.getInvoiceNo());
        afterInvoice.setBillDate(first.getBillDate());
        BigDecimal amt = BigDecimal.ZERO;
        BigDecimal untaxAmt = BigDecimal.ZERO;
        BigDecimal taxAmt = BigDecimal.ZERO;
        // Amounts are summed over every invoice with nulls as zero; two invoices taxed at 600 and
        // 400 give an issued amount of 1000.
        for (FscInvoicePO invoicePO : invoicePOS) {
            amt = amt.add(nvl(invoicePO.getAmt()));
            untaxAmt = untaxAmt.add(nvl(invoicePO.getUntaxAmt()));
            taxAmt = taxAmt.add(nvl(invoicePO.getTaxAmt()));
        }
        afterInvoice.setAmt(amt);
        afterInvoice.setUntaxAmt(untaxAmt);
        afterInvoice.setTaxAmt(taxAmt);
        return afterInvoice;
    }

    private InvoiceCmpResultBO compare(InvoiceBO pre, InvoiceBO after, List<InvoiceItemBO> preItems, List<InvoiceItemBO> afterItems) {
        InvoiceCmpResultBO cmpResultBO = new InvoiceCmpResultBO();
        // Gaps are absolute, so being over or under by the same sum reads the same: applied 1000
        // with issued 990 or 1010 both give 10.
        BigDecimal amountMargin = after.getAmt().subtract(pre.getAmt()).abs();
        BigDecimal untaxAmtMargin = after.getUntaxAmt().subtract(pre.getUntaxAmt()).abs();
        BigDecimal taxMargin = after.getTaxAmt().subtract(pre.getTaxAmt()).abs();
        //明细匹配：按商品编码，无编码时按商品名称
        int notMatchNum = 0;
        for (InvoiceItemBO preItem : preItems) {
            // An applied item matches when any issued item has the same non-null sku id or the
            // same non-blank sku name; one issued item can match several applied items, and
            // surplus issued items are not counted.
            boolean match = afterItems.stream().anyMatch(afterItem ->
                    (preItem.getSkuId() != null && preItem.getSkuId().equals(afterItem.getSkuId()))
                            || (StringUtils.isNotBlank(preItem.getSkuName()) && preItem.getSkuName().equals(afterItem.getSkuName())));
            preItem.setIsMatch(match ? FscConstants.FscInvoiceVerifyResult.YES : FscConstants.FscInvoiceVerifyResult.NO);
            if (!match) {
                notMatchNum++;
            }
        }
        // The ten flags are appended in a fixed order: buyer name, tax number, address, phone,
        // bank, account, taxed amount, untaxed amount, tax amount, items; checkers read them by
        // position.
        StringBuilder cmpResult = new StringBuilder();
        cmpResult.append(same(pre.getBuyName(), after.getBuyName()));
        cmpResult.append(same(pre.getTaxNo(), after.getTaxNo()));
        cmpResult.append(same(pre.getAddress(), after.getAddress()));
        cmpResult.append(same(pre.getPhone(), after.getPhone()));
        cmpResult.append(same(pre.getBank(), after.getBank()));
        cmpResult.append(same(pre.getAccount(), after.getAccount()));
        // compareTo ignores scale, so 10.0 and 10.00 count as equal; any non-zero gap, however
        // small, sets the NO flag here.
        cmpResult.append(flag(amountMargin.compareTo(BigDecimal.ZERO) == 0));
        cmpResult.append(flag(untaxAmtMargin.compareTo(BigDecimal.ZERO) == 0));
        cmpResult.append(flag(taxMargin.compareTo(BigDecimal.ZERO) == 0));
        cmpResult.append(flag(notMatchNum == 0));
        cmpResultBO.setCmpResultStr(cmpResult.toString());
        cmpResultBO.setAmountMargin(amountMargin);
        cmpResultBO.setUntaxAmtMargin(untaxAmtMargin);
        cmpResultBO.setTaxMargin(taxMargin);
        // The item gap is the count of unmatched applied items; 5 applied items with 2 unmatched
        // give 2.
        cmpResultBO.setItemNumMargin(BigDecimal.valueOf(notMatchNum));
        cmpResultBO.setInvoiceCategory(after.getInvoiceCategory());
        return cmpResultBO;
    }

    private Integer same(String pre, String after) {
        // Both sides are trimmed to empty first, so null, blank and padded values compare equal:
        // null against "  " gives YES, and " ABC " against "ABC" does too.
        return flag(Objects.equals(StringUtils.trimToEmpty(pre), StringUtils.trimToEmpty(after)));
    }

    private Integer flag(boolean same) {
        return same ? FscConstants.FscInvoiceVerifyResult.YES : FscConstants.FscInvoiceVerifyResult.NO;
    }

    private BigDecimal nvl(BigDecimal value) {
        // Treats a missing amount as zero so the sums and subtractions above never meet a null.
        return value == null ? BigDecimal.ZERO : value;
    }
}
