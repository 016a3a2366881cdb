/*
 * Runs a paged query for invoice line items, filtered by the request's bill order, invoice, sale
 * order and external order codes, and converts the rows into response items. A Page built from the
 * requested page number and size is passed to the mapper along with a filter object. The same Page
 * is read afterwards for the page number and totals in the response, so those reads must come
 * after the mapper call.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.math.BigDecimal;
import org.springframework.util.CollectionUtils;
@Service
public class FscBillOrderInvoiceItemListQueryBusiServiceImpl implements FscBillOrderInvoiceItemListQueryBusiService {

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Override
    public FscBillOrderInvoiceItemListQueryBusiRspBO qryInvoiceItemList(FscBillOrderInvoiceItemListQueryBusiReqBO reqBO) {
        Page<FscInvoiceItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
        fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPo.setInvoiceId(reqBO.getInvoiceId());
        fscInvoiceItemPo.setSaleOrderCode(reqBO.getSaleOrderCode());
        fscInvoiceItemPo.setExtOrderCode(reqBO.getExtOrderCode());
        // Rows are sorted by order id and then SKU id; the "a." prefix is the table alias used in
        // the mapper's SQL.
        fscInvoiceItemPo.setOrderBy(" a.order_id,a.sku_id");
        List<FscInvoiceItemPO> listPage = fscInvoiceItemMapper.getJnInvoiceItemListPage(fscInvoiceItemPo, page);
        // Converts by serializing the rows to JSON and parsing them back as InvoiceItemBO, so only
        // fields whose names match between the two classes carry over; an empty page yields an
        // empty list.
        List<InvoiceItemBO> invoiceItemBos = JSON.parseArray(JSON.toJSONString(listPage), InvoiceItemBO.class);
        FscBillOrderInvoiceItemListQueryBusiRspBO rspBO = com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillOrderInvoiceItemListQueryBusiRspBO.class);
        rspBO.setRows(invoiceItemBos);
        // Totals come from page, which the mapper received, not from listPage, which holds only
        // the current page's rows.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
