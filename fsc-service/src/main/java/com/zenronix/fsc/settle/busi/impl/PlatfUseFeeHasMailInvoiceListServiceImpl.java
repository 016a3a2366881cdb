/*
 * Returns one page of a company's platform usage fee invoices whose mail status is the custom DONE
 * code, sorted by invoice number. A missing companyId throws BusinessException. A page size of
 * zero or less is replaced so that up to 99999 rows come back in one page. Each row has its
 * assignment and mail status codes turned into descriptions, and its address copied into
 * detailAddress. The paging totals are read back from the Page object that was passed to the
 * mapper.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.PlatfUseFeeHasMailInvoiceListService;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeHasMailInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeHasMailInvoiceListRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatusCustom;
import com.zenronix.fsc.settle.enums.JDAssignStatus;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 平台使用费--查询已邮寄发票列表服务实现类
 * PlatfUseFeeHasMailInvoiceListServiceImpl.java
 */
@Service
public class PlatfUseFeeHasMailInvoiceListServiceImpl implements PlatfUseFeeHasMailInvoiceListService {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeHasMailInvoiceListServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper invoiceMailInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * 查询平台使用费已邮寄发票列表
     * @param reqBO
     * @return
     */
    @Override
    public PlatfUseFeeHasMailInvoiceListRspBO queryHasMailInvoice(PlatfUseFeeHasMailInvoiceListReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("查询平台使用费已邮寄发票列表服务入参：" + reqBO);
        }
        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001", "专业公司Id不能为空");
        }
        PlatfUseFeeHasMailInvoiceListRspBO rspPageBO = new PlatfUseFeeHasMailInvoiceListRspBO();
        // This raw ORDER BY fragment is passed to the mapper and sorts ascending on INVOICE_NO of
        // the table aliased "a".
        String orderBy = " a.INVOICE_NO asc";
        // This writes back into the caller's reqBO. For example, pageSize 0 becomes 99999, so the
        // query returns up to 99999 rows as page pageNo.
        if (reqBO.getPageSize() <= 0) {
            reqBO.setPageSize(99999);
        }
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The page object goes to the mapper together with the DONE code. The totals set in the
        // response below are taken from this same page after the call.
        List<InvoiceForMailVO> platfUseFeeInvoiceList = invoiceMailInfoMapper.getPlatfUseFeeHasMailInvoice(reqBO, InvoiceMailSentStatusCustom.DONE.getCode(), page, orderBy);
        for (InvoiceForMailVO invoiceForMailVO : platfUseFeeInvoiceList) {
            // Each status code is mapped to its enum instance by getInstance, and then to display
            // text by enumsService.getDescr.
            invoiceForMailVO.setJdAssignStatusDescr(enumsService.getDescr(JDAssignStatus.getInstance(invoiceForMailVO.getJdAssignStatus())));
            invoiceForMailVO.setMailStatusDescr(enumsService.getDescr(InvoiceMailSentStatus.getInstance(invoiceForMailVO.getMailStatus())));
            invoiceForMailVO.setDetailAddress(invoiceForMailVO.getAddress());
        }
        rspPageBO.setRows(platfUseFeeInvoiceList);
        // The record count, page count and page number all come from the page object used by the
        // query, not from the size of the returned list.
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

}
