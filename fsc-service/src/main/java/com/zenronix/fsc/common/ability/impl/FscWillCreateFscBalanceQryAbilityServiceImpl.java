/*
 * Builds, without saving anything, a preview list of balance records for bank check file items
 * created within a time window. When both window bounds are absent, the window defaults to the
 * last 24 hours. Each item returned by the mapper's getSpecialList query becomes one FscBalanceBO,
 * with a fresh sequence id, the payee as the owning organisation and the payer's id and name. Per
 * item, getConfiguration queries the "cash_withdrawal" parameter for the payee and derives a
 * freeze end time, which decides whether the whole trade amount starts frozen or usable. A failed
 * parameter lookup aborts the whole call with an exception; otherwise the response reports "0000",
 * even for an empty list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscWillCreateFscBalanceQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscWillCreateFscBalanceQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWillCreateFscBalanceQryAbilityRspBO;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWillCreateFscBalanceQryAbilityService")
public class FscWillCreateFscBalanceQryAbilityServiceImpl implements FscWillCreateFscBalanceQryAbilityService {
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @PostMapping("willCreateFscBalanceQry")
    @Override
    public FscWillCreateFscBalanceQryAbilityRspBO willCreateFscBalanceQry(@RequestBody FscWillCreateFscBalanceQryAbilityReqBO reqBO) {
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        // Both bounds must be empty to get the default window; if only one is supplied, both
        // request values are passed through and the missing one stays empty in the query object.
        if(ObjectUtils.isEmpty(reqBO.getCreateTimeStart())&&ObjectUtils.isEmpty(reqBO.getCreateTimeEnd())){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            // Calendar rolls the day back across month and year boundaries. A call at 10:00
            // queries from 10:00 the previous day to 10:00 now.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            fscBankCheckFileItemPO.setCreateTimeStart(formatter.format(calendar.getTime()));
            fscBankCheckFileItemPO.setCreateTimeEnd(formatter.format(new Date(System.currentTimeMillis())));
        }else{
            fscBankCheckFileItemPO.setCreateTimeStart(reqBO.getCreateTimeStart());
            fscBankCheckFileItemPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
        }
        // The window bounds reach the mapper as "yyyy-MM-dd HH:mm:ss" strings.
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getSpecialList(fscBankCheckFileItemPO);
        List<FscBalanceBO> willfscBalanceList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(fscBankCheckFileItemPOList)){
            for(FscBankCheckFileItemPO each:fscBankCheckFileItemPOList){
                FscBalanceBO fscBalanceBO = new FscBalanceBO();
                // Every call draws new ids from the shared Sequence, so previewing the same items
                // twice yields different balance ids.
                fscBalanceBO.setBalanceId(Sequence.getInstance().nextId());
                fscBalanceBO.setBankCheckId(each.getBankCheckId());
                fscBalanceBO.setOrgId(each.getPayeeId());
                fscBalanceBO.setOrgCode("");
                fscBalanceBO.setOrgName(each.getPayeeName());
                fscBalanceBO.setSubAccountNo(each.getPayeeAccountNo());
                fscBalanceBO.setPayerOrgId(each.getPayerId());
                fscBalanceBO.setPayerOrgName(each.getPayerName());
                fscBalanceBO.setPayerOrgCode(null);//付款方的组织号
                fscBalanceBO.setPayerSubAccountNo(null);//付款方的子账号
                // Each item triggers its own remote parameter query. getPayeeId() must be non-null
                // here because toString() is called on it.
                fscBalanceBO.setFrozenEndTime(getConfiguration(each.getPayeeId().toString(),each.getSysTenantId()));
                fscBalanceBO.setCreateTime(new Date());
                fscBalanceBO.setPayAmount(each.getTradeAmt());
                // Example: paymentDays 0 and advanceUnfreezeDays 0 give an end time captured just
                // before this new Date(), so the amount is usable at once. With 30 and 5, the end
                // time is 25 days ahead, so the whole amount is frozen.
                if(fscBalanceBO.getFrozenEndTime().compareTo(new Date())<=0){
                    fscBalanceBO.setFrozenAmount(new BigDecimal(0));
                    fscBalanceBO.setUsableAmount(each.getTradeAmt());
                    fscBalanceBO.setThawOperTime(new Date());
                }else{
                    fscBalanceBO.setFrozenAmount(each.getTradeAmt());
                    fscBalanceBO.setUsableAmount(new BigDecimal(0));
                }
                // Used amount always starts at zero, so frozen plus usable equals payAmount in
                // both branches.
                fscBalanceBO.setUsedAmount(new BigDecimal(0));
                willfscBalanceList.add(fscBalanceBO);
            }
        }
        FscWillCreateFscBalanceQryAbilityRspBO rspBO = new FscWillCreateFscBalanceQryAbilityRspBO();
        rspBO.setWillfscBalanceList(willfscBalanceList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns the freeze end time, computed as now plus paymentDays minus advanceUnfreezeDays in
     * calendar days, keeping the current time of day.
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        //冻结截止时间 = 当前时间 + 账期天数 - 提前解冻天数
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A non-"0000" reply from the parameter service aborts the whole preview with code 191014.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        Integer advanceUnfreezeDays = 0;
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        // Empty or null parameter values count as 0; a non-numeric value throws
        // NumberFormatException.
        if(!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())){
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        if(!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())){
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if(!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())){
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }

        // Example: paymentDays 30 and advanceUnfreezeDays 5 add 25 days. If the unfreeze days
        // exceed the payment days, the result lies in the past.
        curDate.add(Calendar.DATE, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }
}
