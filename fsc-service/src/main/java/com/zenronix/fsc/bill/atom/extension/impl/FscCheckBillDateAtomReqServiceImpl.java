/*
 * Decides whether today is a payment settlement day for one accounting-period configuration. It
 * loads the configuration detail through the injected accounting-period service and throws a
 * business exception unless that call answers "0000". It then compares today's day of month with
 * the configured day, and for date types "2" and "3" also today's month with the configured
 * months. The flag is true only when the date matches and the settlement method is "2".
 */
package com.zenronix.fsc.bill.atom.extension.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.zenronix.dyc.umc.service.extension.api.BkUmcAccountingPeriodSettlementService;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailRspBO;
import com.zenronix.fsc.bill.atom.extension.api.FscCheckBillDateAtomReqService;
import com.zenronix.fsc.bill.atom.extension.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.extension.bo.FscCheckBillDateAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
  * ClassName: FscCheckBillDateAtomReqServiceImpl
  * @Description: 结算支付检查日历天实现类
  */
@Service
public class FscCheckBillDateAtomReqServiceImpl implements FscCheckBillDateAtomReqService {

    @Autowired
    private BkUmcAccountingPeriodSettlementService bkUmcAccountingPeriodSettlementService;

    @Override
    public FscCheckBillDateAtomRspBO checkBillDate(FscCheckBillDateAtomReqBO reqBO) {
        FscCheckBillDateAtomRspBO rspBO = new FscCheckBillDateAtomRspBO();
        // Starting at false means any date type other than "1", "2" or "3" falls through to the
        // final return still false.
        rspBO.setCheckFlag(false);
        BkUmcQueryAccountingPeriodSettlementDetailReqBO qryCfcReqBO = new BkUmcQueryAccountingPeriodSettlementDetailReqBO();
        qryCfcReqBO.setId(reqBO.getSettleConfigId());
        // The detail supplies the date type, day, months and method read below, and the request ID
        // is passed through unchanged.
        BkUmcQueryAccountingPeriodSettlementDetailRspBO qryCfcRspBO = bkUmcAccountingPeriodSettlementService.queryAccountingDetail(qryCfcReqBO);
        // Any code other than "0000" ends the check with the remote code and description instead
        // of returning a flag.
        if (!"0000".equals(qryCfcRspBO.getRespCode())){
            throw new FscBusinessException(qryCfcRspBO.getRespCode(),qryCfcRspBO.getRespDesc());
        }
        // Takes the date from the system default clock and time zone, so the result follows the
        // server's local date.
        LocalDate localDate = LocalDate.now();
        int day = localDate.getDayOfMonth();
        int month = localDate.getMonthValue();
        if ("1".equals(qryCfcRspBO.getSettlementDateType())){
            // 按月
            if (StringUtil.isBlank(qryCfcRspBO.getSettlementDay())){
                // With no configured day nothing can match, so this returns false before any
                // parsing is attempted.
                rspBO.setCheckFlag(false);
                return rspBO;
            }
            // The day is compared as a number, so "05" and "5" both match the 5th. For example,
            // day "15" with method "2" gives true on the 15th of every month.
            if (new Integer(day).equals(Integer.parseInt(qryCfcRspBO.getSettlementDay())) && "2".equals(qryCfcRspBO.getSettlementMethod())){
                rspBO.setCheckFlag(true);
            } else {
                rspBO.setCheckFlag(false);
            }
        } else if ("2".equals(qryCfcRspBO.getSettlementDateType()) || "3".equals(qryCfcRspBO.getSettlementDateType())){
            // 按季按半年
            if (StringUtil.isBlank(qryCfcRspBO.getSettlementDay())){
                rspBO.setCheckFlag(false);
                return rspBO;
            }
            List<Integer> months = qryCfcRspBO.getMonths();
            // For example, months [3, 6, 9, 12], day "15" and method "2" give true on 15 March but
            // false on 15 April, because 4 is not in the list.
            if (months.contains(new Integer(month)) && new Integer(day).equals(Integer.parseInt(qryCfcRspBO.getSettlementDay())) && "2".equals(qryCfcRspBO.getSettlementMethod())){
                rspBO.setCheckFlag(true);
            } else {
                rspBO.setCheckFlag(false);
            }
        }
        return rspBO;
    }
}
