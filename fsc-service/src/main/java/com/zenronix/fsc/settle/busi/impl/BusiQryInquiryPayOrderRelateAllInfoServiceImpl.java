/*
 * Builds one page of inquiry pay orders, each enriched with its supplier name, status texts, its
 * linked billing application and return information for every sales invoice issued under that
 * application. The single query method pages the order list first, then makes per-order lookups in
 * this order: billing application by apply number, sales invoices for that application, return
 * details for each invoice, the return bill and, when a detail carries one, a reissue billing
 * application. Every stored status code is turned into display text through the enums service.
 * Paging figures come from the same Page object passed to the order query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQryInquiryPayOrderRelateAllInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiInquiryPayOrderRelateAllInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInquiryPayOrderRelateAllInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInquiryPayOrderRelateDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceReturnInfoRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InquiryApprovalStatus;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.InvoiceReturnType;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQryInquiryPayOrderRelateAllInfoServiceImpl implements BusiQryInquiryPayOrderRelateAllInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryInquiryPayOrderRelateAllInfoServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;

    /**
     * Each order row costs several extra lookups, plus more per invoice, so page size directly
     * scales the number of mapper calls made here.
     */
    @Override
    public BusiInquiryPayOrderRelateAllInfoRspBO queryInquiryPayOrderRelateAllInfo(BusiInquiryPayOrderRelateAllInfoReqBO reqBO) {
        // The guard skips building the request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询询比价订单相关联全部信息服务入参：" + reqBO.toString());
        }
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        // Properties whose names match are copied from the request into the query object, so any
        // filter fields on the request become query conditions.
        BeanUtils.copyProperties(reqBO, payOrderInfoExt);
        // The sort is fixed to newest order time first, whatever the request contains.
        payOrderInfoExt.setSortOrder("ORDER_TIME DESC");
        // This Page object is passed to the paged query and read again at the end for the totals,
        // so it must stay the same instance.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        // Only the requested page of orders is returned, not the full result set.
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getListByPage(payOrderInfoExt, page);
        // 返回查询结果
        List<BusiInquiryPayOrderRelateDetailInfoRspBO> detailInfoRspBOList = new ArrayList<BusiInquiryPayOrderRelateDetailInfoRspBO>();
        BusiInquiryPayOrderRelateDetailInfoRspBO detailInfoRspBO = null;
        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
            detailInfoRspBO = new BusiInquiryPayOrderRelateDetailInfoRspBO();
            // Copying the order first fills same-named fields on the row, such as the apply
            // number, before the lookups below add or overwrite values.
            BeanUtils.copyProperties(inquiryPayOrder, detailInfoRspBO);
            // The supplier id is resolved to a display name for each row.
            detailInfoRspBO.setSupplierName(organizationInfoService.querySupplierName(inquiryPayOrder.getSupplierId()));
            detailInfoRspBO.setPaymentStatusDescr(enumsService.getDescr(InquiryPaymentStatus.getInstance(inquiryPayOrder.getPaymentStatus())));
            detailInfoRspBO.setApprovalStatusDescr(enumsService.getDescr(InquiryApprovalStatus.getInstance(inquiryPayOrder.getApprovalStatus())));
            detailInfoRspBO.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(inquiryPayOrder.getPayPass())));
            // 查开票申请单
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(inquiryPayOrder.getApplyNo());
            // 查销项发票
            List<BusiInvoiceReturnInfoRspBO> invoiceReturnInfoList = new ArrayList<BusiInvoiceReturnInfoRspBO>();
            // When no billing application matches the order's apply number, the application fields
            // keep what the order copy gave them and the invoice list stays empty.
            if (null != billApplyInfo) {
                // This overwrites the apply number copied from the order with the value stored on
                // the application.
                detailInfoRspBO.setApplyNo(billApplyInfo.getApplyNo());
                detailInfoRspBO.setApplyDate(billApplyInfo.getApplyDate());
                detailInfoRspBO.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
                detailInfoRspBO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                detailInfoRspBO.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(billApplyInfo.getApplyNo());
                // Every sales invoice recorded under this application is returned, and each one
                // becomes one entry in the row's invoice list.
                List<SaleInvoiceInfo> allSaleInvoice = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                BusiInvoiceReturnInfoRspBO invoiceReturnInfoRspBO = null;
                for (SaleInvoiceInfo eachSaleInvoice : allSaleInvoice) {
                    invoiceReturnInfoRspBO = new BusiInvoiceReturnInfoRspBO();
                    invoiceReturnInfoRspBO.setInvoiceNo(eachSaleInvoice.getInvoiceNo());
                    // 查当前开票申请单当前发票的退票明细(1)
                    InvoiceReturnDetail invoiceReturnDetail = new InvoiceReturnDetail();
                    // Return details are matched on both the application number and the invoice
                    // number, so only returns for this exact invoice are found.
                    invoiceReturnDetail.setApplyNo1(billApplyInfo.getApplyNo());
                    invoiceReturnDetail.setInvoiceNo1(eachSaleInvoice.getInvoiceNo());
                    List<InvoiceReturnDetail> invoiceReturnDetailList = invoiceReturnDetailMapper.getList(invoiceReturnDetail);
                    // An invoice with no return details still gets an entry carrying only its
                    // number, name and download URL.
                    if (!CollectionUtils.isEmpty(invoiceReturnDetailList)) {
                        // 明细中申请退票的发票都对应一个开票申请单，故随意取其中一条明细
                        InvoiceReturnDetail firstInvoiceReturnDetail = invoiceReturnDetailList.get(0);
                        invoiceReturnInfoRspBO.setReturnBillNo(firstInvoiceReturnDetail.getBillNo());
                        // 查退票单
                        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(firstInvoiceReturnDetail.getBillNo());
                        invoiceReturnInfoRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(invoiceReturn.getType())));
                        invoiceReturnInfoRspBO.setReturnStatusDescr(enumsService.getDescr(InvoiceReturnStatus.getInstance(invoiceReturn.getStatus())));
                        // 配有新开/补开的退票项(2)
                        if (StringUtils.hasText(firstInvoiceReturnDetail.getApplyNo3())) {
                            // 设置第三项
                            invoiceReturnInfoRspBO.setApplyNo3(firstInvoiceReturnDetail.getApplyNo3());
                            invoiceReturnInfoRspBO.setApplyNo3InvoiceNo(firstInvoiceReturnDetail.getInvoiceNo3());
                            // The reissue application is read like the main one, and its bill
                            // status, invoice type and invoice class become descriptions.
                            BillApplyInfo billApplyNo3 = billApplyInfoMapper.selectByPrimaryKey(firstInvoiceReturnDetail.getApplyNo3());
                            invoiceReturnInfoRspBO.setApplyNo3BillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyNo3.getBillStatus())));
                            invoiceReturnInfoRspBO.setApplyNo3InvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyNo3.getInvoiceType()))));
                            invoiceReturnInfoRspBO.setApplyNo3InvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyNo3.getInvoiceClasses())));
                        }
                    }
                    // 设置下载地址
                    invoiceReturnInfoRspBO.setInvoiceUrl(FileUtils.obtainOSSUrl(eachSaleInvoice.getElectronicInvoiceName()));
                    invoiceReturnInfoRspBO.setElectronicInvoiceName(eachSaleInvoice.getElectronicInvoiceName());
                    invoiceReturnInfoList.add(invoiceReturnInfoRspBO);
                }
            }
            // The list is set on every row even when empty, so callers get an empty list rather
            // than an unset field when nothing was found.
            detailInfoRspBO.setInvoiceReturnInfoList(invoiceReturnInfoList);
            detailInfoRspBOList.add(detailInfoRspBO);
        }
        BusiInquiryPayOrderRelateAllInfoRspBO rspBO = new BusiInquiryPayOrderRelateAllInfoRspBO();
        rspBO.setRows(detailInfoRspBOList);
        // Record count, page count and page number are all read from the Page object used by the
        // paged query, not worked out from the rows built here.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
