/*
 * Resets invoicing for the selected billing notifications and then re-runs invoice retrieval. It
 * rejects an empty selection, and it rejects the whole batch when the status count query returns
 * anything. It then deletes the notifications' invoices, sets the notifications back to submitted
 * with their result cleared, and sets each notification's purchase order and items back to applied
 * with invoice code and number cleared. Finally it calls the get-invoice service. Each write
 * checks its affected-row count and throws 18000 when the count falls short.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiGetInvoiceService;
import com.zenronix.fsc.settle.busi.api.BusiReGetInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetInvoiceServiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiRegetInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiRegetInvoiceRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 重新获取开票数据服务
 */
@Service
public class BusiReGetInvoiceServiceImpl implements BusiReGetInvoiceService {

    /**
     * All collaborators arrive through the constructor and are not reassigned afterwards.
     */
    private BillNotificationInfoMapper billNotificationInfoMapper;
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    private PayItemInfoMapper payItemInfoMapper;
    private BusiGetInvoiceService busiGetInvoiceService;

    @Autowired
    public BusiReGetInvoiceServiceImpl(BillNotificationInfoMapper billNotificationInfoMapper,
                                PayInvoiceInfoMapper payInvoiceInfoMapper,
                                PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper,
                                PayItemInfoMapper payItemInfoMapper, BusiGetInvoiceService busiGetInvoiceService) {
        this.billNotificationInfoMapper = billNotificationInfoMapper;
        this.payInvoiceInfoMapper = payInvoiceInfoMapper;
        this.payPurchaseOrderInfoMapper = payPurchaseOrderInfoMapper;
        this.payItemInfoMapper = payItemInfoMapper;
        this.busiGetInvoiceService = busiGetInvoiceService;
    }

    @Override
    public BusiRegetInvoiceRspBO updateGetInvoice(BusiRegetInvoiceReqBO reqBo) {
        //1.校验
        if (CollectionUtils.isEmpty(reqBo.getNotificationNos())) {
            // A null or empty notification list stops the call here with code 0001, before any
            // query runs.
            throw new BusinessException("0001", "请勾选");
        }
        List<String> notificationNos = reqBo.getNotificationNos();

        BusiRegetInvoiceRspBO rspBO = new BusiRegetInvoiceRspBO();

        // The count is taken over the given numbers with the submitted and invoiced codes. Any
        // nonzero result rejects the batch before anything is written.
        int count = billNotificationInfoMapper.selectStatusCountByNos(notificationNos, NotificationInvoiceStatus.SUBMITED.getCode(), NotificationInvoiceStatus.HAS_MAKE.getCode());
        if (count > 0) {
            throw new BusinessException("18000", "开票通知单的状态必须是已提交 、已开票");
        }
        //2.删除通知单对应的发票信息
        int invoiceCount = payInvoiceInfoMapper.selectCountByNotifyNos(notificationNos);
        int delete = payInvoiceInfoMapper.deleteByNotificationNos(notificationNos);
        if (delete < invoiceCount) {
            throw new BusinessException("18000", "数据库更新异常");
        }

        //3.bill_notification_info
        BillNotificationInfoVO notification = new BillNotificationInfoVO();
        notification.setNotificationNos(notificationNos);
        notification.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED.getCode());
        // The same "1" flag value is used for the item invoice code and number below.
        notification.setInvoiceResultNull("1");
        int update = billNotificationInfoMapper.update(notification);
        // This is one update across all the numbers, so it passes when at least one notification
        // row changed, even if others did not.
        if (update < 1) {
            throw new BusinessException("18000", "数据库更新异常");
        }
        //4.pay_purchase_order、item_info
        for (String notificationNo : notificationNos) {
            PayPurchaseOrderInfo order = new PayPurchaseOrderInfo();
            order.setNotificationNo(notificationNo);
            order.setOrderStatus(OrderStatus.APPLIED.getCode());
            int updateStatus = payPurchaseOrderInfoMapper.updateStatus(order);
            if (updateStatus < 1) {
                throw new BusinessException("18000", "数据库更新异常");
            }

            PayItemInfoVO item = new PayItemInfoVO();
            item.setNotificationNo(notificationNo);
            item.setItemStatus(OrderStatus.APPLIED.getCode());
            item.setInvoiceCodeNull("1");
            item.setInvoiceNoNull("1");

            int update1 = payItemInfoMapper.update(item);
            if (update1 < 1) {
                throw new BusinessException("18000", "数据库更新异常");
            }
        }
        //5.调用获取发票信息服务，获取发票信息
        BusiGetInvoiceServiceReqBO reqBO = new BusiGetInvoiceServiceReqBO();
        BusiGetInvoiceServiceRspBO getInvoiceServiceRspBO = busiGetInvoiceService.getInvoice(reqBO);
        // Comparing against the literal means a null response code also counts as failure.
        if (!("0000".equals(getInvoiceServiceRspBO.getRespCode()))) {
            throw new BusinessException("18000", "重新获取开票数据异常");
        }

        //6.拼返回参数
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("重新获取开票数据成功");
        return rspBO;
    }
}
