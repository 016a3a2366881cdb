/*
 * Cancels an invoicing notification in two passes chosen by the caller's confirm flag. Without
 * confirmation it writes nothing and only builds an alert message; for ELECTRIC_MARKET
 * notifications that message comes from the external invoice-data service. With confirmation it
 * marks the notification HAS_CANCEL and resets the linked settlement orders and items to their
 * unapplied state. The notification is looked up by number and company, and its status and any
 * recorded invoices decide whether cancelling is allowed at all. The reset order depends on the
 * source, and any update that touches no row aborts with a business error.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiCancelNotificationService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelNotificationReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelNotificationRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.supplier.BusiGetInvoiceDataService;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataRspVO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceReqBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 开票通知单取消服务实现类
 */
@Service
public class BusiCancelNotificationServiceImpl implements BusiCancelNotificationService {

    private PayItemInfoMapper payItemInfoMapper;

    private BillNotificationInfoMapper billNotificationInfoMapper;

    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    private BusiGetInvoiceDataService apiGetInvoiceDataService;

    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private BusiCancelNotificationServiceImpl(PayItemInfoMapper payItemInfoMapper
            , BillNotificationInfoMapper billNotificationInfoMapper
            , PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper
            , BusiGetInvoiceDataService apiGetInvoiceDataService
            , PayInvoiceInfoMapper payInvoiceInfoMapper){
        this.payItemInfoMapper = payItemInfoMapper;
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.apiGetInvoiceDataService = apiGetInvoiceDataService;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
    }

    /**
     * Checks run in a fixed order: required inputs first, then the notification's existence within
     * the company, then its status. Only after these does the confirm flag choose between writing
     * and previewing.
     */
    @Override
    public BusiCancelNotificationRspBO cancelNotification(BusiCancelNotificationReqBO reqBO) {
        String notificationNo = reqBO.getNotificationNo();
        Long companyId = reqBO.getCompanyId();
        if (!StringUtils.hasText(notificationNo)) throw new BusinessException("0001", "取消开票通知单服务-开票通知单号[notificationNo]必须输入");
        if (null == reqBO.getConfirmFlag()) throw new BusinessException("0001", "取消开票通知单服务-确认标识[confirmFlag]必须输入");
        if (null == companyId) throw new BusinessException("0001", "取消开票通知单服务-在请求数据中无法确定专业公司");

        // The lookup is scoped by company, so a notification number that belongs to another
        // company reads as not existing.
        BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryAndCompany(notificationNo, companyId);


        if (null == bill) throw new BusinessException("0001","通知单不存在");

        String source = bill.getSource(); //通知单来源
        // Received, returned and already-cancelled notifications are final for this service; a
        // notification in any other status may be cancelled.
        if (NotificationInvoiceStatus.RECEIVED.getCode().equals(bill.getInvoiceStatus())
                || NotificationInvoiceStatus.RETURN_BACK.getCode().equals(bill.getInvoiceStatus())
                || NotificationInvoiceStatus.HAS_CANCEL.getCode().equals(bill.getInvoiceStatus())) {
            throw new BusinessException("0001","当前状态不允许取消");
        }
        // A notification whose submission failed skips the preview step. Forcing the flag to true
        // means that even a caller asking only for the alert gets the cancellation carried out.
        if (NotificationInvoiceStatus.SUBMITED_FAIL.getCode().equals(bill.getInvoiceStatus())) {
            reqBO.setConfirmFlag(true);
        }
        BusiCancelNotificationRspBO rsp = new BusiCancelNotificationRspBO();
        String alertMsg = null;

        if (reqBO.getConfirmFlag()) {
            PayInvoiceInfoVO payInvoiceInfoVO = new PayInvoiceInfoVO();
            payInvoiceInfoVO.setNotificationNo(notificationNo);
            // Counts invoices already recorded against this notification; a count of one or more
            // blocks the cancel before anything is written.
            int i = payInvoiceInfoMapper.selectCount(payInvoiceInfoVO);
            if (i > 0) {
                throw new BusinessException("18000","已有发票，不允许取消");
            }

            //更新开票通知单状态为已取消
            BillNotificationInfo updBill = new BillNotificationInfo();
            // Only the key and the new status are filled in on this otherwise empty record.
            updBill.setNotificationNo(notificationNo);
            updBill.setInvoiceStatus(NotificationInvoiceStatus.HAS_CANCEL.getCode());
            int update = billNotificationInfoMapper.updateByPrimaryKeySelective(updBill);
            if (update < 1) {
                throw new BusinessException("18000","数据库更新信息异常");
            }

            // Electric-market notifications are linked through their settlement orders. Each order
            // is reset, then the items carrying that order's order id and inspection id.
            if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(notificationNo);
                for (PayPurchaseOrderInfo singleOrder : orders) {
                    //更新结算订单状态为未申请状态
                    int update1 = payPurchaseOrderInfoMapper.updateByReset(singleOrder);
                    // Each order reset and each item reset must change at least one row, or the
                    // cancel stops with an error at that point.
                    if (update1 < 1) {
                        throw new BusinessException("18000","数据库更新信息异常");
                    }
                    //更新结算项详情状态为未申请状态
                    PayItemInfo item = new PayItemInfo();
                    item.setOrderId(singleOrder.getOrderId());
                    item.setInspectionId(singleOrder.getInspectionId());
                    int update2 = payItemInfoMapper.updateByReset(item);
                    if (update2 < 1) {
                        throw new BusinessException("18000","数据库更新信息异常");
                    }
                }
            } else {
                //获取关联的订单中的验收单ID
                List<PayItemInfo> items = payItemInfoMapper.selectByNotifNo(notificationNo);
                // The set collapses items that share an inspection, so each inspection's orders
                // are reset only once. For example, items with seq 7 and 8 on inspection 100 and
                // seq 9 on inspection 200 give seqList [7, 8, 9] and inspections {100, 200}.
                Set<Long> inspectionIdSet = new HashSet<>();
                List<Long> seqList = new ArrayList<>();
                for (PayItemInfo singleItem : items) {
                    inspectionIdSet.add(singleItem.getInspectionId());
                    seqList.add(singleItem.getSeq());
                }
                //更新结算项状态为未申请状态
                PayItemInfoVO payItemInfoVO = new PayItemInfoVO();
                payItemInfoVO.setSeqList(seqList);
                // All items are reset in one statement by seq, and fewer than one changed row
                // counts as a failure.
                int update1 = payItemInfoMapper.updateByResetDlzq(payItemInfoVO);
                if (update1 < 1) {
                    throw new BusinessException("18000","数据库更新信息异常");
                }
                for (Long inspectionId : inspectionIdSet) {
                    PayPurchaseOrderInfo payPurchaseOrderInfo = new PayPurchaseOrderInfo();
                    payPurchaseOrderInfo.setInspectionId(inspectionId);
                    //按验收单重置结算订单
                    int update2 = payPurchaseOrderInfoMapper.updateByResetDlzq(payPurchaseOrderInfo);
                    if (update2 < 1) {
                        throw new BusinessException("18000","数据库更新信息异常");
                    }
                }
            }
        } else {
            // Without confirmation nothing is written. The response only carries a message for the
            // caller to show before calling again with the flag set.
            if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
                //电超市来源，调用接口查询开票数据
                Map<String, String> dataMap = new HashMap<>(2);
                String markId = bill.getNotificationNo();
                String id = String.valueOf(bill.getSupplierNo());
                dataMap.put(markId, id);
                BusiGetInvoiceDataServiceReqBO getInvoiceDataReqBO = new BusiGetInvoiceDataServiceReqBO();
                getInvoiceDataReqBO.setIdMap(dataMap);
                List<BusiGetInvoiceDataRspVO> invoiceDataList = apiGetInvoiceDataService.getInvoiceData(getInvoiceDataReqBO).getDataList();
                // An empty or null list still ends in success, with a message saying the external
                // data came back empty.
                if (CollectionUtils.isEmpty(invoiceDataList)) {
                    alertMsg = "第三方接口获取开票数据返回的数据为空";
                } else {
                    alertMsg = "通知单的开票状况：" + invoiceDataList.get(0).getResultMsg();
                }
            } else {
                //非电超市来源
                alertMsg = "确定要取消当前开票通知单吗?";
            }
        }

        // Both branches report the same success code; alertMsg stays null when the cancellation
        // was carried out.
        rsp.setAlertMsg(alertMsg);
        rsp.setRespCode("0000");
        rsp.setRespDesc("取消开票通知单成功");

        return rsp;
    }
}
