/*
 * Prepares an invoice return for a billing application without saving anything. The application is
 * read by its number and must be in the invoiced or partly returned state; every sale invoice
 * recorded under that number is then copied into a response row. Each row also gets the
 * application's invoice title, tax number, supplier and operating unit, plus a readable invoice
 * status. Only once at least one invoice is found does BillSNService supply a new invoice-return
 * number, returned with the applicant, the invoice classes and an empty file list. Failures throw
 * BusinessException 0001 or 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnPreApplyService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPreApplyRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 电子发票税务系统(dzcs)退票预申请：为已开票的开票申请单取一个退票单号，带出申请人、
 * 开票申请的发票类别和可退的销项发票，供退票申请页面填写。
 * Nothing is stored here; the return is created when the return application is submitted.
 */
@Service
public class DzcsInvoiceReturnPreApplyServiceImpl implements DzcsInvoiceReturnPreApplyService {

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private EnumsService enumsService;

    @Override
    public DzcsInvoiceReturnPreApplyRspBO process(DzcsInvoiceReturnPreApplyReqBO reqBO) {
        if (reqBO == null || !StringUtils.hasText(reqBO.getApplyNo())) {
            throw new BusinessException("0001", "退票预申请-开票申请单号[applyNo]不能为空");
        }
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(reqBO.getApplyNo());
        if (billApplyInfo == null) {
            throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + reqBO.getApplyNo() + "】");
        }
        // Any status other than these two is rejected, and the current status code is put in the
        // message.
        if (!BillStatus.SEND_BILL.getCode().equals(billApplyInfo.getBillStatus())
                && !BillStatus.INVOICE_RETURN_PART.getCode().equals(billApplyInfo.getBillStatus())) {
            throw new BusinessException("18000", "只有已开票或部分退票的开票申请单才能退票，当前状态：" + billApplyInfo.getBillStatus());
        }
        SaleInvoiceInfoVO query = new SaleInvoiceInfoVO();
        query.setApplyNo(reqBO.getApplyNo());
        List<SaleInvoiceInfo> saleInvoices = saleInvoiceInfoMapper.selectBy(query);
        List<DzcsInvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        for (SaleInvoiceInfo saleInvoice : saleInvoices) {
            DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
            BeanUtils.copyProperties(saleInvoice, invoice);
            // These header values are written after copyProperties, so they replace any same-named
            // value copied from the invoice.
            invoice.setInvoceName(billApplyInfo.getInvoceName());
            invoice.setTaxNo(billApplyInfo.getTaxNo());
            invoice.setSupplierName(billApplyInfo.getSupplierName());
            invoice.setOperUnitName(billApplyInfo.getOperUnitName());
            // A missing status gives an empty description instead of calling getInstance with
            // null.
            SaleInvoiceInfoInvoiceStatus status = saleInvoice.getInvoiceStatus() == null ? null
                    : SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoice.getInvoiceStatus());
            invoice.setInvoiceStatusDescr(status == null ? "" : enumsService.getDescr(status));
            invoices.add(invoice);
        }
        // Checked before the return number is requested, so an application with no invoices never
        // draws one.
        if (invoices.isEmpty()) {
            throw new BusinessException("18000", "开票申请单没有可退的发票【开票申请单号=" + reqBO.getApplyNo() + "】");
        }
        DzcsInvoiceReturnPreApplyRspBO rspBO = new DzcsInvoiceReturnPreApplyRspBO();
        rspBO.setBillNo(billSNService.getSnAsString(BillType.INVOICE_RETURN));
        // The display name is preferred; a blank name falls back to the login user name.
        rspBO.setCreateUser(StringUtils.hasText(reqBO.getName()) ? reqBO.getName() : reqBO.getUserName());
        rspBO.setCreateOrg(reqBO.getOrgName());
        rspBO.setInvoiceClasses(billApplyInfo.getInvoiceClasses());
        rspBO.setInvoices(invoices);
        // Files start as an empty list, not null.
        rspBO.setFiles(new ArrayList<>());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
