/*
 * Sets the bill date string on a settlement order's invoices, one update per invoice. It updates
 * only the invoices whose ids are listed in the request, or all of them when no list is given.
 * When nothing matches, it returns 193019 in the response instead of throwing.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceSetBillDateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSetBillDateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSetBillDateBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 设置结算单发票开票日期：指定发票ID时只改这些发票，否则改结算单下全部发票
 */
@Service
public class FscBillInvoiceSetBillDateBusiServiceImpl implements FscBillInvoiceSetBillDateBusiService {

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscBillInvoiceSetBillDateBusiRspBO setBillDate(FscBillInvoiceSetBillDateBusiReqBO reqBO) {
        // A blank or whitespace-only bill date fails the same way as a missing one. Otherwise the
        // string is stored as given, with no format check.
        if (reqBO.getFscOrderId() == null || !StringUtils.hasText(reqBO.getBillDate())) {
            throw new FscBusinessException("191000", "设置开票日期入参结算单ID和开票日期不能为空");
        }
        FscBillInvoiceSetBillDateBusiRspBO rspBO = new FscBillInvoiceSetBillDateBusiRspBO();
        FscInvoicePO qryPO = new FscInvoicePO();
        qryPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(qryPO);
        // A null or empty id list means no filter. Listed ids that do not belong to this order are
        // simply ignored.
        if (!CollectionUtils.isEmpty(invoiceList) && !CollectionUtils.isEmpty(reqBO.getInvoiceIdList())) {
            invoiceList = invoiceList.stream().filter(o -> reqBO.getInvoiceIdList().contains(o.getInvoiceId())).collect(Collectors.toList());
        }
        // This is also reached when the filter matched nothing, so an id list with no matches
        // yields 193019.
        if (CollectionUtils.isEmpty(invoiceList)) {
            rspBO.setRespCode("193019");
            rspBO.setRespDesc("未查询到结算单发票信息");
            return rspBO;
        }
        for (FscInvoicePO invoicePO : invoiceList) {
            FscInvoicePO setPO = new FscInvoicePO();
            setPO.setBillDate(reqBO.getBillDate());
            FscInvoicePO wherePO = new FscInvoicePO();
            wherePO.setFscOrderId(reqBO.getFscOrderId());
            // Each update is limited to one invoice id within the order.
            wherePO.setInvoiceId(invoicePO.getInvoiceId());
            fscInvoiceMapper.updateBy(setPO, wherePO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
