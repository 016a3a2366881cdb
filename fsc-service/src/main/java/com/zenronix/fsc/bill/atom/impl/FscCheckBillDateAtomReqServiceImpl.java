/*
 * Decides whether today is a billing day for one settlement configuration. checkBillDate first
 * looks up the configuration by settleConfigId through the accounting-period service and throws
 * FscBusinessException when that lookup does not return code 0000. It then compares the current
 * day and month with the configured settlement day, month list and settlement method. Every normal
 * return carries code 0000, and only checkFlag varies.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.zenronix.cfc.ability.api.CfcQueryAccountingPeriodSettlementDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscCheckBillDateAtomReqService;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 检查当前日期是否可以出账单
 */
@Service
public class FscCheckBillDateAtomReqServiceImpl implements FscCheckBillDateAtomReqService {
    @Autowired
    private CfcQueryAccountingPeriodSettlementDetailAbilityService cfcQueryAccountingPeriodSettlementDetailAbilityService;
    @Override
    public FscCheckBillDateAtomRspBO checkBillDate(FscCheckBillDateAtomReqBO reqBO) {
        FscCheckBillDateAtomRspBO rspBO = new FscCheckBillDateAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 1.出账前先查询结算配置，根据settleConfigId查询结算配置信息
        rspBO.setCheckFlag(false);
        CfcQueryAccountingPeriodSettlementDetailAbilityReqBO qryCfcReqBO = new CfcQueryAccountingPeriodSettlementDetailAbilityReqBO();
        qryCfcReqBO.setId(reqBO.getSettleConfigId());
        CfcQueryAccountingPeriodSettlementDetailAbilityRspBO qryCfcRspBO = cfcQueryAccountingPeriodSettlementDetailAbilityService.queryAccountingDetail(qryCfcReqBO);
        // A failed lookup is rethrown with the service's own code and description instead of being
        // answered with checkFlag false.
        if(!"0000".equals(qryCfcRspBO.getRespCode())){
            throw new FscBusinessException(qryCfcRspBO.getRespCode(),qryCfcRspBO.getRespDesc());
        }
        //获取现在的月份和日期
        LocalDate localDate = LocalDate.now();
        // Day and month come from LocalDate.now(), which reads the system clock in the JVM default
        // time zone, so the result depends on the server's zone.
        int day = localDate.getDayOfMonth();
        int month = localDate.getMonthValue();
        //获取结算周期
        if("1".equals(qryCfcRspBO.getSettlementDateType())){
            //结算周期为1，按结算日
            if(StringUtil.isBlank(qryCfcRspBO.getSettlementDay())){
                rspBO.setCheckFlag(false);
                return rspBO;
            }
            // Type 1 passes only when today's day of month equals the parsed settlementDay and
            // settlementMethod is 2. For example, settlementDay "15" passes on the 15th of any
            // month. A non-numeric day throws NumberFormatException.
            if(new Integer(day).equals(Integer.parseInt(qryCfcRspBO.getSettlementDay()))
                    &&"2".equals(qryCfcRspBO.getSettlementMethod())){
                rspBO.setCheckFlag(true);
            }else{
                rspBO.setCheckFlag(false);
            }
        }else if("2".equals(qryCfcRspBO.getSettlementDateType()) || "3".equals(qryCfcRspBO.getSettlementDateType())){
            //按月或按季按当月
            List<Integer> months = qryCfcRspBO.getMonths();
            // A blank settlement day never matches. A null months list throws NullPointerException.
            if(months.contains(new Integer(month))
                    && !StringUtil.isBlank(qryCfcRspBO.getSettlementDay())
                    && new Integer(day).equals(Integer.parseInt(qryCfcRspBO.getSettlementDay()))
                    && "2".equals(qryCfcRspBO.getSettlementMethod())){
                // Types 2 and 3 need all four conditions to hold. For example, months [3, 6, 9,
                // 12] with settlementDay "25" and method 2 pass on 25 June but fail on 25 May.
                rspBO.setCheckFlag(true);
            }else{
                rspBO.setCheckFlag(false);
            }
        }
        return rspBO;
    }
}
