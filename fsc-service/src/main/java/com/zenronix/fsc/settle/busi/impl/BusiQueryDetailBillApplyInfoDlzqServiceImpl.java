/*
 * Loads the detail view of one billing application through two independent calls. queryApply
 * returns the application header with its sale orders and their items. queryInvoice returns the
 * invoices issued against it with their detail lines. Both methods validate applyNo and load the
 * BillApplyInfo by primary key first, failing with a BusinessException if it is missing. They then
 * page with a fixed size of 99999 while keeping the request's pageNo. Items and invoice details
 * get the same backslash-joined spec/model/figure text, built by duplicated code in each method.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailBillApplyInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoItemDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoOrderDlzqRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;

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
 * 查询开票申请详情服务(电力专区)
 */
@Service
public class BusiQueryDetailBillApplyInfoDlzqServiceImpl implements BusiQueryDetailBillApplyInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoDlzqServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;

    /**
     * Looks up the project name for each sale order's purchase project ID.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private UserInfoService userInfoService;

    /**
     * Builds the application header and its order tree. Orders are fetched in one paged query,
     * then the items of each order are queried separately, so the number of queries grows with the
     * order count.
     */
    @Override
    public BusiQueryDetailBillApplyInfoApplyDlzqRspBO queryApply(BusiQueryDetailBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电力专区)-查询开票申请信息入参：" + reqBO);
        }

        // 入参校验
        if (reqBO == null) {
            // Error code 0001 covers missing input, and 18000 covers a missing application.
            throw new BusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }

        // 查询开票申请信息
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        // 查询销售单信息
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Orders are matched through their items' application number, so only orders with at least
        // one item on this application are returned.
        saleOrderInfoVO.setApplyNoOfItem(applyNo);
        saleOrderInfoVO.setOrderBy("t.ORDER_ID DESC,t.INSPECTION_ID DESC");
        // The request's page size is ignored here; only pageNo comes from the request.
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), 99999);
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPage(saleOrderInfoVO, page);

        // 循环销售单信息【包含查询销售单明细】 begin
        List<BusiQueryDetailBillApplyInfoOrderDlzqRspBO> orderList = new ArrayList<BusiQueryDetailBillApplyInfoOrderDlzqRspBO>();
        for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {

            // 查询销售明细【开票申请单号】
            SaleItemInfoVO condition = new SaleItemInfoVO();
            // Filtering by both inspection and application leaves out items of the same order that
            // belong to other applications.
            condition.setInspectionId(saleOrderInfo.getInspectionId());
            condition.setApplyNo(applyNo);
            List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(condition);

            // 【销售单明细】
            List<BusiQueryDetailBillApplyInfoItemDlzqRspBO> itemList = new ArrayList<BusiQueryDetailBillApplyInfoItemDlzqRspBO>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                BusiQueryDetailBillApplyInfoItemDlzqRspBO item = new BusiQueryDetailBillApplyInfoItemDlzqRspBO();
                BeanUtils.copyProperties(saleItemInfo, item);
                // 规格型号
                StringBuilder specModelFigureNo = new StringBuilder();
                // Each non-blank part gets a trailing backslash. For example, spec "A", blank
                // model and figureNo "C" give "A\C\", which is trimmed to "A\C". If every part is
                // blank, the field is left unset.
                if (StringUtils.hasText(saleItemInfo.getSpec())) {
                    specModelFigureNo.append(saleItemInfo.getSpec()).append("\\");
                }
                if (StringUtils.hasText(saleItemInfo.getModel())) {
                    specModelFigureNo.append(saleItemInfo.getModel()).append("\\");
                }
                if (StringUtils.hasText(saleItemInfo.getFigureNo())) {
                    specModelFigureNo.append(saleItemInfo.getFigureNo()).append("\\");
                }
                if (specModelFigureNo.length() >= 1) {
                    item.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length() - 1));
                }
                itemList.add(item);
            }

            BusiQueryDetailBillApplyInfoOrderDlzqRspBO order = new BusiQueryDetailBillApplyInfoOrderDlzqRspBO();
            BeanUtils.copyProperties(saleOrderInfo, order);
            // 销售单项目名称
            order.setPurchaseProjectName(organizationInfoService.queryProjectName(order.getPurchaseProjectId()).getAccountName());
            // orderId is copied as text because the response field is a String.
            order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
            // 单据状态描述
            order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
            // 销售单明细 赋值后 将来需 通过List集合 赋值给 销售主单 返回出去
            order.setItemList(itemList);
            orderList.add(order);
        }
        // 循环销售单信息【包含查询销售单明细】 end

        // 封装返回数据
        BusiQueryDetailBillApplyInfoApplyDlzqRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyDlzqRspBO();
        // Header fields are copied after the order loop. None of the order fields set above are
        // touched by this copy.
        BeanUtils.copyProperties(billApplyInfo, rspBO);
        // 开票申请用户名称
        rspBO.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
        //销售单数量
        rspBO.setOrderCount(page.getTotalCount());
        // 销售单列表
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }

    /**
     * Lists the invoices issued for the application. Each invoice is expanded with its detail
     * lines, and each detail line with the spec text of its matching sale items.
     */
    @Override
    public BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO queryInvoice(BusiQueryDetailBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电力专区)-查询发票信息入参：" + reqBO);
        }

        // 入参校验
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("0001", "入参开票申请单号【applyNo】不能为空");
        }

        // 查询开票申请信息
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO rspBO = new BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO();
        List<BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO> rows = new ArrayList<BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO>();
        rspBO.setRows(rows);

        // 查询发票信息
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), 99999);
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO, page);

        // 是否存在发票
        rspBO.setIsExistsInvoice("1");
        if (saleInvoiceInfoList.isEmpty()) {
            rspBO.setIsExistsInvoice("0");
        }
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        // 循环发票信息【包括查询发票明细】
        for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {

            BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO row = new BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO();
            // 发票明细列表
            List<BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO> invoiceDetails = new ArrayList<BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO>();
            // The row and its detail list are attached before they are filled. The loop below adds
            // details to the same list by reference.
            row.setInvoiceDetails(invoiceDetails);
            rows.add(row);

            // Header fields are copied into every invoice row first, and the invoice-specific
            // fields set next overwrite any same-named values.
            BeanUtils.copyProperties(billApplyInfo, row);
            row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
            row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
            row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
            row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
            row.setAmt(saleInvoiceInfo.getAmt());
            // 发票类型描述
            row.setInvoiceType(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
            // 发票状态描述
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));

            // 查询发票明细
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            // 循环发票明细
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO invoiceDetail = new BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO();
                BeanUtils.copyProperties(saleInvoiceDetail, invoiceDetail);
                //  查询销售明细
                SaleItemInfoVO condition = new SaleItemInfoVO();
                condition.setInspectionId(saleInvoiceDetail.getInspectionId());
                condition.setItemNo(saleInvoiceDetail.getItemNo());
                // Sale items are matched by inspection and item number, without the application
                // number used in queryApply.
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(condition);
                if (saleItemInfoList != null && saleItemInfoList.size() > 0) {
                    // When several items match, each non-empty result overwrites the previous one,
                    // so the last matching item with any non-blank part wins.
                    for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                        // 规格型号
                        StringBuilder specModelFigureNo = new StringBuilder();
                        if (StringUtils.hasText(saleItemInfo.getSpec())) {
                            specModelFigureNo.append(saleItemInfo.getSpec()).append("\\");
                        }
                        if (StringUtils.hasText(saleItemInfo.getModel())) {
                            specModelFigureNo.append(saleItemInfo.getModel()).append("\\");
                        }
                        if (StringUtils.hasText(saleItemInfo.getFigureNo())) {
                            specModelFigureNo.append(saleItemInfo.getFigureNo()).append("\\");
                        }
                        if (specModelFigureNo.length() >= 1) {
                            invoiceDetail.setSpecModelFigureNo(specModelFigureNo.toString().substring(0, specModelFigureNo.length() - 1));
                        }
                    }
                }
                // Both IDs are converted to text after the bean copy, replacing whatever the copy
                // set for these fields.
                invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
                invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
                invoiceDetails.add(invoiceDetail);
            }
        }

        return rspBO;
    }

}
