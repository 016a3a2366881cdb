/*
 * Builds one page of the platform-usage-fee return list for a supplier or an operating unit. query
 * copies the request into an InvoiceReturnVO and narrows it by party, by a tab's status group and
 * by an invoice-criteria flag. It then pages InvoiceReturn rows, newest first. For each row it
 * loads the bill's invoice detail rows and fills up to three numbered invoice/apply slots per
 * detail with file URLs, enum descriptions and fields from the linked BillApplyInfo. The read-only
 * STATUS_TYPE map and the injected mappers are the only shared state, and the Page object carries
 * totals from the mapper call into the response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnApplyManageQueryService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyManageQueryReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyManageQueryRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.InvoiceReturnType;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询平台使用费退票管理列表服务
 */
@Service
public class InvoiceReturnApplyManageQueryServiceImpl implements InvoiceReturnApplyManageQueryService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnApplyManageQueryServiceImpl.class);

    /**
     * Captured once when the class loads, so query does not see a debug level that is switched on
     * later.
     */
    private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

    /**
     * Maps a tab id, equal to one InvoiceReturnStatus code, to the status codes that tab lists; it
     * is filled once in the static block and only read afterwards.
     */
    private static final Map<String, List<String>> STATUS_TYPE = new HashMap<>();

    static {
        STATUS_TYPE.put(InvoiceReturnStatus.TO_APPROVE.getCode(), Collections.singletonList(InvoiceReturnStatus.TO_APPROVE.getCode()) );
        // The TO_RETURN tab also lists RETURNING rows, the REJECTED tab also lists CANCELED rows,
        // and the TO_BILL tab also lists BILLING rows; each of the other three tabs shows one
        // status.
        STATUS_TYPE.put(InvoiceReturnStatus.TO_RETURN.getCode(), Arrays.asList(InvoiceReturnStatus.TO_RETURN.getCode(), InvoiceReturnStatus.RETURNING.getCode()) );
        STATUS_TYPE.put(InvoiceReturnStatus.RETURNED.getCode(), Collections.singletonList(InvoiceReturnStatus.RETURNED.getCode()) );
        STATUS_TYPE.put(InvoiceReturnStatus.REJECTED.getCode(), Arrays.asList(InvoiceReturnStatus.REJECTED.getCode(), InvoiceReturnStatus.CANCELED.getCode() ) );
        STATUS_TYPE.put(InvoiceReturnStatus.TO_BILL.getCode(), Arrays.asList(InvoiceReturnStatus.TO_BILL.getCode(), InvoiceReturnStatus.BILLING.getCode()) );
        STATUS_TYPE.put(InvoiceReturnStatus.BILLED.getCode(), Collections.singletonList(InvoiceReturnStatus.BILLED.getCode()) );
    }

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Returns one page of return applications with their invoice details. A null request is
     * rejected with code 0001 before any query runs. Every database call happens on this thread:
     * one detail query per row, plus one apply lookup per filled apply slot.
     */
    public FscPageRspBo<InvoiceReturnApplyManageQueryRspBO> query(InvoiceReturnApplyManageQueryReqBO reqBO) {
        // 1.获取入参

        if (IS_DEBUG_ENABLED) {
            logger.debug("查询平台使用费退票管理列表服务入参：{}", reqBO);
        }

        if(reqBO == null) {
            throw new BusinessException("0001", "请求入参为空");
        }

        InvoiceReturnVO queryBO = new InvoiceReturnVO();
        // Copies every same-named property first, so the explicit setters below override anything
        // copyProperties wrote into those fields.
        BeanUtils.copyProperties(reqBO, queryBO);

        // A positive supId filters by supplier. A null, zero or negative supId falls back to the
        // company as operating unit: supId 0 with companyId 12 filters by operUnitNo 12.
        if(reqBO.getSupId() != null && reqBO.getSupId() > 0){
            queryBO.setSupplierNo(reqBO.getSupId());
        } else {
            queryBO.setOperUnitNo(reqBO.getCompanyId());
        }

        // A null or empty tabId leaves statusList unset. An id that is not in STATUS_TYPE makes
        // the map return null, and that null is set as the status list.
        if(!StringUtils.isEmpty(reqBO.getTabId())) {
            queryBO.setStatusList(STATUS_TYPE.get(reqBO.getTabId()));
        }

        // Any one of these seven invoice-level criteria turns on flagQueryInvoice. When none is
        // set, the flag keeps whatever value copyProperties gave it.
        if (reqBO.getInvoiceNo() != null
                || reqBO.getInvoiceCode() != null
                || reqBO.getInvoiceDateStart() != null
                || reqBO.getInvoiceDateEnd() != null
                || reqBO.getMinAmt() != null
                || reqBO.getMaxAmt() != null
                || reqBO.getInvoiceStatus() != null) {
            queryBO.setFlagQueryInvoice(true);
        }

        // Newest creation date first; the string goes to the mapper as the ordering clause.
        queryBO.setOrderBy(" CREATE_DATE desc");

        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The mapper receives the Page, and the response totals are read from that same Page after
        // the loop.
        List<InvoiceReturn> resultList = invoiceReturnMapper.selectPageList(queryBO, page);

        List<InvoiceReturnApplyManageQueryRspBO> rows = new ArrayList<>();

        for (InvoiceReturn returnBO : resultList) {
            String billNo = returnBO.getBillNo();

            InvoiceReturnApplyManageQueryRspBO queryRspBO = new InvoiceReturnApplyManageQueryRspBO();
            BeanUtils.copyProperties(returnBO, queryRspBO);

            // Type and status are shown as EnumsService descriptions rather than raw codes.
            queryRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(returnBO.getType())));
            queryRspBO.setStatusDescr(enumsService.getDescr(InvoiceReturnStatus.getInstance(returnBO.getStatus())));

            List<InvoiceReturnSaleInvoiceInfoRspBO> irInvoices = new ArrayList<>();
            // The empty list is attached before it is filled. addAll below fills this same
            // instance, so the response holds the decorated invoices.
            queryRspBO.setInvoices(irInvoices);

            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // Fetches the bill's detail rows as response beans. Each bean carries up to three
            // slots, numbered 1 to 3, and each slot has an invoice number and an apply number.
            List<InvoiceReturnSaleInvoiceInfoRspBO> invoices = invoiceReturnDetailMapper.selectAllInvoice(vo);
            for (InvoiceReturnSaleInvoiceInfoRspBO invoice : invoices){
                // Slot 1 gets a URL and a status description only when its invoice number is
                // non-blank; a blank or null number leaves those fields untouched.
                if(StringUtils.hasText(invoice.getInvoiceNo1())){
                    invoice.setInvoiceUrl1(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName1()));
                    invoice.setInvoiceStatusDescr1(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus1())));
                }
                // For a non-blank apply number, the slot's apply, billing-status, invoice type and
                // class, title, tax, address, phone and bank fields are overwritten from the
                // BillApplyInfo fetched by that number.
                if(StringUtils.hasText(invoice.getApplyNo1())){
                    BillApplyInfo apply1 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo1());
                    invoice.setApplyNo1(apply1.getApplyNo());
                    invoice.setApplyAmt1(apply1.getAmt());
                    invoice.setApplyDate1(apply1.getApplyDate());
                    invoice.setBillStatus1(apply1.getBillStatus());
                    invoice.setBillStatusDescr1(enumsService.getDescr(BillStatus.getInstance(apply1.getBillStatus())));
                    invoice.setInvoiceType1(apply1.getInvoiceType());
                    // The invoice type goes through Integer.valueOf before the InvoiceType lookup,
                    // while the stored invoiceType field keeps the apply's own value.
                    invoice.setInvoiceTypeDescr1(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply1.getInvoiceType()))));
                    invoice.setInvoiceClasses1(apply1.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr1(enumsService.getDescr(InvoiceClasses.getInstance(apply1.getInvoiceClasses())));
                    invoice.setInvoceName1(apply1.getInvoceName());
                    invoice.setTaxNo1(apply1.getTaxNo());
                    invoice.setAddress1(apply1.getAddr());
                    invoice.setPhone1(apply1.getPhone());
                    invoice.setBankName1(apply1.getBankName());
                }
                // Slots 2 and 3 repeat the slot 1 steps with their own fields, so any change to
                // one slot's handling has to be copied to the other two.
                if(StringUtils.hasText(invoice.getInvoiceNo2())){
                    invoice.setInvoiceUrl2(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName2()));
                    invoice.setInvoiceStatusDescr2(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus2())));
                }
                if(StringUtils.hasText(invoice.getApplyNo2())){
                    BillApplyInfo apply2 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo2());
                    invoice.setApplyNo2(apply2.getApplyNo());
                    invoice.setApplyAmt2(apply2.getAmt());
                    invoice.setApplyDate2(apply2.getApplyDate());
                    invoice.setBillStatus2(apply2.getBillStatus());
                    invoice.setBillStatusDescr2(enumsService.getDescr(BillStatus.getInstance(apply2.getBillStatus())));
                    invoice.setInvoiceType2(apply2.getInvoiceType());
                    invoice.setInvoiceTypeDescr2(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply2.getInvoiceType()))));
                    invoice.setInvoiceClasses2(apply2.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr2(enumsService.getDescr(InvoiceClasses.getInstance(apply2.getInvoiceClasses())));
                    invoice.setInvoceName2(apply2.getInvoceName());
                    invoice.setTaxNo2(apply2.getTaxNo());
                    invoice.setAddress2(apply2.getAddr());
                    invoice.setPhone2(apply2.getPhone());
                    invoice.setBankName2(apply2.getBankName());
                }
                if(StringUtils.hasText(invoice.getInvoiceNo3())){
                    invoice.setInvoiceUrl3(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName3()));
                    invoice.setInvoiceStatusDescr3(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus3())));
                }
                if(StringUtils.hasText(invoice.getApplyNo3())){
                    BillApplyInfo apply3 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo3());
                    invoice.setApplyNo3(apply3.getApplyNo());
                    invoice.setApplyAmt3(apply3.getAmt());
                    invoice.setApplyDate3(apply3.getApplyDate());
                    invoice.setBillStatus3(apply3.getBillStatus());
                    invoice.setBillStatusDescr3(enumsService.getDescr(BillStatus.getInstance(apply3.getBillStatus())));
                    invoice.setInvoiceType3(apply3.getInvoiceType());
                    invoice.setInvoiceTypeDescr3(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply3.getInvoiceType()))));
                    invoice.setInvoiceClasses3(apply3.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr3(enumsService.getDescr(InvoiceClasses.getInstance(apply3.getInvoiceClasses())));
                    invoice.setInvoceName3(apply3.getInvoceName());
                    invoice.setTaxNo3(apply3.getTaxNo());
                    invoice.setAddress3(apply3.getAddr());
                    invoice.setPhone3(apply3.getPhone());
                    invoice.setBankName3(apply3.getBankName());
                }
            }

            irInvoices.addAll(invoices);

            rows.add(queryRspBO);
        }

        FscPageRspBo<InvoiceReturnApplyManageQueryRspBO> resultRspBO = new FscPageRspBo<>();
        resultRspBO.setRows(rows);
        // recordsTotal takes the Page's total count and total takes its page count; both are read
        // after selectPageList has used the Page.
        resultRspBO.setRecordsTotal(page.getTotalCount());
        resultRspBO.setTotal(page.getTotalPages());
        resultRspBO.setPageNo(page.getPageNo());

        return resultRspBO;
    }
}
