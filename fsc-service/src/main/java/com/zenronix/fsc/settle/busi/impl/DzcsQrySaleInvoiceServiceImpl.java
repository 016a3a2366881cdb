/*
 * Pages through sale invoices for the electronic invoicing side, filtering by application number,
 * invoice number and invoice status whenever each is given. A Page object is built from the
 * request and passed to selectListPage together with the filters. It is read again afterwards for
 * the page number, page count and record count that are returned. Each invoice is copied into a
 * response row with a readable status added.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.DzcsQrySaleInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceDetailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceRspBO;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 电子发票税务系统(dzcs)销项发票分页查询：按开票申请单号、发票号、发票状态查询销项发票。
 */
@Service
public class DzcsQrySaleInvoiceServiceImpl implements DzcsQrySaleInvoiceService {

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public DzcsQrySaleInvoiceRspBO query(DzcsQrySaleInvoiceReqBO reqBO) {
        // Blank filters are left unset on the condition object.
        SaleInvoiceInfoVO query = new SaleInvoiceInfoVO();
        if (StringUtils.hasText(reqBO.getApplyNo())) {
            query.setApplyNo(reqBO.getApplyNo());
        }
        if (StringUtils.hasText(reqBO.getInvoiceNo())) {
            query.setInvoiceNo(reqBO.getInvoiceNo());
        }
        if (StringUtils.hasText(reqBO.getInvoiceStatus())) {
            query.setInvoiceStatus(reqBO.getInvoiceStatus());
        }
        // Values below 1 fall back to page 1 and a size of 10: page 0 with size -5 becomes page 1
        // of 10 rows, while page 3 with size 20 is kept as given.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(),
                reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize());
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectListPage(query, page);

        List<DzcsQrySaleInvoiceDetailRspBO> rows = new ArrayList<>();
        for (SaleInvoiceInfo invoice : invoices) {
            DzcsQrySaleInvoiceDetailRspBO row = new DzcsQrySaleInvoiceDetailRspBO();
            BeanUtils.copyProperties(invoice, row);
            SaleInvoiceInfoInvoiceStatus status = invoice.getInvoiceStatus() == null ? null
                    : SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus());
            // An invoice without a status gets an empty description.
            row.setInvoiceStatusDescr(status == null ? "" : enumsService.getDescr(status));
            rows.add(row);
        }
        DzcsQrySaleInvoiceRspBO rspBO = new DzcsQrySaleInvoiceRspBO();
        rspBO.setRows(rows);
        // These values are read from the Page after the selectListPage call, so these steps must
        // stay after that call.
        rspBO.setPageNo(page.getPageNo());
        // total holds the page count and recordsTotal the row count.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
