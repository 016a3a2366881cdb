/*
 * Turns a request for invoice notifications into stored notification records and then triggers
 * their push. makeNotify validates the request and collects the orders in one of three ways: by
 * versionNo, by a "Y" select-all query, or from the caller's own list under "N". It hands the
 * orders to the split service, which returns groups. It writes one notification per group and
 * stamps that notification's number and the applied status on each order and its items. Every
 * notification from one call shares a batch number from generateSeqNoFormated, and that batch
 * number is what the push service is sent.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.BusiNotificationSplitService;
import com.zenronix.fsc.settle.busi.api.BusiNotificationService;
import com.zenronix.fsc.settle.busi.api.NotificationSendRequestService;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationRspBO;
import com.zenronix.fsc.settle.busi.api.bo.NotificationSendRequestReqBO;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.OrderItemVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfoExt;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.dao.vo.QueryReconcilitionOrderVO;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.ReconciliationStatus;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiNotificationServiceImpl implements BusiNotificationService {
    private static final Logger LOGGER = LoggerFactory.getLogger(BusiNotificationServiceImpl.class);
    /**
     * Accepted values of selectAllFlag; makeNotify compares the flag against these letters
     * case-insensitively, so "y" and "n" also pass.
     */
    private static final String SELECT_ALL_YES = "Y";
    private static final String SELECT_ALL_NO = "N";
    /**
     * The three accepted groupWay values; they are checked only on the path without versionNo.
     */
    private static final String GROUPWAY_NOSPLIT = "noSplitGroup";
    private static final String GROUPWAY_PURUNIT = "purchaseUnitGroup";
    private static final String GROUPWAY_ORDER = "orderGroup";
    /**
     * Upper bound for maxOrderAmt, kept as a string so it builds an exact BigDecimal; the error
     * message puts this limit in units of ten thousand yuan.
     */
    private static final String MAX_ORDER_AMT = "500";
    /**
     * Upper bound for maxOrderNumber; with the earlier check against zero and below, a valid value
     * lies in 1 to 300.
     */
    private static final Integer MAX_ORDER_NUM = 300;

    private PayItemInfoMapper payItemInfoMapper;
    private BillNotificationInfoMapper billNotificationInfoMapper;
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    private BillSNService billSNService;
    private BusiNotificationSplitService busiNotificationSplitService;
    private NotificationSendRequestService notificationSendRequestService;

    /**
     * Injected by bean name because generateSeqNoFormated draws the numeric part of every batch
     * number from this sequence.
     */
    @Resource(name = "billNotificationBatchNoSeq")
    private OrderSequence billNotificationBatchNoSeq;

    /**
     * Receives the mappers and services through the constructor; the batch sequence above is
     * field-injected, so it is set only after construction.
     */
    @Autowired
    public BusiNotificationServiceImpl(PayItemInfoMapper payItemInfoMapper,
                                       BillNotificationInfoMapper billNotificationInfoMapper,
                                       PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
                                       BillSNService billSNService, BusiNotificationSplitService busiNotificationSplitService,
                                       NotificationSendRequestService notificationSendRequestService) {
        this.payItemInfoMapper = payItemInfoMapper;
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.billSNService = billSNService;
        this.busiNotificationSplitService = busiNotificationSplitService;
        this.notificationSendRequestService = notificationSendRequestService;
    }

    @Override
    public BusiNotificationRspBO makeNotify(BusiNotificationReqBO reqBO) {
        // The guard skips building the request string when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("开票通知业务服务入参：" + reqBO.toString());
        }
        // 关键字段判空步骤
        /**
         * 单张通知最大订单数不能为空
         */
        if (null == reqBO.getMaxOrderNumber ()||reqBO.getMaxOrderNumber ()<=0) {
            // Null, zero and negative values are all rejected here, even though the message only
            // says the field is empty.
            throw new BusinessException("0001","单张通知最大订单数"+"[maxOrderNumber]"+"不能为空");
        }
        /**
         * 单张通知最大金额不能为空
         */
        if (!StringUtils.hasText(reqBO.getMaxOrderAmt ())) {
            // Only presence is checked here; a non-numeric amount fails later, when it is parsed
            // into a BigDecimal.
            throw new BusinessException("0001","单张通知最大金额"+"[maxOrderAmt]"+"不能为空");
        }
        /**
         * 分组方式不能为空
         */
        if (null == reqBO.getGroupWay()) {
            throw new BusinessException("0001","分组方式"+"[groupWay]"+"不能为空");
        }
        /**
         * 发票相关信息不能为空
         */
        if (null == reqBO.getInvoiceInfo() || !StringUtils.hasText(reqBO.getInvoiceInfo().getInvoiceTitle())) {
            // Of the invoice fields, only the title is required; the others are copied into each
            // notification as they are.
            throw new BusinessException("0001", "发票信息不正确");
        }
        /**
         * 邮寄信息不能为空
         */
        if (null == reqBO.getMailAddrInfo() || !StringUtils.hasText(reqBO.getMailAddrInfo().getName())) {
            // Only the recipient name is required; the other mailing fields may be empty and are
            // copied as they are.
            throw new BusinessException("0001", "邮寄信息不正确");
        }

        // 设置来源为ELECTRIC_MARKET
        reqBO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        // Each branch that does not throw replaces this empty list.
        List<OrderInfoVO> orderInfos = new LinkedList<>();
        String groupWay;
        // With a versionNo, orders come from reconciliation data, and the supplier, select-all,
        // end-date and companyId checks of the other branch are skipped.
        if (null != reqBO.getVersionNo()) {
            QueryReconcilitionOrderVO queryReconcilitionOrderVO = new QueryReconcilitionOrderVO();
            queryReconcilitionOrderVO.setVersionNo(reqBO.getVersionNo());
            // Only unapplied orders whose reconciliation status is agreement are selected, ordered
            // by amount ascending before they are split.
            queryReconcilitionOrderVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            queryReconcilitionOrderVO.setReconcilitionStatus(ReconciliationStatus.AGREEMENT.getCode());
            queryReconcilitionOrderVO.setOrderBy("orderAmt asc");
            List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListByReconcilition(queryReconcilitionOrderVO);
            if (payPurchaseOrderInfoPOs.isEmpty()) {
                throw new BusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
            }
            // Loads each order's items, so an order without unapplied items fails the whole call.
            orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
            // groupWay is passed on as given, without the three-value check of the other branch.
            groupWay = reqBO.getGroupWay();
        } else {
            /**
             * 供应商编号不能为空
             */
            if (null == reqBO.getSupplierNo()) {
                throw new BusinessException("0001", "开票通知业务服务-供应商编号[supplierNo]不能为空");
            }
            /**
             * 是否全选不能为空
             */
            if (null == reqBO.getSelectAllFlag()) {
                throw new BusinessException("0001", "开票通知业务服务-是否全选标识[selectAllFlag]不能为空");
            }
            /**
             * 订单结束日期不能为空
             */
            if (null == reqBO.getOrderDateEnd()) {
                throw new BusinessException("0001", "开票通知业务服务-结束日期[orderDateEnd]不能为空");
            }
            /**
             * companyId必填
             */
            if (null == reqBO.getCompanyId()) {
                throw new BusinessException("0001", "开票通知业务服务-Session专业公司机构ID[companyId]不能为空");
            }

            groupWay = reqBO.getGroupWay();
            // Any groupWay other than the three literal values stops the call before orders are
            // queried.
            if (!"noSplitGroup".equals(groupWay) && !"purchaseUnitGroup".equals(groupWay)
                    && !"orderGroup".equals(groupWay)) {
                throw new BusinessException("0001", "分组方式不正确");
            }
            if (!"Y".equalsIgnoreCase(reqBO.getSelectAllFlag()) && !"N".equalsIgnoreCase(reqBO.getSelectAllFlag())) {
                throw new BusinessException("0001", "开票通知业务服务-全选标识[selectAllFlag]只能输入Y或N");
            }
            // Select-all builds the order query from the request filters, using companyId as the
            // operating unit and sorting by amount ascending.
            if ("Y".equalsIgnoreCase(reqBO.getSelectAllFlag())) {
                PayPurchaseOrderInfoVO payPurchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
                payPurchaseOrderInfoVO.setSource(OrderSource.ELECTRIC_MARKET.getCode());
                payPurchaseOrderInfoVO.setOperUnitNo(reqBO.getCompanyId());
                payPurchaseOrderInfoVO.setPurchaseOrderCode(reqBO.getPurchaseOrderCode());
                payPurchaseOrderInfoVO.setExtOrderId(reqBO.getExtOrderId());
                payPurchaseOrderInfoVO.setSupplierNo(reqBO.getSupplierNo());
                payPurchaseOrderInfoVO.setPurchaseNo(reqBO.getPurchaseNo());
                payPurchaseOrderInfoVO.setOrderDateStart(reqBO.getOrderDateStart());
                payPurchaseOrderInfoVO.setOrderDateEnd(reqBO.getOrderDateEnd());
                payPurchaseOrderInfoVO.setRecvDateStart(reqBO.getRecvDateStart());
                payPurchaseOrderInfoVO.setRecvDateEnd(reqBO.getRecvDateEnd());
                payPurchaseOrderInfoVO.setReconcilitionStatus(reqBO.getReconcilitionStatus());
                payPurchaseOrderInfoVO.setOrderBy("orderAmt asc");
                payPurchaseOrderInfoVO.setPurchaseSaleType(reqBO.getPurchaseSaleType());
                List<PayPurchaseOrderInfo> payPurchaseOrderInfoPOs = payPurchaseOrderInfoMapper.getListExt(payPurchaseOrderInfoVO);
                if (payPurchaseOrderInfoPOs.isEmpty()) {
                    throw new BusinessException("18000", "开票通知业务服务-入参对应待开票结果查询为空");
                }
                // Converts the rows and loads their items, as the versionNo branch does.
                orderInfos = moveOrderInfosToVO(payPurchaseOrderInfoPOs);
            } else if ("N".equalsIgnoreCase(reqBO.getSelectAllFlag())) {
                // Only null is rejected here; an empty list is caught by the common check below.
                if(null ==reqBO.getOrderInfos()) {
                    throw new BusinessException("0001", "开票通知业务服务-非全选时，订单列表不得为空");
                }
                // The caller's orders are used directly, without the database lookup and item
                // loading done for the other paths.
                orderInfos = reqBO.getOrderInfos();
            }
        }
        //判空操作
        if (CollectionUtils.isEmpty(orderInfos)) {
            // Reached with an empty caller list under "N"; the query paths have already thrown on
            // empty results.
            throw new BusinessException("0001", "开票通知业务服务-没有满足条件的订单");
        }
        //采销类型
        String purchaseSaleType = orderInfos.get(0).getPurchaseSaleType();
        //入参校验
        //校验订单数量
        Integer maxOrderNumber = reqBO.getMaxOrderNumber();
        // The check runs after orders are loaded, so an oversized limit still pays for the
        // queries.
        if (maxOrderNumber.intValue() > MAX_ORDER_NUM.intValue()) {
            throw new BusinessException("0001", "开票通知业务服务-一张开票通知单最大允许订单数量为300条");
        }
        /**
         * 校验金额
         */
        BigDecimal maxOrderAmt = new BigDecimal(reqBO.getMaxOrderAmt());
        // A value above 500 is rejected. For example, "600" fails and "500" passes; decimals such
        // as "499.5" are accepted.
        if (maxOrderAmt.compareTo(new BigDecimal(MAX_ORDER_AMT)) > 0) {
            throw new BusinessException("0001", "开票通知业务服务-一张开票通知单最大允许开票金额为500万元");
        }
        //调用运算服务生成分组结果
        List<List<OrderInfoVO>> invoices = busiNotificationSplitService.getSplitResult(orderInfos, maxOrderNumber, groupWay, maxOrderAmt);
        //入库操作
        List<BillNotificationInfoExt> notifications = new LinkedList<>();
        // The 8-character yyyyMMdd prefix leaves 4 digits for the sequence. For example, sequence
        // value 7 becomes the date followed by 0007; values above 9999 lengthen the number rather
        // than being cut.
        String batchNo = generateSeqNoFormated(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // Each group from the split service becomes one notification, whose amount is the sum of
        // its orders' orderAmt.
        for (List<OrderInfoVO> singleInvoice : invoices) {
            BigDecimal sumAmt = BigDecimal.ZERO;
            for (OrderInfoVO orderInfoVO : singleInvoice) {
                sumAmt = sumAmt.add(orderInfoVO.getOrderAmt());
            }
            // Each notification takes its own apply time, so notifications in one batch can differ
            // slightly.
            Date now = new Date();
            // A fresh notification number is drawn for each group, and that number is then written
            // back to the group's orders and items.
            String notifyNo = billSNService.getSnAsString(BillType.INVOICE_NOTIFYCATION);
            BillNotificationInfoExt notifyInfo = new BillNotificationInfoExt();
            notifyInfo.setNotificationNo(notifyNo);
            notifyInfo.setAmt(sumAmt);
            notifyInfo.setApplyDate(now);
            notifyInfo.setOperNo(reqBO.getCompanyId());
            // Stores the ELECTRIC_MARKET code that was set on the request earlier, as text.
            notifyInfo.setSource(String.valueOf(reqBO.getSource()));
            notifyInfo.setSupplierNo(reqBO.getSupplierNo());
            notifyInfo.setUserId(reqBO.getUserId());
            notifyInfo.setAddr(reqBO.getInvoiceInfo().getAddress());
            notifyInfo.setBankAccNo(reqBO.getInvoiceInfo().getAccount());
            notifyInfo.setBankName(reqBO.getInvoiceInfo().getBank());
            notifyInfo.setInvoceName(reqBO.getInvoiceInfo().getInvoiceTitle());
            // An invoiceType of 0 maps to the special type, and every other value maps to the
            // normal type.
            notifyInfo.setInvoceType(reqBO.getInvoiceInfo().getInvoiceType() == 0 ? InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode());
            notifyInfo.setInvoiceStatus(NotificationInvoiceStatus.NO_SUBMITED.getCode());
            notifyInfo.setPhone(reqBO.getInvoiceInfo().getPhone());
            notifyInfo.setTaxNo(reqBO.getInvoiceInfo().getTaxpayerId());
            // Mailing details are copied field by field. Note that the tel field goes into mobile
            // and specialPlane goes into tel.
            notifyInfo.setAddrDesc(reqBO.getMailAddrInfo().getAddrDesc());
            notifyInfo.setProvince(reqBO.getMailAddrInfo().getProvince());
            notifyInfo.setCity(reqBO.getMailAddrInfo().getCity());
            notifyInfo.setCounty(reqBO.getMailAddrInfo().getCounty());
            notifyInfo.setTown(reqBO.getMailAddrInfo().getTown());
            notifyInfo.setProvId(reqBO.getMailAddrInfo().getProvId());
            notifyInfo.setCityId(reqBO.getMailAddrInfo().getCityId());
            notifyInfo.setCountyId(reqBO.getMailAddrInfo().getCountyId());
            notifyInfo.setTownId(reqBO.getMailAddrInfo().getTownId());
            notifyInfo.setCompany(reqBO.getMailAddrInfo().getCompany());
            notifyInfo.setMobile(reqBO.getMailAddrInfo().getTel());
            notifyInfo.setTel(reqBO.getMailAddrInfo().getSpecialPlane());
            notifyInfo.setName(reqBO.getMailAddrInfo().getName());
            notifyInfo.setPostCode(reqBO.getMailAddrInfo().getPostCode());
            // The batch number ties all notifications from this call together for the push below.
            notifyInfo.setBatchNo(batchNo);
            notifyInfo.setPurchaseSaleType(purchaseSaleType);
            int insert = billNotificationInfoMapper.insert(notifyInfo);
            // A count below one throws, which stops the loop, so later groups are never written.
            if (insert < 1) {
                throw new BusinessException("18000", "生成开票通知信息异常");
            }
            //订单及商品明细反填通知单号并置为已申请
            List<String> orderIdCombStr = new LinkedList<>();
            // For each order, the order row and then its item rows are marked as applied under
            // this notification's number.
            for (OrderInfoVO singleOrder : singleInvoice) {
                PayPurchaseOrderInfo payOrderInfo = new PayPurchaseOrderInfo();
                // The ids are held as strings in OrderInfoVO, so a non-numeric id from a
                // caller-supplied list throws NumberFormatException here.
                payOrderInfo.setOrderId(Long.valueOf(singleOrder.getOrderId()));
                payOrderInfo.setInspectionId(Long.valueOf(singleOrder.getInspectionId()));
                payOrderInfo.setNotificationNo(notifyNo);
                payOrderInfo.setOrderStatus(OrderStatus.APPLIED.getCode());
                int update = payPurchaseOrderInfoMapper.updateByPKUnsent(payOrderInfo);
                // Zero updated rows means no order matched the update, and the call fails at that
                // order.
                if (update < 1) {
                    throw new BusinessException("18000", "更新采购订单信息异常");
                }
                // Collects the external order ids in group order so the notification carries them
                // in orderIds.
                orderIdCombStr.add(singleOrder.getExtOrderId());
                PayItemInfo item = new PayItemInfo();
                item.setOrderId(Long.valueOf(singleOrder.getOrderId()));
                item.setInspectionId(Long.valueOf(singleOrder.getInspectionId()));
                item.setNotificationNo(notifyNo);
                item.setItemStatus(OrderStatus.APPLIED.getCode());
                int update1 = payItemInfoMapper.updateByPKUnsent(item);
                // The item update must also touch at least one row; otherwise the call fails after
                // its order row was already updated.
                if (update1 < 1) {
                    throw new BusinessException("18000", "更新采购商品明细信息异常");
                }
            }
            notifyInfo.setOrderIds(orderIdCombStr);
            notifications.add(notifyInfo);
        }
        // Only the batch number is returned to the caller.
        BusiNotificationRspBO rspBO = new BusiNotificationRspBO();
        rspBO.setBatchNo(batchNo);

        /**
         * 生成批次号之后调用发送推送接口
         */
        NotificationSendRequestReqBO notificationSendRequestReqBO = new NotificationSendRequestReqBO();
        notificationSendRequestReqBO.setBatchNo(batchNo);
        // Runs after every group has been written, since the push is identified only by the shared
        // batch number.
        notificationSendRequestService.processPushInfo(notificationSendRequestReqBO);

        return rspBO;
    }

    /**
     * Converts order rows to OrderInfoVO and runs one item query per order, keeping the input
     * order. For example, 3 orders cause 3 item lookups.
     */
    private List<OrderInfoVO> moveOrderInfosToVO(List<PayPurchaseOrderInfo> orderInfos) {
        List<OrderInfoVO> infos = new LinkedList<>();
        for (PayPurchaseOrderInfo singleInfo : orderInfos) {
            OrderInfoVO singleVO = new OrderInfoVO();
            // Both confirm dates are taken from the same receive date.
            singleVO.setConfirmDate(singleInfo.getRecvDate());
            singleVO.setInspectionId(String.valueOf(singleInfo.getInspectionId()));
            singleVO.setLastConfirmDate(singleInfo.getRecvDate());
            singleVO.setOrderAmt(singleInfo.getOrderAmt());
            singleVO.setOrderCreateDate(singleInfo.getOrderDate());
            singleVO.setOrderCreator(singleInfo.getPurchaserName());
            singleVO.setOrderId(String.valueOf(singleInfo.getOrderId()));
            singleVO.setExtOrderId(singleInfo.getExtOrderId());

            singleVO.setOrderStatus(singleInfo.getOrderStatus());
            singleVO.setOrderType(singleInfo.getOrderType());
            singleVO.setPurchaseNo(singleInfo.getPurchaseNo());
            singleVO.setPurchaseProjectId(singleInfo.getPurchaseProjectId());
            singleVO.setPurchaseOrderCode(singleInfo.getPurchaseOrderCode());
            singleVO.setSupplierNo(singleInfo.getSupplierNo());
            singleVO.setPurchaseSaleType(singleInfo.getPurchaseSaleType());
            PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
            // Only items not yet applied are loaded, matched by the order's inspectionId.
            payItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            payItemInfoVO.setInspectionId(singleInfo.getInspectionId());
            List<PayItemInfo> itemInfos = payItemInfoMapper.selectBy(payItemInfoVO);
            // An order with no unapplied items aborts the whole conversion and names the order's
            // purchase code.
            if (itemInfos.isEmpty()) {
                throw new BusinessException("18000", "订单编号：" + singleInfo.getPurchaseOrderCode() + "没有商品明细");
            }
            List<OrderItemVO> itemVOs = new LinkedList<>();
            for (PayItemInfo itemInfo : itemInfos) {
                OrderItemVO vo = new OrderItemVO();
                vo.setItemName(itemInfo.getItemName());
                vo.setSpec(itemInfo.getSpec());
                vo.setModel(itemInfo.getModel());
                vo.setUnit(itemInfo.getUnitName());
                vo.setUnitId(itemInfo.getUnitId());
                vo.setQuantity(itemInfo.getQuantity());
                vo.setSalePrice(itemInfo.getPurchaseUnitPrice());
                // The item's tax-inclusive total is the untaxed amount plus the tax. For example,
                // 100.00 and 13.00 give 113.00.
                vo.setSumTaxPrice(itemInfo.getUntaxAmt().add(itemInfo.getTaxAmt()));
                itemVOs.add(vo);
            }
            singleVO.setItemList(itemVOs);
            infos.add(singleVO);
        }
        return infos;
    }

    /**
     * 生成以prefix开头、总长12位的序列号
     *
     * @param prefix 前缀
     * @return 序列号
     */
    private String generateSeqNoFormated(String prefix) {
        // A missing or blank prefix becomes empty, so the whole number is 12 zero-padded digits.
        prefix = StringUtils.hasText(prefix) ? prefix : "";
        // The padding width is whatever the prefix leaves of 12. For example, an 8-character
        // prefix leaves 4.
        int lengthWithoutPrefix = 12 - prefix.length();
        String withoutPrefix;
        try {
            // The %0Nd pattern only left-pads with zeros; a value wider than N digits is kept
            // whole.
            withoutPrefix = String.format("%0" + lengthWithoutPrefix + "d", billNotificationBatchNoSeq.nextId());
        } catch (SQLException e) {
            // The SQL failure is only logged at debug level and is then rethrown as a business
            // error, so callers see one error code.
            LOGGER.debug("生成序列号异常" + e);
            throw new BusinessException("18000", "生成批次号异常");
        }
        return prefix + withoutPrefix;
    }
}
