/*
 * Builds the item view for one refund (退票) record. The refund is loaded by id, and its item rows
 * are summed per order item. The sums are enriched with price, rate and SKU details from the
 * settlement order's original invoiced items. The response adds order, supplier and contract
 * fields, plus invoice and contract-name details when those records exist.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillSpecialRefundItemListQryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSpecialRefundItemListQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSpecialRefundItemListQryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateInvoiceBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 描述: 根据退票单ID查询
* <br>
*/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSpecialRefundItemListQryAbilityService")
public class FscBillSpecialRefundItemListQryAbilityServiceImpl
        implements FscBillSpecialRefundItemListQryAbilityService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * 根据退票单ID查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping("qrySpecialRefundItemList")
    @Override
    public FscBillSpecialRefundItemListQryAbilityRspBO qrySpecialRefundItemList(@RequestBody FscBillSpecialRefundItemListQryAbilityReqBO reqBO) {
        // A missing refundId stops the query with 198888, and so does an id that matches no refund
        // record.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参退票单id[refundId]不能为空！");
        }
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票主单信息！");
        }
        // 退票商品数据
        FscOrderItemPO refundItemPO = new FscOrderItemPO();
        refundItemPO.setRefundId(reqBO.getRefundId());
        // Refund item rows may repeat the same order item, so they are merged below.
        List<FscOrderItemPO> refundItemList = fscOrderItemMapper.getListNoPage(refundItemPO);

        // 商品信息(开票时的商品信息)
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setFscOrderId(refundPO.getFscOrderId());
        // These are the settlement order's own item rows, used as the source of unit and SKU
        // details.
        List<FscOrderItemPO> invoiceItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        // key为商品id
        Map<Long, FscOrderItemPO> invoiceMap = invoiceItemList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, e -> e));

        // 同一商品汇总退货数量和含税不含税金额
        Map<Long, FscOrderItemBO> refundMap = new HashMap<>();
        // The first row for an item is copied as the base. Later rows for the same item add their
        // amounts and quantity to it. For example, two rows for item 7 with num 2 and 3 and amt 20
        // and 30 become one entry with num 5 and amt 50.
        for (FscOrderItemPO itemPO : refundItemList) {
            if (refundMap.get(itemPO.getOrderItemId()) == null) {
                FscOrderItemBO orderItemBO = new FscOrderItemBO();
                BeanUtils.copyProperties(itemPO, orderItemBO);
                refundMap.put(itemPO.getOrderItemId(), orderItemBO);
            } else {
                FscOrderItemBO fscOrderItemBO = refundMap.get(itemPO.getOrderItemId());
                fscOrderItemBO.setAmt(fscOrderItemBO.getAmt().add(itemPO.getAmt()));
                fscOrderItemBO.setTaxAmt(fscOrderItemBO.getTaxAmt().add(itemPO.getTaxAmt()));
                fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getUntaxAmt().add(itemPO.getUntaxAmt()));
                fscOrderItemBO.setNum(fscOrderItemBO.getNum().add(itemPO.getNum()));
                refundMap.put(fscOrderItemBO.getOrderItemId(), fscOrderItemBO);
            }
        }

        List<FscOrderItemBO> itemList = new ArrayList<>(refundMap.size());
        // Each summed entry takes its payment amount, percentage, tax rate, SKU number and SKU
        // name from the invoiced item with the same id.
        for (Long key : refundMap.keySet()) {
            FscOrderItemBO refundItemBO = refundMap.get(key);
            FscOrderItemPO invoiceItemPO = invoiceMap.get(key);
            refundItemBO.setCgPayAmount(invoiceItemPO.getCgPayAmount());
            refundItemBO.setFdPercent(invoiceItemPO.getFdPercent());
            refundItemBO.setTaxRate(invoiceItemPO.getTaxRate());
            refundItemBO.setSkuNo(invoiceItemPO.getSkuNo());
            refundItemBO.setSkuName(invoiceItemPO.getSkuName());
            itemList.add(refundItemBO);
        }

        // Order, supplier and contract fields are copied from the settlement order that the refund
        // belongs to.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);

        FscBillSpecialRefundItemListQryAbilityRspBO rspBO = new FscBillSpecialRefundItemListQryAbilityRspBO();
        rspBO.setItemList(itemList);
        rspBO.setFscOrderId(orderPO.getFscOrderId());
        rspBO.setFscOrderNo(orderPO.getOrderNo());
        rspBO.setSupplierId(orderPO.getSupplierId());
        rspBO.setSupplierName(orderPO.getSupplierName());
        rspBO.setContractId(orderPO.getContractId());
        rspBO.setContractNo(orderPO.getContractNo());
        rspBO.setRefundId(refundPO.getRefundId());
        rspBO.setRefundNo(refundPO.getRefundNo());
        // 查询发票信息
        FscOrderInvoicePO orderInvoicePO = new FscOrderInvoicePO();
        orderInvoicePO.setFscOrderId(orderPO.getFscOrderId());
        orderInvoicePO = fscOrderInvoiceMapper.getModelBy(orderInvoicePO);
        // Invoice details are attached only when the order has an invoice record. Otherwise
        // invoiceBO stays unset.
        if (orderInvoicePO != null) {
            FscTracfficInvoiceCreateInvoiceBO invoiceBO = new FscTracfficInvoiceCreateInvoiceBO();
            invoiceBO.setInvoiceId(orderInvoicePO.getInvoiceId());
            invoiceBO.setBuyName(orderInvoicePO.getBuyName());
            invoiceBO.setTaxNo(orderInvoicePO.getTaxNo());
            invoiceBO.setInvoiceType(orderInvoicePO.getInvoiceType());
            invoiceBO.setInvoiceCategory(orderInvoicePO.getInvoiceCategory().toString());
            invoiceBO.setBank(orderInvoicePO.getBank());
            invoiceBO.setAccount(orderInvoicePO.getAccount());
            invoiceBO.setAddress(orderInvoicePO.getAddress());
            invoiceBO.setPhone(orderInvoicePO.getPhone());
            // Type "1" is labelled as a special VAT invoice and "2" as an ordinary one. Any other
            // value leaves the label unset.
            if ("1".equals(orderInvoicePO.getInvoiceType())) {
                invoiceBO.setInvoiceTypeStr("增值税专用发票");
            } else if ("2".equals(orderInvoicePO.getInvoiceType())) {
                invoiceBO.setInvoiceTypeStr("增值税普通发票");
            }
            // Category 1 is labelled paper, 2 electronic and 3 fully digital. Any other value
            // leaves the label unset.
            if (Integer.valueOf(1).equals(orderInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceCategoryStr("纸质发票");
            } else if (Integer.valueOf(2).equals(orderInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceCategoryStr("电子发票");
            } else if (Integer.valueOf(3).equals(orderInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceCategoryStr("全电票");
            }
            rspBO.setInvoiceBO(invoiceBO);
        }

        // The contract name comes from the order's relation record and is left unset when no such
        // record exists.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(refundPO.getFscOrderId());
        fscOrderRelationPO = fscOrderRelationMapper.getModelBy(fscOrderRelationPO);
        if (fscOrderRelationPO != null) {
            rspBO.setContractName(fscOrderRelationPO.getContractName());
        }

        return rspBO;
    }
}
