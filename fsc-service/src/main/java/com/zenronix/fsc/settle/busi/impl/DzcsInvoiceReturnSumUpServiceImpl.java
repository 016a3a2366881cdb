/*
 * Totals the sale-invoice amounts referenced by one invoice-return application's detail rows. It
 * checks that the bill exists and collects invoiceNo1 from each detail row. It then loads the
 * matching sale invoices in a single query by invoice-number list and sums their amt. The response
 * carries that sum, the number of sale invoices found, and the application's purchase project id
 * as accountId.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnSumUpService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnSumUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnSumUpRspBO;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DzcsInvoiceReturnSumUpServiceImpl implements
        DzcsInvoiceReturnSumUpService {

    private static final Logger logger = LoggerFactory
            .getLogger(DzcsInvoiceReturnSumUpServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public DzcsInvoiceReturnSumUpRspBO query(DzcsInvoiceReturnSumUpReqBO reqBO) {

        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("合计金额服务（电子超市退票）入参：" + reqBO);
        }
        String billNo = reqBO.getBillNo();
        // A missing or blank bill number fails with code 0001 before any query runs.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }

        // 查询退票申请单，获取退票明细
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        // An unknown bill fails with code 0001 instead of producing zero totals.
        if (invoiceReturn == null) {
            throw new BusinessException("0001", "退票申请单不存在");
        }
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
        // 提取明细中的发票号
        List<String> invoiceNo1s = new ArrayList<>();
        for (InvoiceReturnDetail detail : details) {
            // Duplicate invoice numbers across detail rows are each added to the list.
            invoiceNo1s.add(detail.getInvoiceNo1());
        }
        // 查询销方发票信息
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        // The sale invoices are fetched in one query by invoice-number list rather than one lookup
        // per detail row.
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        // 合计金额
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (SaleInvoiceInfo invoice : invoices) {
            // BigDecimal.add keeps exact decimal sums; for example, 1.10 and 2.20 give 3.30. A
            // sale invoice with a null amt makes add throw NullPointerException.
            totalAmt = totalAmt.add(invoice.getAmt());
        }

        // 设置出参，总记录数设置发票总数量
        DzcsInvoiceReturnSumUpRspBO rspBO = new DzcsInvoiceReturnSumUpRspBO();
        rspBO.setAccountId(invoiceReturn.getPurchaseProjectId());
        // The count is of sale invoices returned by the query, which can differ from the number of
        // detail rows.
        rspBO.setRecordsTotal(invoices.size());
        rspBO.setTotalAmt(totalAmt);

        return rspBO;
    }

}
