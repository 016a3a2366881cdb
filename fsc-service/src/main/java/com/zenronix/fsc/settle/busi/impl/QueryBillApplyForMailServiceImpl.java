/*
 * Serves three invoice-mail queries for a company: a paged list of recipients whose invoices are
 * still to be mailed, a paged list of mailings already sent, and the courier trace for one express
 * number. The to-mail query runs two mapper calls on the same request object. The first fetches
 * the paged group rows and the second fetches their invoices, which are then joined in memory by
 * invoice name and recipient name. The sent query instead runs one invoice lookup per mailing row.
 * The trace query combines the courier service's trace list, fetched with the company's stored
 * token, with the receiver stored for that express number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.busi.api.QueryBillApplyForMailService;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryExpressTraceDetailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryExpressTraceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryExpressTraceRspBO;
import com.zenronix.fsc.settle.busi.api.vo.BusiApplyMailVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;
import com.zenronix.fsc.settle.busi.api.vo.PurchaseNoListVO;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.JdexpressToken;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatusCustom;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.JDAssignStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询待邮寄发票列表服务
 *
 */
@Slf4j
@Service
public class QueryBillApplyForMailServiceImpl implements QueryBillApplyForMailService {

    /**
     * Accepts only a comma-separated list of column names, each starting with a letter or
     * underscore and made of letters, digits, underscores and dots, each optionally followed by
     * asc or desc in any case. For example "b.MAIL_TICKET_NO desc, a.ORDER_ID" matches, while "1
     * asc" or "a; b" do not; a value that does not match makes queryInvoiceSent use its default
     * sort.
     */
    private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
            "^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;
    @Autowired
    private BusiJdExpressService busiJdExpressService;
    @Autowired
    private JdExpressTokenService jdExpressTokenService;
    @Autowired
    private EnumsService enumsService;

    /**
     * Requires companyId and throws otherwise. Each returned row groups the invoices that share
     * one invoice name and recipient name, and its count, mobile, type description and address are
     * taken from those invoices. Paging and totals are read from the page object handed to the
     * first query.
     */
    @Override
    public QueryBillApplyForMailRspBO queryInvoiceForMail(QueryBillApplyForMailReqBO reqBO){

        if (log.isDebugEnabled()) {
            log.debug("查询待邮寄发票列表服务入参：" + reqBO);
        }

        if(reqBO.getCompanyId()==null){
            throw new BusinessException("0001", "公司ID不能为空");
        }

        QueryBillApplyForMailRspBO rspPageBO = new QueryBillApplyForMailRspBO();

        String orderBy = FscStringUtils.obtainOrderBy(reqBO, "d_bill_apply_info c", null);

        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        // The exact invoice name is moved into the like field for the paged group query, and the
        // exact field is cleared.
        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        List<PurchaseNoListVO> purchaseNoListVOs = saleInvoiceMailInfoMapper.queryToMailListPage(reqBO,page,orderBy);

        // The request is reused for the invoice query. Its name and receiver filters are cleared
        // and keyFields is set to the (invoice name, name) pairs of the current page. The list is
        // attached before it is filled, which works because the request holds the same list
        // object.
        reqBO.setInvoceNameLike(null);
        reqBO.setInvoceName(null);
        reqBO.setReceiverLike(null);
        reqBO.setReceiver(null);
        List<BusiApplyMailVO> keyFields = new ArrayList<>();
        reqBO.setKeyFields(keyFields);
        for (PurchaseNoListVO purchaseNoListVO : purchaseNoListVOs) {
            BusiApplyMailVO keyField = new BusiApplyMailVO();
            keyFields.add(keyField);
            keyField.setInvoceName(purchaseNoListVO.getInvoceName());
            keyField.setName(purchaseNoListVO.getName());
        }
        // Sorting by invoice number puts the lowest-numbered invoice first in each group, and that
        // invoice supplies the group's mobile, type and address.
        orderBy = " a.INVOICE_NO asc";
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoice(reqBO,orderBy);

        // Matched invoices are removed from the shared list, so each invoice lands in at most one
        // group and later groups scan fewer items. For example, groups A and B with invoices [A1,
        // B1, A2] give A = [A1, A2], which leaves [B1] for B.
        for (PurchaseNoListVO purchaseNoListVO : purchaseNoListVOs) {
            List<InvoiceForMailVO> invoices = new ArrayList<>();
            Iterator<InvoiceForMailVO> iterator = invoiceForMailVOs.iterator();
            while (iterator.hasNext()){
                InvoiceForMailVO invoice = iterator.next();
                if (purchaseNoListVO.getInvoceName().equals(invoice.getInvoceName())
                        && purchaseNoListVO.getName().equals(invoice.getName())){
                    invoices.add(invoice);
                    iterator.remove();
                }
            }

            // A group with no matched invoices gets count 0 and an empty list, and its mobile,
            // type description and address keep the values the group query returned.
            if(!invoices.isEmpty()){
                InvoiceForMailVO firstInvoice = invoices.get(0);
                purchaseNoListVO.setMobile(firstInvoice.getMobile());
                purchaseNoListVO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(firstInvoice.getInvoiceType()))));
                purchaseNoListVO.setDetailAddress(getDetailAddress(firstInvoice));
            }
            purchaseNoListVO.setCount(invoices.size());
            purchaseNoListVO.setInvoiceForMailList(invoices);
        }

        rspPageBO.setRows(purchaseNoListVOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return  rspPageBO;

    }

    /**
     * Lists mailings with sent status DONE for a required companyId. Rows are sorted by the
     * caller's orderBy when it fits ORDER_BY_PATTERN, and otherwise by mail ticket number
     * ascending.
     */
    @Override
    public QueryBillApplyForMailRspBO queryInvoiceSent(QueryBillApplyForMailReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("查询已邮寄发票列表服务 入参：" + reqBO);
        }

        if(reqBO.getCompanyId()==null){
            throw new BusinessException("0001", "公司ID不能为空");
        }

        QueryBillApplyForMailRspBO rspPageBO = new QueryBillApplyForMailRspBO();

        String orderBy = StringUtils.hasText(reqBO.getOrderBy())
                && ORDER_BY_PATTERN.matcher(reqBO.getOrderBy()).matches() ?
                reqBO.getOrderBy() : " b.MAIL_TICKET_NO asc";

        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        reqBO.setInvoceNameLike(reqBO.getInvoceName());
        reqBO.setInvoceName(null);
        List<SaleInvoiceMailInfo> mails = saleInvoiceMailInfoMapper.queryMailedListPage(reqBO, InvoiceMailSentStatusCustom.DONE.getCode(),page,orderBy);

        // A separate request is reused for every mailing with only expressNo changed, and it
        // fetches that mailing's invoices ordered by ticket number and then order id. This costs
        // one extra query per row on the page.
        QueryBillApplyForMailReqBO reqBO2 = new QueryBillApplyForMailReqBO();
        reqBO2.setOrderBy(" a.MAIL_TICKET_NO asc,a.ORDER_ID asc");
        // The formatter is created per call rather than held in a field, because SimpleDateFormat
        // keeps mutable state.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<PurchaseNoListVO> purchaseNoListVOs = new ArrayList<>();
        for (SaleInvoiceMailInfo mail : mails) {
                PurchaseNoListVO vo = new PurchaseNoListVO();
                BeanUtils.copyProperties(mail, vo);
                purchaseNoListVOs.add(vo);
                reqBO2.setExpressNo(mail.getMailTicketNo());
                List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.getHasMailInvoiceList(reqBO2);
                for (InvoiceForMailVO invoiceForMailVO : invoiceForMailVOs) {
                    invoiceForMailVO.setInvoiceDateString(dateFormat.format(invoiceForMailVO.getInvoiceDate()));
                }

                // Receiver, tel and address are copied into name, mobile and detailAddress, the
                // fields the to-mail rows fill, so both lists expose the same row fields.
                vo.setName(vo.getReceiver());
                vo.setMobile(vo.getTel());
                vo.setDetailAddress(vo.getAddress());
                vo.setJdAssignStatusDescr(enumsService.getDescr(JDAssignStatus.getInstance(vo.getJdAssignStatus())));
                vo.setMailStatusDescr(enumsService.getDescr(InvoiceMailSentStatus.getInstance(vo.getMailStatus())));
                vo.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(mail.getInvoiceType()))));
                vo.setCreateDateString(dateFormat.format(vo.getCreateDate()));
                vo.setCount(invoiceForMailVOs.size());
                vo.setInvoiceForMailList(invoiceForMailVOs);
            }

        rspPageBO.setRows(purchaseNoListVOs);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return  rspPageBO;
    }

    /**
     * Requires companyId and expressNo. The company's stored courier token is copied into the VO
     * the courier service expects, and each trace entry is copied field by field into a response
     * row.
     */
    @Override
    public QueryExpressTraceRspBO queryExpressTrace(QueryExpressTraceReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("查询物流信息服务 入参：" + reqBO);
        }

        if(reqBO.getCompanyId()==null){
            throw new BusinessException("0001", "查询邮寄详情-专业公司[companyId]不能为空");
        }

        if(reqBO.getExpressNo()==null){
            throw new BusinessException("0001", "查询邮寄详情-快递单号[expressNo]不能为空");
        }

        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        BeanUtils.copyProperties(token,tokenVO);

        List<TraceDTO> traceDTOList = busiJdExpressService.receiveTrace(reqBO.getExpressNo(),tokenVO);
        QueryExpressTraceRspBO rspBO = new QueryExpressTraceRspBO();
        List<QueryExpressTraceDetailRspBO> rows = new ArrayList<>();
        // A null trace list gives empty rows rather than an error.
        if (traceDTOList != null){
            for (TraceDTO traceDTO : traceDTOList) {
                QueryExpressTraceDetailRspBO row = new QueryExpressTraceDetailRspBO();
                org.springframework.beans.BeanUtils.copyProperties(traceDTO,row);
                rows.add(row);
            }
        }
        // Rows are reversed, so the response lists them in the opposite order to the one the
        // courier service returned.
        java.util.Collections.reverse(rows);
        rspBO.setRows(rows);

        // Receiver details come from the first mail record stored under the express number, and
        // they stay unset when there is no record. That record goes through null2DefaultValue
        // before its fields are read.
        List<SaleInvoiceMailInfo> listForRecieverInfo = saleInvoiceMailInfoMapper.selectByExpressNo(reqBO.getExpressNo());
        if(!CollectionUtils.isEmpty(listForRecieverInfo)){
            SaleInvoiceMailInfo firstRecieverInfo = listForRecieverInfo.get(0);
            com.zenronix.fsc.settle.utils.BeanUtils.null2DefaultValue(firstRecieverInfo);
            rspBO.setRecieverName(firstRecieverInfo.getReceiver());
            rspBO.setRecieverTel(firstRecieverInfo.getTel());
            rspBO.setRecieverAddr(firstRecieverInfo.getAddress());
        }

        return rspBO;
    }

    /**
     * Returns an empty string for a null VO. A non-blank address is used as it is. Otherwise the
     * address is built by simplifyAddrdesc from province, city, county, town and address
     * description, each first passed through FscStringUtils.valueOf.
     */
    static String getDetailAddress(InvoiceForMailVO invoiceForMailVO){
        String detailAddress = "";
        if (null != invoiceForMailVO){
            if (StringUtils.hasText(invoiceForMailVO.getAddress())){
                detailAddress = invoiceForMailVO.getAddress();
            }else {
                String province =  FscStringUtils.valueOf(invoiceForMailVO.getProvince());
                String city =  FscStringUtils.valueOf(invoiceForMailVO.getCity());
                String county =  FscStringUtils.valueOf(invoiceForMailVO.getCounty());
                String town =  FscStringUtils.valueOf(invoiceForMailVO.getTown());
                String addrDesc =  FscStringUtils.valueOf(invoiceForMailVO.getAddrDesc());
                detailAddress = FscStringUtils.simplifyAddrdesc(province,city,county,town,addrDesc);
            }
        }
        return detailAddress;
    }
}
