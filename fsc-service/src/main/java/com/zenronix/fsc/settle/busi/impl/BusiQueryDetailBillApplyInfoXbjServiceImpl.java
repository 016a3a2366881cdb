/*
 * Builds read-only detail views of one invoicing application, identified by applyNo, for the
 * inquiry-and-price-comparison flow. Each public method first rejects a null request or blank
 * applyNo with code 0001 and loads the application by primary key, failing with 18000 when it is
 * absent. Two methods page through the pay orders tied to the application and enrich each with
 * organisation, supplier and enum descriptions; they differ only in extra operator and fee-type
 * fields. The third lists the application's sales invoices with their detail lines. No state is
 * kept between calls beyond the injected mappers and lookup services.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailBillApplyInfoXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayPlatfUseFeeRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayTradeServiceFeeRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.CompanyType;
import com.zenronix.fsc.settle.enums.InquiryMailStatus;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 标题: 查询开票申请详情服务(询比价) <br>
 * </p>
 **/
@Service
public class BusiQueryDetailBillApplyInfoXbjServiceImpl implements BusiQueryDetailBillApplyInfoXbjService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoXbjServiceImpl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;

    /**
     * Counts the pay orders with getCount, slices the requested page out of the full getList
     * result in memory, and maps each order to a response row enriched with names and status
     * descriptions. Application fields are copied onto the response last, alongside the paging
     * totals.
     */
    @Override
    public BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO queryApplyForPlatfUseFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO){
        if(logger.isDebugEnabled()){
            logger.debug("查询开票申请详情服务(询比价)-查询开票申请信息(平台使用费)入参："+reqBO);
        }
        if(reqBO==null){
            throw new BusinessException("0001","入参不能为空");
        }
        String applyNo=reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)){
            throw new BusinessException("0001","入参开票申请单号【applyNo】不能为空");
        }
        BillApplyInfo billApplyInfo=billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo==null){
            throw new BusinessException("18000","找不到开票申请单【开票申请单号="+applyNo+"】");
        }
        InquiryPayOrderExt record=new InquiryPayOrderExt();
        record.setApplyNo(applyNo);
        int recordsTotal =0;
        int total = 0;
        // A count of zero skips both the list query and the page arithmetic, leaving total at 0
        // and the rows null.
        recordsTotal = inquiryPayOrderMapper.getCount(record);
        List<InquiryPayOrder> payOrderList = null;
        if (recordsTotal > 0) {
            // Ceiling division gives the page count, e.g. 23 orders at page size 10 give 2 + 1 =
            // 3. A page size of 0 with a positive count throws ArithmeticException here.
            total = recordsTotal/reqBO.getPageSize() + (recordsTotal%reqBO.getPageSize()>0?1:0);
            // The list query receives no page bounds, so the requested page is cut from the full
            // list of pay orders of the application.
            payOrderList = inquiryPayOrderMapper.getList(record);
            // A pageNo of 0 or below is treated as page 1. For pageNo 3 and size 10 over 23
            // orders, fromIndex is 20 and toIndex is min(30, 23) = 23, so rows 20 to 22 are
            // returned.
            int fromIndex = Math.max(reqBO.getPageNo() - 1, 0) * reqBO.getPageSize();
            int toIndex = Math.min(fromIndex + reqBO.getPageSize(), payOrderList.size());
            // A page past the end yields an empty list, which then falls to the else branch below,
            // so rows stay null even though the count is positive.
            payOrderList = fromIndex < toIndex ? payOrderList.subList(fromIndex, toIndex) : new ArrayList<InquiryPayOrder>();
        }
        List<PayPlatfUseFeeRspBO> orderList =null;
        if (payOrderList!=null&&!payOrderList.isEmpty()) {
            orderList = new ArrayList<>();
            for (InquiryPayOrder inquiryPayOrder:payOrderList){
                PayPlatfUseFeeRspBO order=new PayPlatfUseFeeRspBO();
                // Only properties with matching names and types are copied; the name and
                // description fields are filled one by one afterwards.
                BeanUtils.copyProperties(inquiryPayOrder, order);
                // Each order costs two organisation lookups plus the enum lookups, so the work
                // grows with the page size.
                String operUnitName =organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
                order.setOperUnitName(operUnitName);
                String supplierName=organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                order.setSupplierName(supplierName);
                order.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass()) ) );
                order.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus()) ) );
                order.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())) );
                order.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())) );
                // Company type is resolved with convert rather than getInstance, unlike the other
                // codes.
                order.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())) );
                orderList.add(order);
            }
        }else {
            logger.info("开票申请："+applyNo+"没有对应订单信息");
        }
        BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO rspBO=new BusiQueryDetailBillApplyInfoApplyXbjPlatfRspBO();
        // The application's fields are copied first; the invoice type name is then derived by
        // parsing the stored type text as an integer. A non-numeric value throws
        // NumberFormatException.
        BeanUtils.copyProperties(billApplyInfo,rspBO);
        rspBO.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance( Integer.parseInt(billApplyInfo.getInvoiceType())) ));
        // Both orderCount and recordsTotal carry the full match count, not the number of rows on
        // this page.
        rspBO.setOrderCount(recordsTotal);
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setTotal(total);
        // The requested pageNo is echoed unchanged, so a request for page 0 reports 0 although
        // page 1's rows were served.
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }

    /**
     * Follows the same count, slice and enrich path as the platform-use-fee query. Each row also
     * gets the operator's user name and a pay fee type description.
     */
    @Override
    public BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO queryApplyForTradeServiceFee(BusiQueryDetailBillApplyInfoXbjReqBO reqBO){
        if(logger.isDebugEnabled()){
            logger.debug("查询开票申请详情服务(询比价)-查询开票申请信息(成交服务费)入参："+reqBO);
        }
        if(reqBO==null){
            throw new BusinessException("0001","入参不能为空");
        }
        String applyNo=reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)){
            throw new BusinessException("0001","入参开票申请单号【applyNo】不能为空");
        }
        BillApplyInfo billApplyInfo=billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo==null){
            throw new BusinessException("18000","找不到开票申请单【开票申请单号="+applyNo+"】");
        }
        InquiryPayOrderExt record=new InquiryPayOrderExt();
        record.setApplyNo(applyNo);
        int total = 0;
        // The count drives both the page total and whether the list is loaded at all. The same
        // ceiling and slicing example as in the platform-use-fee query applies.
        int recordsTotal = inquiryPayOrderMapper.getCount(record);
        List<InquiryPayOrder> payOrderList = null;
        if (recordsTotal > 0) {
            total = recordsTotal/reqBO.getPageSize() + (recordsTotal%reqBO.getPageSize()>0?1:0);
            // Every matching pay order is loaded and the requested page is cut from them.
            payOrderList = inquiryPayOrderMapper.getList(record);
            int fromIndex = Math.max(reqBO.getPageNo() - 1, 0) * reqBO.getPageSize();
            int toIndex = Math.min(fromIndex + reqBO.getPageSize(), payOrderList.size());
            payOrderList = fromIndex < toIndex ? payOrderList.subList(fromIndex, toIndex) : new ArrayList<InquiryPayOrder>();
        }
        List<PayTradeServiceFeeRspBO> orderList =null;
        if (payOrderList!=null&&!payOrderList.isEmpty()) {
            orderList = new ArrayList<>();
            for (InquiryPayOrder inquiryPayOrder:payOrderList){
                PayTradeServiceFeeRspBO order=new PayTradeServiceFeeRspBO();
                BeanUtils.copyProperties(inquiryPayOrder, order);
                // The user lookup runs only for a non-null operator; otherwise operatorName keeps
                // whatever the property copy left.
                if (inquiryPayOrder.getOperator()!=null){
                    String operatorName=userInfoService.queryUserNameByUserId(inquiryPayOrder.getOperator());
                    order.setOperatorName(operatorName);
                }
                String operUnitName =organizationInfoService.queryOrgName(inquiryPayOrder.getOperUnitNo());
                order.setOperUnitName(operUnitName);
                String supplierName=organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId());
                order.setSupplierName(supplierName);
                order.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass()) ) );
                order.setPaymentStatusDesc(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus()) ) );
                order.setOrderStatusDesc(enumsService.getDescr(OrderStatus.getInstance(inquiryPayOrder.getOrderStatus())) );
                order.setMailStatusDesc(enumsService.getDescr(InquiryMailStatus.getInstance(inquiryPayOrder.getMailStatus())) );
                order.setCompanyTypeDesc(enumsService.getDescr(CompanyType.convert(inquiryPayOrder.getCompanyType())) );
                // This fee-type description is the field that this query adds beyond the
                // platform-use-fee rows.
                order.setPayFeeTypeDesc(enumsService.getDescr(InquiryPayFeeType.getInstance(inquiryPayOrder.getPayFeeType()) ));
                orderList.add(order);
            }
        }else {
            logger.info("开票申请："+applyNo+"没有对应订单信息");
        }
        BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO rspBO=new BusiQueryDetailBillApplyInfoApplyXbjTradeRspBO();
        BeanUtils.copyProperties(billApplyInfo,rspBO);
        // Parses the stored invoice type text, so a non-numeric value fails the whole query after
        // the rows have been built.
        rspBO.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance( Integer.parseInt(billApplyInfo.getInvoiceType())) ));
        rspBO.setOrderCount(recordsTotal);
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setTotal(total);
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }

    /**
     * Loads the application's sales invoices through the mapper's Page-based query. Each invoice
     * becomes a row combining application fields with invoice fields, and its detail lines are
     * attached from a per-invoice query.
     */
    @Override
    public BusiQueryDetailBillApplyInfoInvoiceXbjRspBO queryInvoice(BusiQueryDetailBillApplyInfoXbjReqBO reqBO){
        if(logger.isDebugEnabled()){
            logger.debug("查询开票申请详情服务(询比价)-查询发票信息入参："+reqBO);
        }
        if(reqBO==null){
            throw new BusinessException("0001","入参不能为空");
        }
        String applyNo=reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)){
            throw new BusinessException("0001","入参开票申请单号【applyNo】不能为空");
        }
        BillApplyInfo billApplyInfo=billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo==null){
            throw new BusinessException("18000","找不到开票申请单【开票申请单号="+applyNo+"】");
        }
        BusiQueryDetailBillApplyInfoInvoiceXbjRspBO rspBO=new BusiQueryDetailBillApplyInfoInvoiceXbjRspBO();
        List<BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO> rows=new ArrayList<>();
        // The rows list is attached before it is filled, so an application with no invoices
        // returns an empty list rather than null, unlike the pay-order queries.
        rspBO.setRows(rows);
        SaleInvoiceInfoVO saleInvoiceInfoVO=new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        // large page size so that all invoices of the application are returned at once
        Page<Map<String,Object>> page=new Page(reqBO.getPageNo(),99999);
        List<SaleInvoiceInfo> saleInvoiceInfoList=saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO,page);
        // The flag is "1" when at least one invoice was found and "0" otherwise.
        rspBO.setIsExistsInvoice("1");
        if (saleInvoiceInfoList.isEmpty()){
            rspBO.setIsExistsInvoice("0");
        }
        // The totals are read from the Page only after selectListPage has received it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        for (SaleInvoiceInfo saleInvoiceInfo:saleInvoiceInfoList){
            BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO row=new BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO();
            List<BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO> invoiceDetails=new ArrayList<>();
            row.setInvoiceDetails(invoiceDetails);
            // The row is added and its detail list attached before they are filled; both are
            // filled in place, so the response sees every later change.
            rows.add(row);
            // The application's properties are copied first and the invoice-specific setters below
            // overwrite any shared names.
            BeanUtils.copyProperties(billApplyInfo,row);
            row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
            row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
            row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
            row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
            row.setAmt(saleInvoiceInfo.getAmt());
            // The invoiceType field receives description text rather than the code. Type and
            // classes come from the application, so every row shows the same values.
            row.setInvoiceType(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
            row.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
            // The download URL is derived from the stored electronic invoice file name through
            // FileUtils.
            row.setInvoiceUrl(FileUtils.obtainOSSUrl(saleInvoiceInfo.getElectronicInvoiceName()));
            row.setElectronicInvoiceName(saleInvoiceInfo.getElectronicInvoiceName());
            // Details are fetched by invoice number alone, one query per invoice row.
            List<SaleInvoiceDetail> saleInvoiceDetailList=saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            for (SaleInvoiceDetail saleInvoiceDetail:saleInvoiceDetailList){
                BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO invoiceDetail=new BusiQueryDetailBillApplyInfoInvoiceDetailXbjRspBO();
                BeanUtils.copyProperties(saleInvoiceDetail,invoiceDetail);
                // Both ids are turned into text with String.valueOf, so a null boxed value would
                // become the text "null".
                invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
                invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
                invoiceDetails.add(invoiceDetail);
            }
        }
        return rspBO;
    }


}
