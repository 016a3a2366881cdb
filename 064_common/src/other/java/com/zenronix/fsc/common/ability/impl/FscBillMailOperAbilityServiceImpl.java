/*
 * Applies a mailing operation to a set of mail records and then refreshes the search copy of the
 * affected settlement orders. After validation the request is copied by JSON into the business
 * request and executed. A non-0000 result stops the call with code 191109 before any sync.
 * Otherwise the invoices linked to the mail ids are looked up, their settlement order ids are
 * deduplicated, and each order is pushed through the bill mail sync service one at a time. The
 * business response is then copied back as the ability response.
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

/**
 * 票据邮寄操作接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService")
public class FscBillMailOperAbilityServiceImpl implements FscBillMailOperAbilityService {

    @Autowired
    private FscBillMailOperBusiService fscBillMailOperBusiService;

    /**
     * Called once per distinct settlement order, after the operation has succeeded.
     */
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    /**
     * Finds the invoices tied to the mail ids so that their settlement orders can be synced.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @PostMapping("dealMailOper")
    public FscBillMailOperAbilityRspBO dealMailOper(@RequestBody FscBillMailOperAbilityReqBO reqBO) {
        val(reqBO);
        FscBillMailOperBusiReqBO fscBillMailOperBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailOperBusiReqBO.class);
        FscBillMailOperBusiRspBO fscBillMailOperBusiRspBO = fscBillMailOperBusiService.dealMailOper(fscBillMailOperBusiReqBO);
        // Throwing here means the sync below runs only when the operation reports 0000, and the
        // business description becomes the exception message.
        if (!"0000".equals(fscBillMailOperBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191109", fscBillMailOperBusiRspBO.getRespDesc());
        }
        //es数据同步
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setMailIds(reqBO.getMailIds());
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        if (!StringUtils.isEmpty(fscInvoiceList)) {
            // distinct keeps one sync per order, so three invoices on order 7 and one on order 9
            // give two sync calls.
            List<Long> fscOrderIdList = fscInvoiceList.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            // One request object is reused, and only its fscOrderId changes before each call.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            for (Long fscOrderId : fscOrderIdList) {
                fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
            }
        }
        // The business response is returned through a JSON copy, so its code and description reach
        // the caller.
        return JSON.parseObject(JSON.toJSONString(fscBillMailOperBusiRspBO), FscBillMailOperAbilityRspBO.class);
    }

    /**
     * Each failed check throws code 191000 naming the missing field.
     */
    private void val(FscBillMailOperAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        //入参[getOperType]
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "入参[getOperType]为空");
        }
        // Sender name, phone and address are required only for SUBMIT and RESEND, and other
        // operation types skip these three checks.
        if (FscConstants.MailOperType.SUBMIT.equals(reqBO.getOperType()) || FscConstants.MailOperType.RESEND.equals(reqBO.getOperType())) {
            //入参[sendName]
            if (null == reqBO.getSendName()) {
                throw new FscBusinessException("191000", "入参[sendName]为空");
            }
            //入参[sendPhone]
            if (null == reqBO.getSendPhone()) {
                throw new FscBusinessException("191000", "入参[sendPhone]为空");
            }
            //入参[sendAddr]
            if (null == reqBO.getSendAddr()) {
                throw new FscBusinessException("191000", "入参[sendAddr]为空");
            }
        }
        //入参[mailIds]
        if (CollectionUtils.isEmpty(reqBO.getMailIds())) {
            throw new FscBusinessException("191000", "入参[mailIds]为空");
        }
    }

}
