/*
 * Returns, for one platform-fee invoice return, the number of sales invoices behind its detail
 * rows and the sum of their amounts, along with the supplier number from the return header. The
 * header must exist. The invoice numbers from its detail rows are collected and passed as one list
 * filter to the sales invoice query, and the amounts of the rows found are summed.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnSumUpService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnSumUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnSumUpRspBO;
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

/**
 * 	 合计金额服务（平台使用费退票）
 */
@Service
public class InvoiceReturnSumUpServiceImpl implements InvoiceReturnSumUpService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnSumUpServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public InvoiceReturnSumUpRspBO query(InvoiceReturnSumUpReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("合计金额服务（平台使用费退票）入参：" + reqBO);
        }
        String billNo = reqBO.getBillNo();
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        // 1.查询退票单据
        InvoiceReturn invoiceReturn = this.invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new BusinessException("0001", "退票申请单不存在，请核实");
        }

        // 2.从退票明细表集合拿到发票号集合
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
        List<String> invoiceNo1s = new ArrayList<>();
        // Invoice numbers are collected in detail order, and no de-duplication happens here.
        for(InvoiceReturnDetail detail : details) {
            invoiceNo1s.add(detail.getInvoiceNo1());
        }

        // 3.查询到开票信息集合
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        // All the numbers go into a single query through the invoice number list, rather than one
        // lookup per detail.
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        List<SaleInvoiceInfo> invoices = this.saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

        // 4.求总金额
        BigDecimal totalAmt = BigDecimal.ZERO;
        for(SaleInvoiceInfo invoice : invoices) {
            totalAmt = totalAmt.add(invoice.getAmt());
        }

        // 5.组装结果数据
        InvoiceReturnSumUpRspBO rspBO = new InvoiceReturnSumUpRspBO();
        // supplierId is filled from the header's supplierNo.
        rspBO.setSupplierId(invoiceReturn.getSupplierNo());
        // This counts the sales invoice rows the query returned, not the detail rows.
        rspBO.setRecordsTotal(invoices.size());
        rspBO.setTotalAmt(totalAmt);
        return rspBO;
    }
}
