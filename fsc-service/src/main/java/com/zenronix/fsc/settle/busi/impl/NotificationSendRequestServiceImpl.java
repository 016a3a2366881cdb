/*
 * Submits electric-market invoicing notifications to the invoice application service one by one.
 * Notifications are selected by batch number, notification number and a status chosen from the
 * request. Each is turned into an application request built from its purchase orders, its
 * supplier's billing organisation and that supplier's open switch. A thrown exception, a null
 * response or an unsuccessful response marks the notification SUBMITED_FAIL through
 * rollbackBillNotificationInfo and moves to the next one, while success marks it SUBMITED. Once
 * the loop ends the reply is code 0000 however the individual notifications fared, so failures
 * show only in the stored statuses.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiUpdateNotificationExcepService;
import com.zenronix.fsc.settle.busi.api.NotificationSendRequestService;
import com.zenronix.fsc.settle.busi.api.bo.NotificationSendRequestReqBO;
import com.zenronix.fsc.settle.constants.FscCommonConstants;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.utils.FscCommonUtils;
import com.zenronix.fsc.supplier.BusiApplyInvoiceService;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationSendRequestServiceImpl implements NotificationSendRequestService {
    private static final Logger logger = LoggerFactory.getLogger(NotificationSendRequestServiceImpl.class);

    @Autowired
    private BusiApplyInvoiceService busiApplyInvoiceService;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private SupplierInfoMapper supplierInfoMapper;

    @Autowired
    private BusiUpdateNotificationExcepService busiUpdateNotificationExcepService;

    @Autowired
    private EnumsService enumsService;


    @Override
    public FscBaseRspBo processPushInfo(NotificationSendRequestReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("开票通知发送请求服务入参:" + reqBO);
        }
        BillNotificationInfo billNotificationInfo = new BillNotificationInfo();
        billNotificationInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
        billNotificationInfo.setBatchNo(reqBO.getBatchNo());
        billNotificationInfo.setNotificationNo(reqBO.getNotificationNo());

        // A request for SUBMITED_FAIL retries notifications that failed before; any other value,
        // null included, selects those not yet submitted.
        if (NotificationInvoiceStatus.SUBMITED_FAIL.getCode().equals(reqBO.getNotificationInvoiceStatus())) {
            billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.SUBMITED_FAIL.getCode());
        } else {
            billNotificationInfo.setInvoiceStatus(NotificationInvoiceStatus.NO_SUBMITED.getCode());
        }
        List<BillNotificationInfo> billNotificationInfoList = billNotificationInfoMapper.selectList(billNotificationInfo);
        for (BillNotificationInfo notification : billNotificationInfoList) {
            // Both objects are made before the try so the catch can log the request; the response
            // is replaced by the service's return value, which may be null.
            BusiApplyInvoiceReqBO jdIntfceReqBO = new BusiApplyInvoiceReqBO();
            BusiApplyInvoiceRspBO jdIntfceRspBO = new BusiApplyInvoiceRspBO();

            // Every step that can fail for one notification sits inside this try, so one bad
            // notification is marked failed without stopping the rest of the loop.
            try {
                jdIntfceReqBO.setSupplierId(notification.getSupplierNo());
                List<PayPurchaseOrderInfo> orders = payPurchaseOrderInfoMapper.selectByNotifNo(notification.getNotificationNo());
                List<String> orderIdCombStr = new LinkedList<>();
                List<String> eorderIds = new LinkedList<>();
                List<BigDecimal> orderAmt = new LinkedList<>();
                // The three lists are filled in the same order, so position i in each describes
                // the same purchase order; invoiceNum below is the number of orders found.
                for (PayPurchaseOrderInfo singleOrder : orders) {
                    orderIdCombStr.add(singleOrder.getExtOrderId());
                    eorderIds.add(singleOrder.getPurchaseOrderCode());
                    orderAmt.add(singleOrder.getOrderAmt());
                }
                jdIntfceReqBO.setSupplierOrder(orderIdCombStr);
                jdIntfceReqBO.setEorderId(eorderIds);
                jdIntfceReqBO.setSettleAmt(orderAmt);
                jdIntfceReqBO.setMarkId(notification.getNotificationNo());
                jdIntfceReqBO.setSettlementId(notification.getNotificationNo());
                //去除非数字字符
                String curBatchStr = notification.getNotificationNo();
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(curBatchStr);
                curBatchStr = m.replaceAll("").trim();
                // 取最后6位
                curBatchStr = curBatchStr.substring(curBatchStr.length() - 6, curBatchStr.length());
                jdIntfceReqBO.setCurrentBatch(curBatchStr);
                // The invoice date is the current date in the default time zone, written as
                // year-month-day with hyphens.
                SimpleDateFormat sfWithSlash = new SimpleDateFormat("yyyy-MM-dd");
                String dateWithSlashStr = sfWithSlash.format(new Date());
                jdIntfceReqBO.setInvoiceDate(dateWithSlashStr);
                jdIntfceReqBO.setInvoiceNum(orderIdCombStr.size());
                // The total batch count is a fixed constant, unlike invoiceNum, which follows the
                // order count.
                jdIntfceReqBO.setTotalBatch(FscCommonConstants.BASIC_INVOICE_BATCH_NUM);
                jdIntfceReqBO.setInvoiceType(notification.getInvoceType());
                // 从表里取开票机构信息
                SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(notification.getSupplierNo());
                // A missing supplier row throws inside the try, so it is handled like a failed
                // call: logged, recorded and marked SUBMITED_FAIL.
                if (supplierInfo == null) {
                    throw new BusinessException("18000", "开票通知业务服务-供应商开票限额配置表，供应商ID:" + notification.getSupplierNo() + "找不到对应配置信息");
                }
                String invoiceOrgSetting = supplierInfo.getBillOrg();
                jdIntfceReqBO.setInvoiceOrg(invoiceOrgSetting);
                jdIntfceReqBO.setTitle(notification.getInvoceName());
                jdIntfceReqBO.setBizInvoiceContent(1);
                // The notification amount serves as both the invoice price and the batch total.
                jdIntfceReqBO.setInvoicePrice(notification.getAmt());
                jdIntfceReqBO.setTotalBatchInvoiceAmount(notification.getAmt());
                jdIntfceReqBO.setEnterpriseTaxpayer(notification.getTaxNo());
                jdIntfceReqBO.setAddress(notification.getAddr());
                jdIntfceReqBO.setTel(notification.getPhone());
                jdIntfceReqBO.setBank(notification.getBankName());
                String accountStr = notification.getBankAccNo();
                // All whitespace is removed, so "6222 0000 1111" becomes "622200001111"; a null
                // account throws here and is caught below.
                accountStr = accountStr.replaceAll("\\s*", "");
                jdIntfceReqBO.setAccount(accountStr);
                jdIntfceReqBO.setBillToParty(notification.getCompany());
                jdIntfceReqBO.setBillToer(notification.getName());
                jdIntfceReqBO.setBillToContact(notification.getMobile());
                jdIntfceReqBO.setBillToProvince(FscCommonUtils.long2Integer(notification.getProvId()));
                jdIntfceReqBO.setBillToCity(FscCommonUtils.long2Integer(notification.getCityId()));
                jdIntfceReqBO.setBillToCounty(FscCommonUtils.long2Integer(notification.getCountyId()));
                jdIntfceReqBO.setBillToTown(FscCommonUtils.long2Integer(notification.getTownId()));
                jdIntfceReqBO.setBillToAddress(notification.getAddrDesc());
                // 按供应商查询开关设置
                jdIntfceReqBO.setOpenSwitch(enumsService.queryOpenSwitch(jdIntfceReqBO.getSupplierId()));
                logger.debug("开票通知业务服务-调用接口平台。入参：" + jdIntfceReqBO);
                jdIntfceRspBO = busiApplyInvoiceService.applyInvoice(jdIntfceReqBO);


            } catch (Exception e) {
                logger.error("开票通知业务服务-调用接口平台出错。入参：" + jdIntfceReqBO, e);
                rollbackBillNotificationInfo(notification.getNotificationNo(), e.getMessage());
                continue;
            }
            // A null response counts as a failure and is stored with a fixed message.
            if(jdIntfceRspBO == null){
                logger.error("开票通知业务服务-调用接口平台出错。入参：" + jdIntfceReqBO);
                rollbackBillNotificationInfo(notification.getNotificationNo(), "开票通知业务服务-调用接口平台出错");
                continue;
            }

            // A reply whose success flag is false stores the service's result message as the
            // failure text.
            if (!jdIntfceRspBO.getSuccess()) {
                logger.error("开票通知业务服务-调用接口平台出错。入参：" + jdIntfceReqBO + "。出参：" + jdIntfceRspBO);
                rollbackBillNotificationInfo(notification.getNotificationNo(), jdIntfceRspBO.getResultMessage());
                continue;
            }

            // Only the status is set, so the selective update leaves every other field of the
            // notification unchanged.
            BillNotificationInfo updateBill = new BillNotificationInfo();
            updateBill.setNotificationNo(notification.getNotificationNo());
            updateBill.setInvoiceStatus((NotificationInvoiceStatus.SUBMITED.getCode()));
            billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);
        }

        //出参
        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Stores the failure text through busiUpdateNotificationExcepService, then sets the status to
     * SUBMITED_FAIL, which is the status a later call asking for retries selects.
     */
    private void rollbackBillNotificationInfo(String notificationNo, String exceptionStr) {
        busiUpdateNotificationExcepService.updateNotificationException(exceptionStr, notificationNo);
        BillNotificationInfo updateBill = new BillNotificationInfo();
        updateBill.setNotificationNo(notificationNo);
        updateBill.setInvoiceStatus((NotificationInvoiceStatus.SUBMITED_FAIL.getCode()));
        billNotificationInfoMapper.updateByPrimaryKeySelective(updateBill);

    }

}
