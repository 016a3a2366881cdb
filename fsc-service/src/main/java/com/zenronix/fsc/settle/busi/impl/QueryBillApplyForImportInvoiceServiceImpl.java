/*
 * Lists imported invoices that are waiting to be mailed or have already been mailed, and groups
 * them into mail entries for display. Both methods require company and user ids, move the invoice
 * name filter into a like-match field, and query the mapper with a fixed sort. They then walk the
 * ordered rows and start a new group each time the grouping key changes from the previous row.
 * queryToMail groups runs of rows that share invoice title and recipient name; queryMailed groups
 * runs of rows that share a mail ticket number. Each group becomes a PurchaseNoListVO marked
 * import "1", with its invoice list, its count and details taken from its first invoice, and all
 * groups are returned as one page.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.QueryBillApplyForImportInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;
import com.zenronix.fsc.settle.busi.api.vo.PurchaseNoListVO;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.JDAssignStatus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class QueryBillApplyForImportInvoiceServiceImpl implements QueryBillApplyForImportInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(QueryBillApplyForImportInvoiceServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Override
    public QueryBillApplyForMailRspBO queryToMail(QueryBillApplyForMailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询待邮寄(导入的发票)（不包括平台使用费）入参：" + reqBO);
        }

        // A null company id or user id is rejected with code "0001" before any query runs.
        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001","公司ID不能为空");
        }

        if (reqBO.getUserId() == null) {
            throw new BusinessException("0001","用户ID不能为空");
        }
        // This changes the caller's request object: the exact invoice name is moved into the like
        // field and the exact field is cleared.
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        String orderBy = "b.SEQ asc";
        // 待邮寄的发票集合（按抬头分类）
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoiceImport(reqBO, orderBy);

        List<PurchaseNoListVO> mails = new ArrayList<>();
        List<InvoiceForMailVO> invoices = new ArrayList<>();
        String invoceName = null;
        String name = null;
        for(int i=0; i<invoiceForMailVOs.size(); i++){
            InvoiceForMailVO invocie = invoiceForMailVOs.get(i);
            // On the first row both trackers are null, so the row starts the first group; after
            // any row with a blank title or name, the next row joins the current group without
            // being compared.
            if(!StringUtils.hasText(invoceName) || !StringUtils.hasText(name)){
                invoices.add(invocie);
            } else {
                // Worked trace: rows (A,x), (A,x), (B,y). The first two go into one group; the
                // third differs, so a group of 2 is emitted and a new list starts with (B,y),
                // which the last-row check then emits as a group of 1.
                if(invoceName.equals(invocie.getInvoceName()) && name.equals(invocie.getName())){
                    invoices.add(invocie);
                }else{
                    if(!invoices.isEmpty()){
                        PurchaseNoListVO mail = new PurchaseNoListVO();
                        mail.setIsImport("1");
                        mail.setInvoceName(invoceName);
                        mail.setName(name);
                        InvoiceForMailVO firstInvoice = invoices.get(0);
                        mail.setMobile(firstInvoice.getMobile());
                        // Mobile, invoice type description and address come only from the group's
                        // first invoice, and the address is built by the static helper in
                        // QueryBillApplyForMailServiceImpl.
                        mail.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                        mail.setDetailAddress(QueryBillApplyForMailServiceImpl.getDetailAddress(firstInvoice));
                        mail.setCount(invoices.size());
                        mail.setInvoiceForMailList(invoices);
                        mails.add(mail);
                    }

                    // A new list is created instead of clearing the old one, because the mail just
                    // emitted still holds the old list.
                    invoices = new ArrayList<>();
                    invoices.add(invocie);
                }
            }
            // The trackers are updated after the comparison, so the next row is compared against
            // this row.
            invoceName = invocie.getInvoceName();
            name = invocie.getName();

            // The last row flushes the pending group; an empty result skips the loop and returns
            // no groups.
            if(i == invoiceForMailVOs.size() - 1){
                if(!invoices.isEmpty()){
                    PurchaseNoListVO mail = new PurchaseNoListVO();
                    mail.setIsImport("1");
                    mail.setInvoceName(invoceName);
                    mail.setName(name);
                    InvoiceForMailVO firstInvoice = invoices.get(0);
                    mail.setMobile(firstInvoice.getMobile());
                    mail.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                    mail.setDetailAddress(QueryBillApplyForMailServiceImpl.getDetailAddress(firstInvoice));
                    mail.setCount(invoices.size());
                    mail.setInvoiceForMailList(invoices);
                    mails.add(mail);
                }
            }
        }

        QueryBillApplyForMailRspBO rspBO = new QueryBillApplyForMailRspBO();
        rspBO.setRows(mails);
        // recordsTotal counts groups, not invoices; total and pageNo are fixed at 1 because every
        // group is returned in a single page.
        rspBO.setRecordsTotal(mails.size());
        rspBO.setTotal(1);
        rspBO.setPageNo(1);
        return rspBO;
    }

    @Override
    public QueryBillApplyForMailRspBO queryMailed(QueryBillApplyForMailReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询已邮寄(导入的发票)（不包括平台使用费）入参：" + reqBO);
        }

        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001","公司ID不能为空");
        }

        if (reqBO.getUserId() == null) {
            throw new BusinessException("0001","用户ID不能为空");
        }
        // The like field is filled only for the mapper call and cleared right after, so the
        // request is left with neither name filter set.
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        reqBO.setOrderBy("c.SEQ asc");
        List<InvoiceForMailVO> invoiceList = saleInvoiceMailInfoMapper.getHasMailInvoiceListImport(reqBO);
        reqBO.setInvoceNameLike(null);
        List<PurchaseNoListVO> mails = new ArrayList<>();

        String mailTicketNo = null;
        List<InvoiceForMailVO> invoices = new ArrayList<>();

        for(int i=0; i<invoiceList.size(); i++){
            InvoiceForMailVO invoice = invoiceList.get(i);
            // A row stays in the current group while its ticket number equals the previous row's;
            // the null check is only true on the first row.
            if(mailTicketNo == null || mailTicketNo.equals(invoice.getMailTicketNo())){
                invoices.add(invoice);
            } else {
                if(!invoices.isEmpty()){
                    InvoiceForMailVO firstInvoice = invoices.get(0);
                    PurchaseNoListVO mail = new PurchaseNoListVO();
                    // Fields are copied by name from the first invoice, and the detail address is
                    // the copied address field itself rather than one built by the helper.
                    BeanUtils.copyProperties(firstInvoice, mail);
                    // The mail is added to the list before its fields are set; the list holds the
                    // same object, so the later setters still show in the response.
                    mails.add(mail);
                    mail.setIsImport("1");
                    mail.setDetailAddress(mail.getAddress());
                    // The JD assign status and mail status descriptions come from codes copied off
                    // the first invoice.
                    mail.setJdAssignStatusDescr(enumsService.getDescr(JDAssignStatus.getInstance(mail.getJdAssignStatus())));
                    mail.setMailStatusDescr(enumsService.getDescr(InvoiceMailSentStatus.getInstance(mail.getMailStatus())));
                    mail.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                    mail.setCount(invoices.size());
                    mail.setInvoiceForMailList(invoices);
                }

                invoices = new ArrayList<>();
                invoices.add(invoice);
            }

            // This flush runs before the tracker update below, which is fine because it only uses
            // the pending list.
            if(i == invoiceList.size() - 1){
                if(!invoices.isEmpty()){
                    InvoiceForMailVO firstInvoice = invoices.get(0);
                    PurchaseNoListVO mail = new PurchaseNoListVO();
                    BeanUtils.copyProperties(firstInvoice, mail);
                    mails.add(mail);
                    mail.setIsImport("1");
                    mail.setDetailAddress(mail.getAddress());
                    mail.setJdAssignStatusDescr(enumsService.getDescr(JDAssignStatus.getInstance(mail.getJdAssignStatus())));
                    mail.setMailStatusDescr(enumsService.getDescr(InvoiceMailSentStatus.getInstance(mail.getMailStatus())));
                    mail.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                    mail.setCount(invoices.size());
                    mail.setInvoiceForMailList(invoices);
                }
            }
            // The tracker is updated after both the grouping step and the flush, so the next row
            // is compared against this row's ticket number.
            mailTicketNo = invoice.getMailTicketNo();
        }

        QueryBillApplyForMailRspBO rspBO = new QueryBillApplyForMailRspBO();
        rspBO.setRows(mails);
        rspBO.setRecordsTotal(mails.size());
        rspBO.setTotal(1);
        rspBO.setPageNo(1);
        return rspBO;
    }
}
