/*
 * Validates a batch of notification numbers before check-and-sign. query checks the numbers in
 * request order and stops at the first failing rule for each, collecting at most one message per
 * number. Invoices are looked up only for notifications that passed the existence, company and
 * status checks, and nothing is written.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCheckSignService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckSignServiceReqBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 开票通知单批量核对签收校验：批量签收（/batchInvoiceVerify）前检查每张通知单存在、属于请求的公司（有 companyId 时）、
 * 状态为已开票（01）且已有发票；全部通过返回 0000，否则报 18000，描述列出每张不能签收的通知单及原因。
 */
@Service
public class BusiCheckSignServiceImpl implements BusiCheckSignService {

    private static final Logger logger = LoggerFactory.getLogger(BusiCheckSignServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Override
    public Object query(BusiCheckSignServiceReqBO reqBO) {
        // Both a null request and an empty number list fail with 0001 before anything is queried.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getNotificationNos())) {
            throw new BusinessException("0001", "开票通知单号集合不能为空");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("开票通知单批量核对签收校验入参=" + reqBO);
        }

        List<String> errors = new ArrayList<>();
        for (String notificationNo : reqBO.getNotificationNos()) {
            if (!StringUtils.hasText(notificationNo)) {
                // Unlike the other rules, a blank entry throws at once, discarding the messages
                // already gathered for earlier numbers.
                throw new BusinessException("0001", "开票通知单号不能为空");
            }
            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (bill == null) {
                errors.add("开票通知单" + notificationNo + "不存在");
                continue;
            }
            // This check runs only when companyId is given. It compares with equals against the
            // notification's operNo, so a null operNo counts as another company.
            if (reqBO.getCompanyId() != null && !reqBO.getCompanyId().equals(bill.getOperNo())) {
                errors.add("开票通知单" + notificationNo + "不是本公司的业务");
                continue;
            }
            // Enum constants are compared with !=, which is exact because each constant is a
            // single instance; any status other than HAS_MAKE is reported.
            if (NotificationInvoiceStatus.HAS_MAKE != NotificationInvoiceStatus.getInstance(bill.getInvoiceStatus())) {
                errors.add("开票通知单" + notificationNo + "状态不正确,只有已开票状态才可进行核对签收");
                continue;
            }
            List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            if (CollectionUtils.isEmpty(invoices)) {
                errors.add("未找到开票通知单" + notificationNo + "对应的发票");
            }
        }

        // Messages are joined by ';' into one 18000 exception, so two failing numbers produce
        // their two messages separated by a single semicolon.
        if (!errors.isEmpty()) {
            logger.error("开票通知单批量核对签收校验不通过：" + errors);
            throw new BusinessException("18000", String.join(";", errors));
        }

        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
