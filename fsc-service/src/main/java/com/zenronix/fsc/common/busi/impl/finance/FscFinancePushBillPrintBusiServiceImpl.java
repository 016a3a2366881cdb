/*
 * Records the outcome of pushing a downloadable print document by updating one print-log row,
 * identified by logId, with the status, failure reason, print URL and two extension fields taken
 * from the request.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.common.busi.api.finance.FscFinancePushBillPrintBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushBillPrintBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushBillPrintBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinancePrintLogMapper;
import com.zenronix.fsc.po.FscFinancePrintLogPO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推送下载打印单据结果
 */
@Service
public class FscFinancePushBillPrintBusiServiceImpl implements FscFinancePushBillPrintBusiService {

    @Autowired
    private FscFinancePrintLogMapper fscFinancePrintLogMapper;

    @Override
    public FscFinancePushBillPrintBusiRspBO dealPushFinancePrint(FscFinancePushBillPrintBusiReqBO reqBO) {
        return null;
    }

    @Override
    public FscFinancePushBillPrintBusiRspBO updateFinancePrintLog(FscFinancePushBillPrintBusiReqBO reqBO) {
        // Builds a partial PO for updateById holding only the fields from the request and the
        // current time as updateTime.
        FscFinancePrintLogPO printLogPO = new FscFinancePrintLogPO();
        printLogPO.setLogId(reqBO.getLogId());
        printLogPO.setPushStatus(reqBO.getPushStatus());
        printLogPO.setFailReason(reqBO.getRemark());
        printLogPO.setPrintUrl(reqBO.getPrintUrl());
        printLogPO.setExt1(reqBO.getExt1());
        printLogPO.setUpdateTime(new Date());
        printLogPO.setExt2(reqBO.getExt2());
        // 推送失败时执行次数记为1
        if (FscConstants.FscPushStatus.FAIL.equals(reqBO.getPushStatus())) {
            // runCount is set to 1 only when the status is FAIL; on any other status it is left
            // unset on the PO.
            printLogPO.setRunCount(1);
        }
        // 失败原因最多保留500个字符
        if(!StringUtils.isEmpty(reqBO.getRemark()) && reqBO.getRemark().length() > 500) {
            printLogPO.setFailReason(reqBO.getRemark().substring(0, 500));
        }
        fscFinancePrintLogMapper.updateById(printLogPO);
        return new FscFinancePushBillPrintBusiRspBO();
    }

}
