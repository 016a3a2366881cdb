/*
 * Serves one page of settlement orders for a contract in accounts-payable management, with each
 * order's amounts also converted to local currency. The paged mapper query selects the orders.
 * Then the finance record of each order is read in turn to get an exchange rate, so one page costs
 * one order query plus one finance query per row. The response always carries the success code,
 * and rows stay unset when the page is empty.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscQryAccountsPayableFscOrderInfoListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscQryAccountsPayableFscOrderInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscQryAccountsPayableFscOrderInfoListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQryAccountsPayableFscOrderInfoListAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付管理单结算单列表查询
 *
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryAccountsPayableFscOrderInfoListAbilityService")
public class FscQryAccountsPayableFscOrderInfoListAbilityServiceImpl implements FscQryAccountsPayableFscOrderInfoListAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Override
    @PostMapping("qryAccountsPayableFscOrderInfoList")
    public FscQryAccountsPayableFscOrderInfoListAbilityRspBO qryAccountsPayableFscOrderInfoList(@RequestBody FscQryAccountsPayableFscOrderInfoListAbilityReqBO reqBO) {
        FscQryAccountsPayableFscOrderInfoListAbilityRspBO rspBO = new FscQryAccountsPayableFscOrderInfoListAbilityRspBO();
        //查询结算单列表
        FscOrderPO qryOrderPO = new FscOrderPO();
        qryOrderPO.setContractId(reqBO.getContractId());
        //执行分页查询
        Page<FscOrderPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.qryAccountsPayableFscOrderInfoList(qryOrderPO, page);
        if(!CollectionUtils.isEmpty(fscOrderPOList)){
            // Rows carry the order fields plus the local-currency amounts, and they keep the order of the paged
            // mapper result.
            List<FscQryAccountsPayableFscOrderInfoBO> rows = fscOrderPOList.stream().map(e -> {
                FscQryAccountsPayableFscOrderInfoBO fscQryAccountsPayableFscOrderInfoBO = new FscQryAccountsPayableFscOrderInfoBO();
                // Same-named properties are copied first. The order number is then set separately
                // because the order type and the response type give it different names.
                BeanUtils.copyProperties(e, fscQryAccountsPayableFscOrderInfoBO);
                fscQryAccountsPayableFscOrderInfoBO.setFscOrderNo(e.getOrderNo());
                //查询结算单财务信息
                FscOrderFinancePO fscOrderFinanceReq = new FscOrderFinancePO();
                fscOrderFinanceReq.setFscOrderId(e.getFscOrderId());
                // Orders without a finance record get no local amounts computed.
                FscOrderFinancePO fscOrderFinance = fscOrderFinanceMapper.getModelBy(fscOrderFinanceReq);
                if (fscOrderFinance != null) {
                    // A missing exchange rate counts as 1, so the local amount equals the
                    // original, and a missing amount becomes zero. The products are not rounded;
                    // for example, a total charge of 250.50 at a rate of 1.2 gives 300.600.
                    BigDecimal exchangeRate = Objects.nonNull(fscOrderFinance.getExchangeRate()) ? fscOrderFinance.getExchangeRate() : BigDecimal.ONE;
                    fscQryAccountsPayableFscOrderInfoBO.setTotalChargeLocal(Objects.nonNull(e.getTotalCharge()) ? e.getTotalCharge().multiply(exchangeRate) : BigDecimal.ZERO);
                    fscQryAccountsPayableFscOrderInfoBO.setPaidAmountLocal(Objects.nonNull(e.getPaidAmount()) ? e.getPaidAmount().multiply(exchangeRate) : BigDecimal.ZERO);
                    fscQryAccountsPayableFscOrderInfoBO.setPayingAmountLocal(Objects.nonNull(e.getPayingAmount()) ? e.getPayingAmount().multiply(exchangeRate) : BigDecimal.ZERO);
                    fscQryAccountsPayableFscOrderInfoBO.setToPayAmountLocal(Objects.nonNull(e.getToPayAmount()) ? e.getToPayAmount().multiply(exchangeRate) : BigDecimal.ZERO);
                }
                return fscQryAccountsPayableFscOrderInfoBO;
            }).collect(Collectors.toList());
            rspBO.setRows(rows);
        }
        // Success is reported even for an empty page, because only an exception can stop the
        // method before this point.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
