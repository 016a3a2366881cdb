/*
 * Returns one page of invoice line items filtered by settlement order id and invoice id, with each
 * item's tax rate also given as a percentage. The mapper fills the page object during the query,
 * so the paging totals are read from it only after the list comes back.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceItemListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiRspBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.po.FscInvoiceItemPO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderInvoiceItemListQueryBusiServiceImpl implements FscBillOrderInvoiceItemListQueryBusiService {

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Override
    public FscBillOrderInvoiceItemListQueryBusiRspBO qryInvoiceItemList(FscBillOrderInvoiceItemListQueryBusiReqBO reqBO) {
        Page<FscInvoiceItemPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
        fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPo.setInvoiceId(reqBO.getInvoiceId());
        List<FscInvoiceItemPO> listPage = fscInvoiceItemMapper.getListPage(fscInvoiceItemPo, page);
        // A JSON round trip copies each record into the item type by matching property names.
        List<InvoiceItemBO> invoiceItemBos = JSON.parseArray(JSON.toJSONString(listPage), InvoiceItemBO.class);
        if(!CollectionUtils.isEmpty(invoiceItemBos)){
            for(InvoiceItemBO invoiceItemBO : invoiceItemBos){
                // The tax rate is held as a fraction, and multiplying by 100 gives the percent
                // shown: 0.13 becomes 13.00.
                invoiceItemBO.setTaxPercent(invoiceItemBO.getTaxRate().multiply(new BigDecimal("100")));
            }
        }

        FscBillOrderInvoiceItemListQueryBusiRspBO rspBO = new FscBillOrderInvoiceItemListQueryBusiRspBO();
        rspBO.setRows(invoiceItemBos);
        rspBO.setPageNo(page.getPageNo());
        // recordsTotal carries the row count, while total carries the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
