/*
 * Imports a batch of invoices against billing notifications. It groups the incoming invoices by
 * notification number and checks each group's totals against each other and against the stored
 * notification amount. It then calls deleteAndqueryBillNotifiInfo for the notification and copies
 * the returned buyer fields into every invoice in the group. All invoices are inserted in a single
 * batch, and only then does a second pass update the notification, its purchase orders and its
 * items. Three maps filled in the first pass carry the joined invoice numbers and latest dates
 * into the second pass, so both passes walk the same groupMap.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.fsc.settle.busi.api.InsertPayInvoiceInfoBusiService;
import com.zenronix.fsc.settle.busi.api.QueryBillNotificationInfoService;
import com.zenronix.fsc.settle.busi.api.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InsertPayInvoiceInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayInvoiceInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillNotificationInfoRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class InsertPayInvoiceInfoBusiServiceImpl implements InsertPayInvoiceInfoBusiService {
    private static final Logger logger = LoggerFactory.getLogger(InsertPayInvoiceInfoBusiServiceImpl.class);
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private PayItemInfoMapper payItemInfoMapper;
    @Autowired
    private QueryBillNotificationInfoService queryBillNotificationInfoService;

    /**
     * Either every group passes validation and the whole batch is inserted, or a BusinessException
     * is thrown before payInvoiceInfoMapper.batchInsert runs.
     */
    @Override
    public InsertPayInvoiceInfoRspBO insert(InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增发票信息入参：" + insertPayInvoiceInfoReqBO);
        }
        InsertPayInvoiceInfoRspBO rspBO = new InsertPayInvoiceInfoRspBO();

        // 业务处理
        List<PayInvoiceInfoBO> listReqBO = insertPayInvoiceInfoReqBO.getListReqBO();
        // A null or empty list is rejected with code 0001 before any mapper or service call.
        if (listReqBO == null || listReqBO.size() == 0) {
            throw new BusinessException("0001", "入参不能为空");
        }
        logger.debug("导入的发票数量:" + listReqBO.size());
        // 按照通知单号分组
        Map<String, List<PayInvoiceInfoBO>> groupMap = new HashMap<>(16);
        // Invoices keep their input order within a group. For example, A(N1), B(N2), C(N1) becomes
        // N1:[A,C] and N2:[B].
        for (PayInvoiceInfoBO payInvoiceInfoBO : listReqBO) {
            if (!groupMap.containsKey(payInvoiceInfoBO.getNotificationNo())) {
                List<PayInvoiceInfoBO> invoiceList = new LinkedList<>();
                invoiceList.add(payInvoiceInfoBO);
                groupMap.put(payInvoiceInfoBO.getNotificationNo(), invoiceList);
            } else {
                groupMap.get(payInvoiceInfoBO.getNotificationNo()).add(payInvoiceInfoBO);
            }
        }
        // 开票通知单与其发票号的映射
        Map<String, String> invoiceValMap = new HashMap<>(16);
        List<PayInvoiceInfoBO> allInvoiceList = new LinkedList<>();
        Map<String, Date> invoiceDateMap = new HashMap<>(16);
        // HashMap iteration order is unspecified, so groups are checked in no fixed order. A
        // failure in one group is thrown after deleteAndqueryBillNotifiInfo has already run for
        // the groups handled before it.
        for (Map.Entry<String, List<PayInvoiceInfoBO>> entry : groupMap.entrySet()) {
            String notificationNo = entry.getKey();

            // 校验价税合计=金额(不含税)+税额
            BigDecimal sumAmt = BigDecimal.ZERO;
            // The group's three amounts are summed separately. BigDecimal.add throws
            // NullPointerException if any invoice leaves an amount null.
            BigDecimal sumNotTaxAmt = BigDecimal.ZERO;
            BigDecimal sumTaxAmt = BigDecimal.ZERO;
            for (PayInvoiceInfoBO payInvoiceInfo : entry.getValue()) {
                sumAmt = sumAmt.add(payInvoiceInfo.getAmt());
                sumNotTaxAmt = sumNotTaxAmt.add(payInvoiceInfo.getNotTaxAmt());
                sumTaxAmt = sumTaxAmt.add(payInvoiceInfo.getTaxAmt());
            }
            logger.debug("价税合计=" + sumAmt + ",金额(不含税)=" + sumNotTaxAmt + ",税额=" + sumTaxAmt);
            // compareTo ignores scale, so 113.00 equals 113. A group with 113 = 100 + 13 passes,
            // while 113 against 100 + 12 fails with 18000.
            if (sumAmt.compareTo(sumNotTaxAmt.add(sumTaxAmt)) != 0) {
                throw new BusinessException("18000", "价税合计不等于金额(不含税)与税额之和!");
            }
            // 校验价税合计是否等于开票通知单的金额
            BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (null == billNotificationInfo) {
                throw new BusinessException("18000", "发票通知单[" + notificationNo + "]不存在");
            }
            logger.debug("开票通知单" + notificationNo + "的金额=" + billNotificationInfo.getAmt());
            // The group's combined total must match the notification's amount exactly. A
            // notification of 226 split into two invoices of 113 each passes.
            int compareTo = billNotificationInfo.getAmt().compareTo(sumAmt);
            if (compareTo != 0) {
                throw new BusinessException("18000", "价税合计不等于发票通知单的金额!");
            }

            // 根据开票通知单号删除发票信息表，及查询开票通知表并返回数据
            logger.debug("根据开票通知单号删除发票信息表，及查询开票通知表并返回数据");
            QueryBillNotificationInfoReqBO reqBO = new QueryBillNotificationInfoReqBO();
            reqBO.setNotificationNo(notificationNo);
            QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo = queryBillNotificationInfoService.deleteAndqueryBillNotifiInfo(reqBO);
            // Any response code other than "0000" aborts the import, using the service's own
            // description as the message.
            if (!deleteAndqueryBillNotifiInfo.getRespCode().equals("0000")) {
                throw new BusinessException("18000", deleteAndqueryBillNotifiInfo.getRespDesc());
            }
            // 补全发票信息，并拼接发票号、取最晚开票日期
            String allInvoice = "";
            Date invoiceDate = null;
            // This pass runs only after the group has passed both amount checks.
            for (PayInvoiceInfoBO payInvoiceInfo : entry.getValue()) {
                // Checking for an empty string means the first non-empty invoice number starts the
                // list without a leading comma. Numbers I1 and I2 give "I1,I2".
                if (StringUtils.isEmpty(allInvoice)) {
                    allInvoice = payInvoiceInfo.getInvoiceNo();
                } else {
                    allInvoice = allInvoice + "," + payInvoiceInfo.getInvoiceNo();
                }

                // 从通知表查询信息
                payInvoiceInfo.setAddress(deleteAndqueryBillNotifiInfo.getAddr());
                payInvoiceInfo.setBankAcNo(deleteAndqueryBillNotifiInfo.getBankAccNo());
                payInvoiceInfo.setBankName(deleteAndqueryBillNotifiInfo.getBankName());
                payInvoiceInfo.setInvoiceStatus(deleteAndqueryBillNotifiInfo.getInvoiceStatus());
                // Every imported invoice gets mail status "01" regardless of its input value.
                payInvoiceInfo.setMailStatus("01");
                payInvoiceInfo.setPhone(deleteAndqueryBillNotifiInfo.getPhone());
                payInvoiceInfo.setName(deleteAndqueryBillNotifiInfo.getInvoceName());
                payInvoiceInfo.setTaxNo(deleteAndqueryBillNotifiInfo.getTaxNo());

                // Keeps the latest invoice date in the group. Dates 03-01 and 03-05 give 03-05. An
                // invoice after the first non-null date must itself carry a date, or before()
                // throws.
                if (null == invoiceDate) {
                    invoiceDate = payInvoiceInfo.getInvoiceDate();
                } else if (invoiceDate.before(payInvoiceInfo.getInvoiceDate())) {
                    invoiceDate = payInvoiceInfo.getInvoiceDate();
                }
            }
            invoiceValMap.put(notificationNo, allInvoice);
            allInvoiceList.addAll(entry.getValue());
            invoiceDateMap.put(notificationNo, invoiceDate);
        }

        // Mapping and insert happen only after every group has been validated, so a bad group
        // prevents the whole batch from being inserted.
        List<PayInvoiceInfo> list = BeanMapper.mapList(allInvoiceList, PayInvoiceInfo.class);
        // 批量新增
        payInvoiceInfoMapper.batchInsert(list);

        // 修改各个表的状态
        for (Map.Entry<String, List<PayInvoiceInfoBO>> entry : groupMap.entrySet()) {
            // The second pass reads invoiceValMap and invoiceDateMap, which the first pass filled
            // for exactly these keys.
            String notificationNo = entry.getKey();
            // 修改通知单号的状态
            BillNotificationInfo record = new BillNotificationInfo();
            record.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
            record.setNotificationNo(notificationNo);
            // The notification is stamped with the latest invoice date of its group, not the date
            // of the first invoice.
            record.setInvoiceDate(invoiceDateMap.get(notificationNo));
            int cnt = billNotificationInfoMapper.updateByPrimaryKeySelective(record);
            logger.debug("修改通知单号的状态为已开票,通知单号=" + notificationNo + " 更新数=" + cnt);

            // 更新采购订单主表状态
            PayPurchaseOrderInfo payOrderUpd = new PayPurchaseOrderInfo();
            payOrderUpd.setNotificationNo(notificationNo);
            payOrderUpd.setOrderStatus(OrderStatus.SEND_BILL.getCode());
            // Purchase orders are matched by notification number rather than by their own key, so
            // one call can update several orders.
            cnt = payPurchaseOrderInfoMapper.updateStatus(payOrderUpd);
            logger.debug("更新采购订单状态为已开票(02),开票通知单号=" + notificationNo + ",数量=" + cnt);

            // 更新采购订单明细表状态
            PayItemInfo payItemUpd = new PayItemInfo();
            payItemUpd.setNotificationNo(notificationNo);
            payItemUpd.setItemStatus(OrderStatus.SEND_BILL.getCode());
            List<PayInvoiceInfoBO> payInvoiceInfoList = entry.getValue();
            // The invoice code comes from the first invoice of the group only. A group is never
            // empty, because it is created with one element.
            payItemUpd.setInvoiceCode(payInvoiceInfoList.get(0).getInvoiceCode());
            // Items receive the comma-joined invoice numbers built in the first pass, for example
            // "I1,I2".
            payItemUpd.setInvoiceNo(invoiceValMap.get(notificationNo));
            payItemInfoMapper.updateByPrimaryKeySelective(payItemUpd);
            logger.debug("更新采购订单明细状态为已收票(02),开票通知单号=" + notificationNo + ",数量=" + cnt);
        }
        // Success is reported only after the insert and all three status updates have run for
        // every group.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("新增成功");
        return rspBO;
    }
}
