/*
 * Returns one page of platform-use-fee invoices waiting to be mailed for a company, sorted by
 * invoice number in ascending order. Each row gets its detail address filled in, and the paging
 * totals are copied into the response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.PlatfUseFeeToBeMailedInvoiceListService;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeToBeMailedInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeToBeMailedInvoiceListRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PlatfUseFeeToBeMailedInvoiceListServiceImpl implements PlatfUseFeeToBeMailedInvoiceListService {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeToBeMailedInvoiceListServiceImpl.class);
    @Autowired
    private SaleInvoiceMailInfoMapper invoiceMailInfoMapper;

    @Override
    public PlatfUseFeeToBeMailedInvoiceListRspBO queryToBeMailedInvoice(
            PlatfUseFeeToBeMailedInvoiceListReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询平台使用费待邮寄发票列表服务入参：" + reqBO);
        }
        // Any expressNo sent by the caller is cleared before the query, so this list cannot be
        // filtered by express number.
        reqBO.setExpressNo(null);

        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001", "专业公司Id不能为空");
        }

        PlatfUseFeeToBeMailedInvoiceListRspBO rspPageBO = new PlatfUseFeeToBeMailedInvoiceListRspBO();
        String orderBy = " a.INVOICE_NO asc";
        // A page size of zero or less becomes 99999, so a request with size 0 asks for up to 99999
        // rows on one page.
        if(reqBO.getPageSize() <= 0) {
            reqBO.setPageSize(99999);
        }
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The page object goes into the query, and its total count, total pages and page number
        // are read back from it afterwards, so those reads must stay after this call.
        List<InvoiceForMailVO> platfUseFeeInvoiceList = invoiceMailInfoMapper.getPlatfUseFeeToBeMailedInvoice(reqBO, page, orderBy);
        // 组装收货地址信息
        for (InvoiceForMailVO invoiceForMailVO : platfUseFeeInvoiceList) {
            // The detail address of each row is built by
            // QueryBillApplyForMailServiceImpl.getDetailAddress.
            invoiceForMailVO.setDetailAddress(QueryBillApplyForMailServiceImpl.getDetailAddress(invoiceForMailVO));
        }
        // 0.将查询到的待邮寄记录信息装填进入分页结果对象中
        rspPageBO.setRows(platfUseFeeInvoiceList);

        // 1.处理分页相关逻辑
        // 1.1 记录总数
        rspPageBO.setRecordsTotal(page.getTotalCount());
        // 1.2 总页数
        rspPageBO.setTotal(page.getTotalPages());
        // 1.3 获取当前页码
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }

}
