/*
 * Gathers intelligent-payment detail rows for the configured smart account and asks the business
 * service to download their receipts. Rows are filtered by tenant, by an optional list of bank
 * check IDs and by account date. When no account date is given, the filter instead starts three
 * days back. Each row becomes a one-day download request, and the batch is sent with the
 * configured merchant code. The response is always an empty object.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscSmartAccountHistoryReceiptDownloadAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSmartAccountHistoryReceiptDownloadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSmartAccountHistoryReceiptDownloadAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSmartAccountHistoryReceiptDownloadBusiService;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountHistoryReceiptDownloadBO;
import com.zenronix.fsc.common.busi.bo.FscSmartAccountHistoryReceiptDownloadBusiReqBO;
import com.zenronix.fsc.dao.FscIntelligentPaymentDetailsMapper;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取守正智能账户回单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSmartAccountHistoryReceiptDownloadAbilityService")
public class FscSmartAccountHistoryReceiptDownloadAbilityServiceImpl implements FscSmartAccountHistoryReceiptDownloadAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSmartAccountHistoryReceiptDownloadAbilityServiceImpl.class);
    @Autowired
    private FscSmartAccountHistoryReceiptDownloadBusiService fscSmartAccountHistoryReceiptDownloadBusiService;

    @Autowired
    private FscIntelligentPaymentDetailsMapper fscIntelligentPaymentDetailsMapper;

    /**
     * This merchant code is sent with every download batch, and the default is used when the
     * property is not configured.
     */
    @Value("${MRCH_CODE:4232}")
    private String mrchCode;

    /**
     * This account number is used as the inbound-account filter, and each matched row's inbound
     * account then becomes the account a receipt is downloaded for.
     */
    @Value("${opertionSmartAccountNo:15467777777705}")
    private String opertionSmartAccountNo;

    @PostMapping(value = "smartAccountHistoryReceiptDownload")
    @Override
    public FscSmartAccountHistoryReceiptDownloadAbilityRspBO smartAccountHistoryReceiptDownload(@RequestBody FscSmartAccountHistoryReceiptDownloadAbilityReqBO reqBO) {
        //查询智能支付账户可能收款的流水
        FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPo = new FscIntelligentPaymentDetailsPO();
        fscIntelligentPaymentDetailsPo.setBankCheckIdList(reqBO.getBankCheckIdList());
        fscIntelligentPaymentDetailsPo.setSysTenantId(reqBO.getSysTenantId());
        fscIntelligentPaymentDetailsPo.setAcctDate(reqBO.getAcctDate());
        // With no account date, a call made on day D sets the start date to D minus three days,
        // formatted yyyyMMdd. Calendar.add carries across month and year boundaries.
        if (ObjectUtil.isEmpty(reqBO.getAcctDate())) {
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DAY_OF_MONTH, -3);
            String nowDateStr = DateUtil.dateToStr(now.getTime(), "yyyyMMdd");
            fscIntelligentPaymentDetailsPo.setAcctDateStart(nowDateStr);
        }
        fscIntelligentPaymentDetailsPo.setInAcctNo(opertionSmartAccountNo);
        // When nothing matches, the business service is not called at all.
        List<FscIntelligentPaymentDetailsPO> paymentDetailsPOList = fscIntelligentPaymentDetailsMapper.getListNotReceiptFile(fscIntelligentPaymentDetailsPo);
        if (ObjectUtil.isNotEmpty(paymentDetailsPOList)) {
            List<FscQuerySmartAccountHistoryReceiptDownloadBO> fscQuerySmartAccountHistoryReceiptDownloadBOList = new ArrayList<>();
            paymentDetailsPOList.forEach(bo -> {
                FscQuerySmartAccountHistoryReceiptDownloadBO downloadBO = new FscQuerySmartAccountHistoryReceiptDownloadBO();
                downloadBO.setOutAccNo(bo.getInAcctNo());
                // The begin and end dates are both the row's account date, so each download
                // request covers exactly that one day.
                downloadBO.setAccountEndDate(bo.getAcctDate());
                downloadBO.setAccountBeginDate(bo.getAcctDate());
                // The host trace of the row is passed as the flow number that identifies the
                // transaction whose receipt is wanted.
                downloadBO.setHostFlow(bo.getHostTrace());
                downloadBO.setDcFlag(bo.getDcFlag());
                downloadBO.setBankCheckId(bo.getBankCheckId());
                fscQuerySmartAccountHistoryReceiptDownloadBOList.add(downloadBO);
            });
            FscSmartAccountHistoryReceiptDownloadBusiReqBO fscSmartAccountHistoryReceiptDownloadBusiReqBO = new FscSmartAccountHistoryReceiptDownloadBusiReqBO();
            fscSmartAccountHistoryReceiptDownloadBusiReqBO.setFscQuerySmartAccountHistoryReceiptDownloadBOList(fscQuerySmartAccountHistoryReceiptDownloadBOList);
            fscSmartAccountHistoryReceiptDownloadBusiReqBO.setMrchCode(mrchCode);
            fscSmartAccountHistoryReceiptDownloadBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            log.info("获取守正智能账户回单入参:{}", JSON.toJSONString(fscSmartAccountHistoryReceiptDownloadBusiReqBO));
            // The business service's result is not inspected, so a failed download does not change
            // what this endpoint returns.
            fscSmartAccountHistoryReceiptDownloadBusiService.smartAccountHistoryReceiptDownload(fscSmartAccountHistoryReceiptDownloadBusiReqBO);
        }
        // The same empty response is returned whether or not anything was sent, with no response
        // code set here.
        return new FscSmartAccountHistoryReceiptDownloadAbilityRspBO();
    }

}
