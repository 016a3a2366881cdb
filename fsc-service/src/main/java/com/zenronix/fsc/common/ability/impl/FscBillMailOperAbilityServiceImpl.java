/*
 * Applies a mail operation to bills and then refreshes the mail data of every settlement order
 * those mails belong to. dealMailOper validates the request with val, copies it by a JSON round
 * trip into the business request, and runs fscBillMailOperBusiService. A non-"0000" result aborts
 * with error 191109 carrying the business message. Invoices linked to the mail IDs are then looked
 * up, their distinct order IDs collected, and each order synced through
 * fscBillMailSyncAbilityService. The caller gets back the business response, again copied by a
 * JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailOperAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailOperAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillMailOperBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Date;
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService")
public class FscBillMailOperAbilityServiceImpl implements FscBillMailOperAbilityService {

    @Autowired
    private FscBillMailOperBusiService fscBillMailOperBusiService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @PostMapping(value = "dealMailOper")
    public FscBillMailOperAbilityRspBO dealMailOper(@RequestBody FscBillMailOperAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        FscBillMailOperBusiReqBO fscBillMailOperBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailOperBusiReqBO.class);
        FscBillMailOperBusiRspBO fscBillMailOperBusiRspBO = fscBillMailOperBusiService.dealMailOper(fscBillMailOperBusiReqBO);
        // The sync below runs only after the operation succeeded; throwing here means no order is
        // refreshed after a failed operation.
        if (!"0000".equals(fscBillMailOperBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191109", fscBillMailOperBusiRspBO.getRespDesc());
        }
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setMailIds(reqBO.getMailIds());
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup uses the same mail IDs and tenant as the operation, so only invoices tied to
        // the handled mails are found.
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        // Spring's StringUtils.isEmpty treats only null or an empty string as empty, so an empty
        // list passes this check and the loop simply runs zero times.
        if (!StringUtils.isEmpty(fscInvoiceList)) {
            // distinct keeps each order synced once even when several of its invoices share the
            // given mails; for example, three invoices on two orders give two sync calls.
            List<Long> fscOrderIdList = fscInvoiceList.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            // 按结算单同步邮寄信息
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            // One request object is reused, and every field is set again on each pass, so each
            // call sees the current order ID.
            for (Long fscOrderId : fscOrderIdList) {
                fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscBillMailListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBillMailListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
            }
        }
        return JSON.parseObject(JSON.toJSONString(fscBillMailOperBusiRspBO), FscBillMailOperAbilityRspBO.class);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscBillMailOperAbilityReqBO reqBO) {
        // Checks run in a fixed order, the first failure wins, and all use code 191000. The order
        // is: request, operation type, then sender name, phone and address only for SUBMIT or
        // RESEND, and finally the mail ID list, which every operation needs.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "入参[getOperType]为空");
        }
        if (FscConstants.MailOperType.SUBMIT.equals(reqBO.getOperType()) || FscConstants.MailOperType.RESEND.equals(reqBO.getOperType())) {
            if (null == reqBO.getSendName()) {
                throw new FscBusinessException("191000", "入参[sendName]为空");
            }
            if (null == reqBO.getSendPhone()) {
                throw new FscBusinessException("191000", "入参[sendPhone]为空");
            }
            if (null == reqBO.getSendAddr()) {
                throw new FscBusinessException("191000", "入参[sendAddr]为空");
            }
        }
        if (CollectionUtils.isEmpty(reqBO.getMailIds())) {
            throw new FscBusinessException("191000", "入参[mailIds]为空");
        }
    }
}
