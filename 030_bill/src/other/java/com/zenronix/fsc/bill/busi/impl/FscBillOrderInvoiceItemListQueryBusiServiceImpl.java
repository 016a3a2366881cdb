/*
 * Returns one page of invoice items for a settlement order, optionally narrowed by invoice id and
 * by an item-name filter passed to the mapper as skuNameLike.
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

@Service
public class FscBillOrderInvoiceItemListQueryBusiServiceImpl implements FscBillOrderInvoiceItemListQueryBusiService {
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;


    @Override
    public FscBillOrderInvoiceItemListQueryBusiRspBO qryInvoiceItemList(FscBillOrderInvoiceItemListQueryBusiReqBO reqBO) {
        // The page counts read after the query come from this same object, so it has to go through
        // getListPage before they are read.
        Page<FscInvoiceItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
        fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPo.setInvoiceId(reqBO.getInvoiceId());
        fscInvoiceItemPo.setSkuNameLike(reqBO.getSkuNameLike());
        List<FscInvoiceItemPO> listPage = fscInvoiceItemMapper.getListPage(fscInvoiceItemPo, page);
        // Rows are converted to the response type by a JSON round trip, which copies only
        // properties whose names match.
        List<InvoiceItemBO> invoiceItemBos = JSON.parseArray(JSON.toJSONString(listPage), InvoiceItemBO.class);
        FscBillOrderInvoiceItemListQueryBusiRspBO rspBO = new FscBillOrderInvoiceItemListQueryBusiRspBO();
        rspBO.setRows(invoiceItemBos);
        // pageNo is read back from the page object, recordsTotal gets the total row count, and
        // total gets the page count.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
