/*
 * Serves two paged reads of one billing notification: part one returns the notification's header
 * fields plus a page of linked purchase orders, each with its item lines, and part two returns a
 * page of linked invoices, each with its detail lines. Both methods reject a null notification
 * number, load the notification by key and fail if it is absent. They build an optional sort
 * clause only when both sort name and sort order are given and pass the injection check. They hand
 * a Page object to the mapper and copy its count, page total and page number into the response
 * after the query returns. Codes are turned into display names through the organisation and enum
 * services, and mapper exceptions are rethrown as BusinessException with code 18000 or 18001.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationDetailDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart2DlzqRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderItemVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose fields are only injected collaborators, so concurrent calls share no
 * mutable request state.
 */
@Service
public class BusiQryNotificationDetailDlzqServiceImpl implements BusiQryNotificationDetailDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationDetailDlzqServiceImpl.class);

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private PayInvoiceDetailMapper payInvoiceDetailMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;

    /**
     * Order matters: the header row must exist before orders are read, and an empty order page
     * ends the call with 18001 rather than returning empty rows, unlike part two.
     */
    @Override
    public BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1Dlzq(BusiQryNotificationDetailReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("查询开票通知详情业务服务第一部分入参：" + reqBO.toString());
        }
        // Only null is rejected here; any other value goes to the key lookup, and an unknown
        // number ends in 18001 below.
        if (null == reqBO.getNotificationNo()) {
            throw new BusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
        }
        //查询开票通知单信息
        BillNotificationInfo notification = new BillNotificationInfo();
        // The object created above is replaced by the mapper result, so the null check that
        // follows is what detects a missing row.
        try {
            notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        } catch (Exception e) {
            logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo(), e);
            throw new BusinessException("18000", "查询开票通知列表-数据库操作错误");
        }
        if (null == notification) {
            logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new BusinessException("18001", "开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
        }

        //SQL防注入处理
        String orderBy = null;
        // Sorting is applied only when both parts are non-empty; if just one is given the query
        // runs unsorted. Each part is checked on its own, and a flagged value aborts with 18000
        // instead of being dropped. For example, name "apply_date" and order "desc" become
        // "apply_date desc".
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        //查询开票通知单关联的订单信息,采购商品信息
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //查询开票通知单关联所有支付结算采购订单
        List<PayPurchaseOrderInfo> orderInfos = new LinkedList<>();
        // The same Page object is read after this call for the totals, so it must be the one
        // passed here.
        try {
            orderInfos = payPurchaseOrderInfoMapper.getListPageByItemNotifNo(reqBO.getNotificationNo(),
                    page, orderBy);
        } catch (Exception e) {
            logger.info("payPurchaseOrderInfoMapper.getListPageByNotifNo查询返回为空,入参：" + reqBO.getNotificationNo(), e);
            throw new BusinessException("18001", "开票通知单号，查询订单信息，数据库操作失败");
        }
        if (orderInfos.isEmpty()) {
            logger.info("payPurchaseOrderInfoMapper.selectByNotifNo查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new BusinessException("18001", "开票通知单号：" + reqBO.getNotificationNo() + "没有订单记录");
        }

        //组装返回参数，基础信息经过了操作员转名称
        BusiQryNtfDetailPart1RspBO rspBO = new BusiQryNtfDetailPart1RspBO();
        rspBO.setNotificationNo(notification.getNotificationNo());
        rspBO.setApplyDate(notification.getApplyDate());
        rspBO.setApplyAmt(notification.getAmt());
        // This counts the rows this query returned, while recordsTotal below is taken from the
        // Page object, so the two can differ.
        rspBO.setOrderNum(orderInfos.size());
        // The operator number on the notification is used as the branch code and resolved to an
        // organisation name.
        rspBO.setApplyBranch(notification.getOperNo());
        String orgNameStr = organizationInfoService.queryOrgName(rspBO.getApplyBranch());
        rspBO.setApplyBranchName(orgNameStr);
        rspBO.setInvoiceTitle(notification.getInvoceName());
        rspBO.setInvoiceType(notification.getInvoceType());
        rspBO.setTaxId(notification.getTaxNo());
        rspBO.setCompanyAddr(notification.getAddr());
        rspBO.setPhone(notification.getPhone());
        rspBO.setOpenBankName(notification.getBankName());
        rspBO.setBankAcctNo(notification.getBankAccNo());
        rspBO.setMailAddr(notification.getAddrDesc());
        // For the two consult-price source codes the landline number is used as the mail phone;
        // every other source, including a null one, uses the mobile number.
        if (OrderSource.CONSULT_PRICE.getCode().equals(notification.getSource()) || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(notification.getSource())) {
            rspBO.setMailPhone(notification.getTel());
        } else {
            rspBO.setMailPhone(notification.getMobile());
        }
        rspBO.setMailReciever(notification.getName());
        //分页查询，进行参数组装
        rspBO.setRows(moveOrderInfosToVO(orderInfos, reqBO.getNotificationNo()));
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Same lookup and sort rules as part one, but an empty invoice page returns an empty response,
     * and invoices without detail lines are left out of the rows.
     */
    @Override
    public BusiQryNtfDetailPart2DlzqRspBO qryNotifyDetailPart2Dlzq(BusiQryNotificationDetailReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("查询开票通知详情业务服务第二部分-电力专区入参：" + reqBO.toString());
        }
        if (null == reqBO.getNotificationNo()) {
            throw new BusinessException("0001", "查询开票通知详情业务服务-开票通知单号[notificationNo]不能为空");
        }
        //查询开票通知单信息
        BillNotificationInfo notification = new BillNotificationInfo();
        try {
            notification = billNotificationInfoMapper.selectByPrimaryKey(reqBO.getNotificationNo());
        } catch (Exception e) {
            logger.error("查询开票通知单列表-通知单号入参：" + reqBO.getNotificationNo(), e);
            throw new BusinessException("18000", "查询开票通知列表-数据库操作错误");
        }
        if (null == notification) {
            logger.info("billNotificationInfoMapper.selectByPrimaryKey查询返回为空,入参：" + reqBO.getNotificationNo());
            throw new BusinessException("18001", "开票通知单号：" + reqBO.getNotificationNo() + "没有通知单记录");
        }
        //SQL防注入处理
        String orderBy = null;
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }
        //查询开票通知单关联的发票信息
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<PayInvoiceInfo> invoiceList = new LinkedList<>();
        try {
            invoiceList = payInvoiceInfoMapper.getListPageByNotifNo(reqBO.getNotificationNo(),
                    page, orderBy);
        } catch (Exception e) {
            logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo(), e);
            throw new BusinessException("18001", "开票通知单号，查询发票信息，数据库操作失败");
        }
        //声明返回参数
        BusiQryNtfDetailPart2DlzqRspBO rspBO = new BusiQryNtfDetailPart2DlzqRspBO();
        // Returns before rows and page fields are set, so the caller sees an object with none of
        // them filled.
        if (invoiceList.isEmpty()) {
            logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + reqBO.getNotificationNo());
            return rspBO;
        }

        List<InvoiceInfoVO> invoices = new LinkedList<>();
        //组装invoices
        for (PayInvoiceInfo singleInvoice : invoiceList) {
            InvoiceInfoVO invoiceInfo = new InvoiceInfoVO();
            // Copies properties whose names and types match between the record and the view
            // object; the invoice type text is then derived from the copied code.
            BeanUtils.copyProperties(singleInvoice, invoiceInfo);
            //发票类型转描述
            InvoiceType invoiceTypeEnum = InvoiceType.getInstance(invoiceInfo.getInvoiceType());
            invoiceInfo.setInvoiceTypeStr(enumsService.getDescr(invoiceTypeEnum));


            List<PayInvoiceDetail> invoiceDetails = new LinkedList<>();
            try {
                // Detail lines are matched on the invoice's code, number and date together, all
                // read from the copied view object.
                invoiceDetails = payInvoiceDetailMapper.selectByInvoiceListPK(invoiceInfo.getInvoiceCode(), invoiceInfo.getInvoiceNo(),
                        invoiceInfo.getInvoiceDate());
            } catch (Exception e) {
                logger.info("payInvoiceDetailMapper.getPageByInvoiceListPK查询出错,入参：" + singleInvoice.getInvoiceCode() + "," + singleInvoice.getInvoiceNo() + "," +
                        singleInvoice.getInvoiceDate(), e);
                throw new BusinessException("18001", "开票通知单号，查询发票详情信息，数据库操作失败");
            }
            // The invoice is skipped but still counted in the Page totals, so a page of 5 invoices
            // with one lacking details yields 4 rows while recordsTotal is unchanged.
            if (invoiceDetails.isEmpty()) {
                logger.info("payInvoiceInfoMapper.selectByNotifyNo查询返回为空,入参：" + singleInvoice.getInvoiceCode() + "," + singleInvoice.getInvoiceNo() + "," +
                        singleInvoice.getInvoiceDate());
                continue;
            }
            //发票详情信息组装
            List<InvoiceDetailVO> detailsOut = new LinkedList<>();
            for (PayInvoiceDetail singleDetail : invoiceDetails) {
                InvoiceDetailVO invoiceDetailOut = new InvoiceDetailVO();
                BeanUtils.copyProperties(singleDetail, invoiceDetailOut);
                detailsOut.add(invoiceDetailOut);
            }
            invoiceInfo.setInvoiceDetails(detailsOut);
            invoices.add(invoiceInfo);
        }
        // Rows keep the mapper's order, with skipped invoices removed.
        rspBO.setRows(invoices);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }

    /**
     * Converts each order row into a view, resolving supplier and purchaser codes to names and the
     * status code to a description, then attaches that order's items. Items are looked up by
     * notification number, order id and inspection id, so an order that appears under several
     * inspections gets a separate item list for each.
     */
    private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos, String notificationNo) {

        //将查询支付采购订单返回转为返回参数
        List<OrderInfoVO> infos = new LinkedList<>();
        for (PayPurchaseOrderInfo singleInfo : orderInfos) {
            OrderInfoVO singleVO = new OrderInfoVO();
            singleVO.setSupplierNo(singleInfo.getSupplierNo());
            String supplierStr = organizationInfoService.querySupplierName(singleVO.getSupplierNo());
            singleVO.setSupplierName(supplierStr);
            //收货时间
            singleVO.setConfirmDate(singleInfo.getRecvDate());
            singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
            singleVO.setLastConfirmDate(singleInfo.getRecvDate());
            singleVO.setOrderAmt(singleInfo.getOrderAmt());
            singleVO.setOrderCreateDate(singleInfo.getOrderDate());
            singleVO.setOrderCreator(singleInfo.getPurchaserName());
            singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()));

            //采购单编号，采购单名称，订单状态
            singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
            singleVO.setPurchaseOrderName(singleInfo.getPurchaseOrderName());
            singleVO.setOrderStatus(singleInfo.getOrderStatus());
            // The status text comes from the enum looked up by the copied status code, so it
            // always matches the status field set just above.
            OrderStatus orderStatusEnum = OrderStatus.getInstance(singleVO.getOrderStatus());
            singleVO.setOrderStatusStr(enumsService.getDescr(orderStatusEnum));
            //订单类型
            singleVO.setOrderType(singleInfo.getOrderType());

            //采购商编号转名称
            singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
            String purchaserName = organizationInfoService.queryOrgName(singleVO.getPurchaseNo());
            singleVO.setPurchaserName(purchaserName);

            List<PayItemInfo> itemInfos = new LinkedList<>();
            try {
                // Any mapper failure aborts the whole conversion with 18000; no partial list is
                // returned.
                itemInfos = payItemInfoMapper.selectByNtfNoAndOrderIdAndInspId(notificationNo, singleInfo.getOrderId(), singleInfo.getInspectionId());
            } catch (Exception e) {
                throw new BusinessException("18000", "查询开票通知详情业务服务-采购商品表 数据库操作错误", e);
            }
            // An order with no item rows is treated as an error carrying the order id, which also
            // fails part one for every other order on the page.
            if (itemInfos.isEmpty()) {
                throw new BusinessException("18000", "通知单号：" + notificationNo + ",订单编号：" + singleInfo.getOrderId() + "," +
                        "查询开票通知详情业务服务-采购商品表 查询返回结果为空");
            }

            //订单中包含了多个商品
            List<OrderItemVO> itemVOs = new LinkedList<>();
            for (PayItemInfo itemInfo : itemInfos) {
                OrderItemVO vo = new OrderItemVO();
                vo.setItemName(itemInfo.getItemName());
                vo.setSpec(itemInfo.getSpec());
                vo.setModel(itemInfo.getModel());
                vo.setUnit(itemInfo.getUnitName());
                vo.setUnitId(itemInfo.getUnitId());
                vo.setQuantity(itemInfo.getQuantity());
                // The sale price shown is the purchase unit price from the item row.
                vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
                // The tax-inclusive sum is the untaxed amount plus the tax amount, e.g. 100.00 and
                // 13.00 give 113.00; a null untaxed amount throws here and fails the request.
                vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
                // The total amount is copied from the row's own amount field, not from the sum
                // computed above, so the two can differ if the stored figures disagree.
                vo.setTotalAmt(itemInfo.getAmount());

                vo.setSkuId(itemInfo.getSkuId());

                itemVOs.add(vo);
            }
            singleVO.setItemList(itemVOs);
            infos.add(singleVO);
        }
        return infos;
    }
}
