/*
 * Returns one page of invoice line items filtered by invoice-order id and invoice id, converting
 * each row to InvoiceItemBO through a fastjson round trip and copying the paging totals into the
 * response.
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

/**
 * @Description 发票明细查询服务
 */
@Service
public class FscBillOrderInvoiceItemListQueryBusiServiceImpl implements FscBillOrderInvoiceItemListQueryBusiService {

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;


    @Override
    public FscBillOrderInvoiceItemListQueryBusiRspBO qryInvoiceItemList(FscBillOrderInvoiceItemListQueryBusiReqBO reqBO) {
        // The page built from the requested number and size is handed to the mapper together with
        // the filter object.
        Page<FscInvoiceItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
        fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPo.setInvoiceId(reqBO.getInvoiceId());
        List<FscInvoiceItemPO> listPage = fscInvoiceItemMapper.getListPage(fscInvoiceItemPo, page);
        // The JSON conversion copies same-named properties, and fields with no counterpart on
        // InvoiceItemBO are dropped.
        List<InvoiceItemBO> invoiceItemBos = JSON.parseArray(JSON.toJSONString(listPage), InvoiceItemBO.class);
        FscBillOrderInvoiceItemListQueryBusiRspBO rspBO = new FscBillOrderInvoiceItemListQueryBusiRspBO();
        rspBO.setRows(invoiceItemBos);
        // Totals are read from the page object after the query: recordsTotal receives the total
        // row count and total receives the page count.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
