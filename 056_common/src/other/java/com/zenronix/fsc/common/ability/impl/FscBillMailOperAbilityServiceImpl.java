/*
 * Handles mail operations on invoices and then triggers bill-mail syncs. dealMailOper validates
 * the request, copies it by JSON into the busi BO, and delegates to the busi service. If the busi
 * service does not return "0000", it throws. After a successful call, it loads the invoices linked
 * to the given mailIds and sends one bill-mail sync for each distinct order id through
 * FscBillMailSyncAbilityService. It then returns the busi response converted to the ability type.
 * Syncing happens only after the busi step succeeds.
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

import java.util.Date;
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
 * 开票邮寄处理接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService")
public class FscBillMailOperAbilityServiceImpl implements FscBillMailOperAbilityService {

    @Autowired
    private FscBillMailOperBusiService fscBillMailOperBusiService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @PostMapping("dealMailOper")
    @Override
    public FscBillMailOperAbilityRspBO dealMailOper(@RequestBody FscBillMailOperAbilityReqBO reqBO) {
        val(reqBO);
        FscBillMailOperBusiReqBO fscBillMailOperBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailOperBusiReqBO.class);
        FscBillMailOperBusiRspBO fscBillMailOperBusiRspBO = fscBillMailOperBusiService.dealMailOper(fscBillMailOperBusiReqBO);
        // The failure is rethrown with code 191109 and the busi description, and no sync is sent.
        if (!"0000".equals(fscBillMailOperBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191109", fscBillMailOperBusiRspBO.getRespDesc());
        }
        //根据mailId查询FscInvoice
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setMailIds(reqBO.getMailIds());
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        // Spring's StringUtils.isEmpty(Object) is true only for null or "", so any non-null list
        // passes. An empty list makes the loop below run zero times.
        if (!StringUtils.isEmpty(fscInvoiceList)) {
            //取出fscOrderId,同步账单邮寄信息
            List<Long> fscOrderIdList = fscInvoiceList.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            // A single request BO is reused, and its fields are overwritten on each pass. This
            // works because syncBillMail copies the fields into a new message object at once.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            for (Long fscOrderId : fscOrderIdList) {
                fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscBillMailListSyncAbilityReqBO.setCreateTime(new Date());
                // The sender is recorded as this class's fully qualified name.
                fscBillMailListSyncAbilityReqBO.setSendService(this.getClass().getName());
                fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
            }
        }
        return JSON.parseObject(JSON.toJSONString(fscBillMailOperBusiRspBO), FscBillMailOperAbilityRspBO.class);
    }


    private void val(FscBillMailOperAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "入参[getOperType]为空");
        }
        // Sender name, phone and address are required only for SUBMIT and RESEND. Other operation
        // types need only operType and mailIds.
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
        // mailIds are required for every operation type and are also the key for the invoice
        // lookup after the busi call.
        if (CollectionUtils.isEmpty(reqBO.getMailIds())) {
            throw new FscBusinessException("191000", "入参[mailIds]为空");
        }
    }


}
