/*
 * Builds the detail view for one supplier-payment income record, and the record's number decides
 * the path. A number starting with KPSQ is read as a single invoicing application, while one
 * starting with SRJS is a calculation bill whose applications are found by billNo. On both paths
 * the matching inquiry pay orders are read one page at a time through getListByPage, each is given
 * organization and supplier names and enum descriptions, and the page totals are copied into the
 * response. The header comes from the application for KPSQ, or from the workflow record, the
 * summed application amounts and the request's companyId for SRJS. Any other prefix yields an
 * empty row list and no header fields.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailBillApplyInfoXbj4IncomeCalcService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO;
import com.zenronix.fsc.settle.busi.api.bo.Xbj4IncomeCalcRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.enums.CompanyType;
import com.zenronix.fsc.settle.enums.InquiryMailStatus;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询开票申请详情服务(供应商缴费收入)
 */
@Service
public class BusiQueryDetailBillApplyInfoXbj4IncomeCalcServiceImpl implements BusiQueryDetailBillApplyInfoXbj4IncomeCalcService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoXbj4IncomeCalcServiceImpl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;

    @Override
    public BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO queryEntryDetails(BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询供应商缴费收入计算单详情入参：" + reqBO);
        }
        // Validation here uses error code 0001, while a missing application below uses 18000.
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("0001", "入参开票申请单号不能为空");
        }
        BillApplyInfo billApplyInfo = null;
        // Only KPSQ numbers are looked up directly; for other prefixes billApplyInfo stays null
        // and is read only in the KPSQ branch further down.
        if (applyNo.startsWith("KPSQ")) {
            billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
            if (billApplyInfo == null) {
                throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
            }
        }
        // The list stays null when the prefix matches neither branch or when an SRJS bill has no
        // applications; the isEmpty check below treats null as empty.
        List<InquiryPayOrder> inquiryPayOrderList = null;
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // applyAmt accumulates only on the SRJS path, where it is returned as that bill's amount.
        BigDecimal applyAmt = BigDecimal.ZERO;
        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        if (applyNo.startsWith("KPSQ")) {
            inquiryPayOrderExt.setApplyNo(applyNo);
            inquiryPayOrderList = inquiryPayOrderMapper.getListByPage(inquiryPayOrderExt, page);
        } else if (applyNo.startsWith("SRJS")) {
            // 收入计算单号：汇总其下所有开票申请
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setBillNo(applyNo);
            List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
            List<String> applyNoList = new LinkedList<>();
            for (BillApplyInfo ba : billApplyInfoList) {
                // The bill's amount is the sum of its applications' amounts. For example,
                // applications of 100.00 and 50.50 give 150.50, and BigDecimal addition keeps the
                // exact decimal value.
                applyAmt = applyAmt.add(ba.getAmt());
                applyNoList.add(ba.getApplyNo());
            }
            // With no applications the pay-order query is skipped, so page keeps the values it was
            // built with.
            if (!CollectionUtils.isEmpty(applyNoList)) {
                inquiryPayOrderExt.setApplyNoList(applyNoList);
                inquiryPayOrderList = inquiryPayOrderMapper.getListByPage(inquiryPayOrderExt, page);
            }
        }

        List<Xbj4IncomeCalcRspBO> orderList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inquiryPayOrderList)) {
            // Each pay order triggers two organization lookups, one for the operating unit name
            // and one for the supplier name, as well as five enum description lookups.
            for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
                Xbj4IncomeCalcRspBO order = new Xbj4IncomeCalcRspBO();
                BeanUtils.copyProperties(inquiryPayOrder, order);
                String operUnitName = organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
                order.setOperUnitName(operUnitName);
                String supplierName = organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                order.setSupplierName(supplierName);
                order.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
                order.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
                order.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())));
                order.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())));
                // Company type goes through CompanyType.convert, not getInstance as the other
                // codes do.
                order.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())));
                orderList.add(order);
            }
        }
        BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO rspBO = new BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO();
        if (applyNo.startsWith("KPSQ")) {
            // For KPSQ the header is copied from the application, and the supplier name shown is
            // the application's operUnitName.
            BeanUtils.copyProperties(billApplyInfo, rspBO);
            rspBO.setSupplierName(billApplyInfo == null ? "" : billApplyInfo.getOperUnitName());
            // The stored invoice type string must parse as an integer, because parseInt throws
            // NumberFormatException on a non-numeric value.
            rspBO.setInvoiceTypeName(billApplyInfo == null ? "" : enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(
                    Integer.parseInt(billApplyInfo.getInvoiceType())))));
        } else if (applyNo.startsWith("SRJS")) {
            rspBO.setApplyNo(applyNo);
            // For SRJS the apply date is read from the workflow record whose billNo equals the
            // number.
            WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
            workFlowDataInfo.setBillNo(applyNo);
            workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo);
            rspBO.setApplyDate(workFlowDataInfo.getApplyDate());
            rspBO.setAmt(applyAmt);
            // On this path the supplier name comes from the request's companyId, not from the pay
            // orders.
            rspBO.setSupplierName(organizationInfoService.queryOrgName(reqBO.getCompanyId()));
        }
        rspBO.setRows(orderList);
        // These totals come from page as filled by getListByPage, so they count pay orders, not
        // applications.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

}
