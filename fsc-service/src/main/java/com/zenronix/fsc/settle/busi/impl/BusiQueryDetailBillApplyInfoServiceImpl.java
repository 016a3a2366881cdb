/*
 * Serves two read-only detail views of one invoicing application, which is looked up by applyNo.
 * queryApply returns the application with a page of its linked orders, each carrying its item
 * lines, and queryInvoice returns a page of the invoices issued for it, each with its detail
 * lines. Both methods validate the request the same way and fail with code 18000 when the request
 * is null, applyNo is blank, or no application matches. Each builds a Page from the request's
 * pageNo and pageSize and passes it to one paged mapper query, then copies that page's total
 * count, total pages and page number into the response. Numeric status and type codes are turned
 * into display text through EnumsService.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceDetailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoItemRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoOrderRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoReqBO;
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
import com.zenronix.fsc.settle.enums.ApplyType;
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
 * 查询开票申请详情服务(电子超市)
 */
@Service
public class BusiQueryDetailBillApplyInfoServiceImpl implements BusiQueryDetailBillApplyInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailBillApplyInfoServiceImpl.class);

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
    @Autowired
    private UserInfoService userInfoService;

    /**
     * 查询申请信息
     */
    @Override
    public BusiQueryDetailBillApplyInfoApplyRspBO queryApply(BusiQueryDetailBillApplyInfoReqBO reqBO) {

        // The isDebugEnabled guard skips building the concatenated message, including reqBO's
        // toString, when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电子超市)-查询开票申请信息入参：" + reqBO);
        }

        // 参数非空判断
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }

        String applyNo = reqBO.getApplyNo();
        // hasText rejects null, empty and whitespace-only numbers, so "  " fails here instead of
        // reaching the lookup.
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("18000", "入参开票申请单号【applyNo】不能为空");
        }

        // 1. 查询开票申请信息
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        // The application row must exist before anything else runs, because its operUnitNo, source
        // and applyType shape the order and item queries below.
        if (billApplyInfo == null) {
            throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        // 2. 分页查询开票申请关联订单列表
        SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
        // Orders are filtered by the application's own operUnitNo and source as well as by
        // applyNo, and they are sorted with the highest inspectionId first.
        saleOrderInfoVO.setApplyNo(applyNo);
        saleOrderInfoVO.setOperUnitNo(billApplyInfo.getOperUnitNo());
        saleOrderInfoVO.setSource(billApplyInfo.getSource());
        saleOrderInfoVO.setOrderBy(" tt.inspectionId DESC");
        // The totals read at the end come from this object after the mapper call, so the query
        // must run before they are read.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getListPageByApplyNo(saleOrderInfoVO, page);
        List<BusiQueryDetailBillApplyInfoOrderRspBO> orderList = new ArrayList<>();
        if (saleOrderInfoList != null) {
            // 3. 组装数据
            for (SaleOrderInfo saleOrderInfo : saleOrderInfoList) {
                // 3.1 查询订单关联商品列表
                SaleItemInfoVO condition = new SaleItemInfoVO();
                // One item query runs for every order on the page, so a page of 20 orders costs 20
                // extra queries.
                condition.setInspectionId(saleOrderInfo.getInspectionId());
                condition.setApplyNo(billApplyInfo.getApplyNo());
                List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(condition);
                // 4. 组装数据
                List<BusiQueryDetailBillApplyInfoItemRspBO> itemList = new ArrayList<>();
                for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                    BusiQueryDetailBillApplyInfoItemRspBO item = new BusiQueryDetailBillApplyInfoItemRspBO();
                    // copyProperties copies same-named properties whose types match; the apply
                    // amount and quantity are then set explicitly below.
                    BeanUtils.copyProperties(saleItemInfo, item);
                    // For an item-level application the applied amount and quantity are shown; for
                    // any other apply type the item's full amount and quantity are shown. For
                    // example, an item of quantity 10 with 4 applied shows 4 only under the item
                    // type, and 10 otherwise.
                    if (ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())) {
                        item.setAmountApply(saleItemInfo.getAmountApplied());
                        item.setQuantityApply(saleItemInfo.getQuantityApplied());
                    } else {
                        item.setAmountApply(saleItemInfo.getAmount());
                        item.setQuantityApply(saleItemInfo.getQuantity());
                    }
                    itemList.add(item);
                }
                BusiQueryDetailBillApplyInfoOrderRspBO order = new BusiQueryDetailBillApplyInfoOrderRspBO();
                BeanUtils.copyProperties(saleOrderInfo, order);
                // orderId is set as text through String.valueOf, whatever type the stored id has.
                order.setOrderId(String.valueOf(saleOrderInfo.getOrderId()));
                // The numeric order status is mapped to its enum and then to display text.
                order.setOrderStatusDescr(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfo.getOrderStatus())));
                order.setItemList(itemList);
                // 5. 塞入组装数据列表
                orderList.add(order);
            }
        }

        // 6. 组装出参,返回给前端
        BusiQueryDetailBillApplyInfoApplyRspBO rspBO = new BusiQueryDetailBillApplyInfoApplyRspBO();
        // 6.1 组装申请信息
        BeanUtils.copyProperties(billApplyInfo, rspBO);
        // 6.2 根据userId查询用户名称
        try {
            // Any exception from the user-name lookup is rethrown as a BusinessException with code
            // 18000, so the caller never gets a response without the name.
            rspBO.setSubUserName(userInfoService.queryUserNameByUserId(billApplyInfo.getUserId()));
        } catch (Exception e) {
            throw new BusinessException("18000", "调用会员中心接口：UmcMemDetailQueryAbilityService 失败");
        }
        // 6.3 总记录数
        rspBO.setOrderCount(page.getTotalCount());
        // 6.4 组装订单列表
        rspBO.setRows(orderList);
        rspBO.setRecordsTotal(page.getTotalCount());
        // total holds the number of pages, not the number of records.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * 查询申请关联发票信息
     */
    @Override
    public BusiQueryDetailBillApplyInfoInvoiceRspBO queryInvoice(BusiQueryDetailBillApplyInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询开票申请详情服务(电子超市)-查询发票信息入参：" + reqBO);
        }

        // 参数非空判断
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }

        // 查询申请信息
        String applyNo = reqBO.getApplyNo();
        if (!StringUtils.hasText(applyNo)) {
            throw new BusinessException("18000", "入参开票申请单号【applyNo】不能为空");
        }

        // 1. 开票申请信息
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + applyNo + "】");
        }

        // 2. 查询申请关联发票列表
        BusiQueryDetailBillApplyInfoInvoiceRspBO rspBO = new BusiQueryDetailBillApplyInfoInvoiceRspBO();
        // rows is attached to the response first and filled in place, so an application with no
        // invoices still returns an empty list rather than no list.
        List<BusiQueryDetailBillApplyInfoInvoiceInfoRspBO> rows = new ArrayList<>();
        rspBO.setRows(rows);

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        // Invoices are filtered by applyNo alone, unlike the order query above.
        saleInvoiceInfoVO.setApplyNo(applyNo);
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<SaleInvoiceInfo> saleInvoiceInfoList = saleInvoiceInfoMapper.selectListPage(saleInvoiceInfoVO, page);
        // isExistsInvoice is "1" when the current page holds any invoice and "0" when it is empty,
        // so a page number past the end also reports "0".
        rspBO.setIsExistsInvoice("1");
        if (saleInvoiceInfoList.isEmpty()) {
            rspBO.setIsExistsInvoice("0");
        }
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfoList) {
            BusiQueryDetailBillApplyInfoInvoiceInfoRspBO row = new BusiQueryDetailBillApplyInfoInvoiceInfoRspBO();
            List<BusiQueryDetailBillApplyInfoInvoiceDetailRspBO> invoiceDetails = new ArrayList<>();
            row.setInvoiceDetails(invoiceDetails);

            // The row and its detail list are added by reference before they are filled, so the
            // later setters still reach the response.
            rows.add(row);

            // 组装发票信息
            BeanUtils.copyProperties(billApplyInfo, row);
            row.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
            row.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            row.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
            row.setTaxAmt(saleInvoiceInfo.getTaxAmt());
            row.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
            row.setAmt(saleInvoiceInfo.getAmt());
            // The invoice type text comes from the application, not the invoice, so every row of
            // one application shows the same type; the stored code must be a numeric string for
            // Integer.valueOf.
            row.setInvoiceType(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
            row.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));

            // Detail lines are fetched by invoice number, with one query for each invoice on the
            // page.
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(saleInvoiceInfo.getInvoiceNo());
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiQueryDetailBillApplyInfoInvoiceDetailRspBO invoiceDetail = new BusiQueryDetailBillApplyInfoInvoiceDetailRspBO();
                BeanUtils.copyProperties(saleInvoiceDetail, invoiceDetail);
                // inspectionId and itemNo are passed on as text through String.valueOf.
                invoiceDetail.setInspectionId(String.valueOf(saleInvoiceDetail.getInspectionId()));
                invoiceDetail.setItemNo(String.valueOf(saleInvoiceDetail.getItemNo()));
                invoiceDetails.add(invoiceDetail);
            }
        }
        return rspBO;
    }
}
