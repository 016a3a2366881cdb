/*
 * Pages through invoice-return records that match the request's filters and, for each record
 * found, loads its detail invoice rows and fills in up to three numbered invoice/application slots
 * with download URLs, enum descriptions and the fields of the linked billing application. The
 * request is first copied into an InvoiceReturnVO, then narrowed by unit scope, by a tab id
 * expanded through STATUS_TYPE into a status list, and by a flag set when any invoice-level filter
 * is present. One Page object is handed to the mapper, and its counts are read back at the end to
 * build the paged response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnApplyManageQueryService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyManageQueryRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnSaleInvoiceInfoRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.vo.DzcsInvoiceReturnDetailVO;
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

@Service
public class DzcsInvoiceReturnApplyManageQueryServiceImpl implements DzcsInvoiceReturnApplyManageQueryService {

    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyManageQueryServiceImpl.class);

    /**
     * Computed once when the class loads, so changing the log level at runtime does not turn this
     * service's debug logging on or off.
     */
    private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

    /**
     * Maps a tab id (itself a status code) to every status shown under that tab, e.g. the
     * TO_RETURN tab lists both TO_RETURN and RETURNING records. It is filled once in the static
     * block and only read afterwards.
     */
    private static final Map<String, List<String>> STATUS_TYPE = new HashMap<>();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    static {
        // singletonList and Arrays.asList give fixed-size lists, so code that receives them
        // through setStatusList cannot add to them.
        STATUS_TYPE.put(InvoiceReturnStatus.TO_APPROVE.getCode(), Collections.singletonList(InvoiceReturnStatus.TO_APPROVE.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.TO_RETURN.getCode(), Arrays.asList(InvoiceReturnStatus.TO_RETURN.getCode(), InvoiceReturnStatus.RETURNING.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.RETURNED.getCode(), Collections.singletonList(InvoiceReturnStatus.RETURNED.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.REJECTED.getCode(), Arrays.asList(InvoiceReturnStatus.REJECTED.getCode(), InvoiceReturnStatus.CANCELED.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.TO_BILL.getCode(), Arrays.asList(InvoiceReturnStatus.TO_BILL.getCode(), InvoiceReturnStatus.BILLING.getCode()));
        STATUS_TYPE.put(InvoiceReturnStatus.BILLED.getCode(), Collections.singletonList(InvoiceReturnStatus.BILLED.getCode()));
    }

    @Override
    public FscPageRspBo<DzcsInvoiceReturnApplyManageQueryRspBO> query(DzcsInvoiceReturnApplyManageQueryReqBO reqBO) {
        if (IS_DEBUG_ENABLED) {
            logger.debug("查询电子超市退票管理列表服务入参：{}", reqBO);
        }
        // This check comes after the debug log, so a null request is still logged before it is
        // rejected.
        if (reqBO == null) {
            throw new BusinessException("0001", "请求入参为空");
        }
        // Only the value "0" demands a purchase project id; any other value, including null, takes
        // the company-id branch below.
        if ("0".equals(reqBO.getIsOperUnit()) && null == reqBO.getPurchaseProjectId()) {
            throw new BusinessException("0001", "采购单位不能为空");
        }
        InvoiceReturnVO queryBO = new InvoiceReturnVO();
        // copyProperties matches properties by name only, so the differently named companyId has
        // to be moved into operUnitNo by hand below.
        BeanUtils.copyProperties(reqBO, queryBO);
        // 根据是否为经办单位设置不同的查询参数
        if ("0".equals(reqBO.getIsOperUnit())) {
            queryBO.setPurchaseProjectId(reqBO.getPurchaseProjectId());
        } else {
            queryBO.setOperUnitNo(reqBO.getCompanyId());
        }

        // isEmpty treats null and "" alike, leaving the status filter unset. A tab id that is not
        // a key of STATUS_TYPE makes get return null, which is then passed to setStatusList.
        if (!StringUtils.isEmpty(reqBO.getTabId())) {  // 设置查询的状态
            queryBO.setStatusList(STATUS_TYPE.get(reqBO.getTabId()));
        }

        // Each test is for null only, so an empty-string invoice number still counts as a filter
        // and sets the flag.
        if (reqBO.getInvoiceNo() != null || reqBO.getInvoiceCode() != null
                || reqBO.getInvoiceDateStart() != null || reqBO.getInvoiceDateEnd() != null
                || reqBO.getMinAmt() != null || reqBO.getMaxAmt() != null || reqBO.getInvoiceStatus() != null) {
            queryBO.setFlagQueryInvoice(true);
        }

        // Newest records come first; the string is passed through as the sort clause.
        queryBO.setOrderBy(" CREATE_DATE desc");
        // This same Page instance is read again after the loop for the total count, total pages
        // and page number.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<InvoiceReturn> resultList = invoiceReturnMapper.selectPageList(queryBO, page);

        List<DzcsInvoiceReturnApplyManageQueryRspBO> rows = new ArrayList<>();
        // Each return record becomes one response row, and the row's invoice list is filled from
        // the detail rows of its bill number.
        for (InvoiceReturn returnBO : resultList) {
            String billNo = returnBO.getBillNo();

            DzcsInvoiceReturnApplyManageQueryRspBO queryRspBO = new DzcsInvoiceReturnApplyManageQueryRspBO();
            BeanUtils.copyProperties(returnBO, queryRspBO);
            queryRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(returnBO.getType())));
            queryRspBO.setStatusDescr(enumsService.getDescr(InvoiceReturnStatus.getInstance(returnBO.getStatus())));
            // The project name is looked up separately for every row, so a page of N rows makes N
            // extra lookups.
            queryRspBO.setPurchaseProjectName(organizationInfoService.queryProjectName(returnBO.getPurchaseProjectId()).getAccountName());

            List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> irInvoices = new ArrayList<>();
            // The list is attached before it is filled; because the row holds this same reference,
            // the addAll after the inner loop still shows up in the response.
            queryRspBO.setInvoices(irInvoices);

            DzcsInvoiceReturnDetailVO vo = new DzcsInvoiceReturnDetailVO();
            vo.setBillNo(billNo);
            // Each detail row carries three parallel slots, suffixed 1, 2 and 3, and every slot is
            // enriched on its own.
            List<DzcsInvoiceReturnSaleInvoiceInfoRspBO> invoices = invoiceReturnDetailMapper.selectDzcsAllInvoice(vo);
            for (DzcsInvoiceReturnSaleInvoiceInfoRspBO invoice : invoices) {
                // hasText rejects null, empty and whitespace-only numbers, so a slot with no
                // invoice number gets no URL and no status description.
                if (StringUtils.hasText(invoice.getInvoiceNo1())) {
                    invoice.setInvoiceUrl1(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName1()));
                    invoice.setInvoiceStatusDescr1(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus1())));
                }
                // The slot's application number is used as a primary key. The full application
                // record replaces what the detail row had, and its bill status, invoice type and
                // invoice class are also turned into descriptions.
                if (StringUtils.hasText(invoice.getApplyNo1())) {
                    BillApplyInfo apply1 = billApplyInfoMapper.selectByPrimaryKey(invoice.getApplyNo1());
                    invoice.setApplyNo1(apply1.getApplyNo());
                    invoice.setApplyAmt1(apply1.getAmt());
                    invoice.setApplyDate1(apply1.getApplyDate());
                    invoice.setBillStatus1(apply1.getBillStatus());
                    invoice.setBillStatusDescr1(enumsService.getDescr(BillStatus.getInstance(apply1.getBillStatus())));
                    invoice.setInvoiceType1(apply1.getInvoiceType());
                    // The stored invoice type goes through Integer.valueOf before the enum lookup,
                    // so it must hold a decimal integer value.
                    invoice.setInvoiceTypeDescr1(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(apply1.getInvoiceType()))));
                    invoice.setInvoiceClasses1(apply1.getInvoiceClasses());
                    invoice.setInvoiceClassesDescr1(enumsService.getDescr(InvoiceClasses.getInstance(apply1.getInvoiceClasses())));
                    invoice.setInvoceName1(apply1.getInvoceName());
                    invoice.setTaxNo1(apply1.getTaxNo());
                    invoice.setAddress1(apply1.getAddr());
                    invoice.setPhone1(apply1.getPhone());
                    invoice.setBankName1(apply1.getBankName());
                }

                // Same steps as slot 1, applied to the second invoice and its application.
                if (StringUtils.hasText(invoice.getInvoiceNo2())) {
                    invoice.setInvoiceUrl2(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName2()));
                    invoice.setInvoiceStatusDescr2(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus2())));
                }
                if (StringUtils.hasText(invoice.getApplyNo2())) {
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

                // Same steps as slot 1, applied to the third invoice and its application.
                if (StringUtils.hasText(invoice.getInvoiceNo3())) {
                    invoice.setInvoiceUrl3(FileUtils.obtainOSSUrl(invoice.getElectronicInvoiceName3()));
                    invoice.setInvoiceStatusDescr3(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoice.getInvoiceStatus3())));
                }
                if (StringUtils.hasText(invoice.getApplyNo3())) {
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

        // recordsTotal gets the row count across all pages, total gets the number of pages, and
        // pageNo echoes the page that was served.
        FscPageRspBo<DzcsInvoiceReturnApplyManageQueryRspBO> resultRspBO = new FscPageRspBo<>();
        resultRspBO.setRows(rows);
        resultRspBO.setRecordsTotal(page.getTotalCount());
        resultRspBO.setTotal(page.getTotalPages());
        resultRspBO.setPageNo(page.getPageNo());
        return resultRspBO;
    }
}
