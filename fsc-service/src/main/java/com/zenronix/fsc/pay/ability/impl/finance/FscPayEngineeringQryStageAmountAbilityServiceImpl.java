/*
 * Builds the stage-amount list for an engineering-service payment under one contract. It checks
 * the request, loads the stage rows for the given settlement orders, fills in missing amounts,
 * converts them to local currency and drops stages with nothing left to pay. Three mapper reads
 * feed a single pass: the relation rows give the amounts, the finance rows give the exchange rate
 * and the order rows give the order number. The finance and order rows are grouped by settlement
 * order id. The result list is empty when no stage rows match.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.pay.ability.api.finance.FscPayEngineeringQryStageAmountAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayEngineeringQryStageAmountAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayEngineeringQryStageAmountAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayEngineeringQryStageAmountBO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscPayEngineeringQryStageAmountAbilityService")
public class FscPayEngineeringQryStageAmountAbilityServiceImpl implements FscPayEngineeringQryStageAmountAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayEngineeringQryStageAmountAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Override
    @PostMapping("getFscPayEngineeringQryStageAmount")
    public FscPayEngineeringQryStageAmountAbilityRspBO getFscPayEngineeringQryStageAmount(@RequestBody FscPayEngineeringQryStageAmountAbilityReqBO reqBO){
        // Both the settlement order ids and the contract id are required. If either is missing,
        // the call ends with a business exception before any query runs.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new ZTBusinessException("结算单id集合不能为空");
        }
        if (reqBO.getContractId() == null){
            throw new ZTBusinessException("合同id不能为空");
        }
        FscPayEngineeringQryStageAmountAbilityRspBO rspBO = new FscPayEngineeringQryStageAmountAbilityRspBO();
        FscOrderRelationPO qryOrderRelationPO = new FscOrderRelationPO();
        qryOrderRelationPO.setFscOrderIds(reqBO.getFscOrderIds());
        qryOrderRelationPO.setContractId(reqBO.getContractId());

        List<FscOrderRelationPO> fscPayEngineeringQryStageAmount = fscOrderRelationMapper.getFscPayEngineeringQryStageAmount(qryOrderRelationPO);

        log.debug("查询工程服务付款应付查询阶段金额：{}", JSON.toJSONString(fscPayEngineeringQryStageAmount));

        List<FscPayEngineeringQryStageAmountBO> fscPayEngineeringQryStageAmountBOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscPayEngineeringQryStageAmount)){
            // The relation rows become response objects through a JSON round trip, so only
            // properties whose names match between the two types carry over.
            fscPayEngineeringQryStageAmountBOList = JSON.parseArray(JSON.toJSONString(fscPayEngineeringQryStageAmount), FscPayEngineeringQryStageAmountBO.class);
        }
        // These lookups are keyed by settlement order id. groupingBy keeps every row for each id,
        // but only the first row of each group is read below.
        Map<Long, List<FscOrderFinancePO>> fscOrderFinanceMap = new HashMap<>();
        Map<Long, List<FscOrderPO>> fscOrderMap = new HashMap<>();

        FscOrderFinancePO qryOrderFinancePO = new FscOrderFinancePO();
        qryOrderFinancePO.setFscOrderIds(reqBO.getFscOrderIds());
        List<FscOrderFinancePO> fscOrderFinancePOList = fscOrderFinanceMapper.getList(qryOrderFinancePO);
        if (!CollectionUtils.isEmpty(fscOrderFinancePOList)){
            fscOrderFinanceMap = fscOrderFinancePOList.stream().collect(Collectors.groupingBy(FscOrderFinancePO::getFscOrderId));
        }
        FscOrderPO qryOrderPO = new FscOrderPO();
        qryOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(qryOrderPO);
        if (!CollectionUtils.isEmpty(list)){
            fscOrderMap = list.stream().collect(Collectors.groupingBy(FscOrderPO::getFscOrderId));
        }
        if (!CollectionUtils.isEmpty(fscPayEngineeringQryStageAmountBOList)){
            for (FscPayEngineeringQryStageAmountBO bo : fscPayEngineeringQryStageAmountBOList){
                // Missing amounts are filled in before anything else. The due and to-pay amounts
                // fall back to the settlement amount, and the paid and in-flight amounts fall back
                // to zero, so the later subtraction and multiplications never see null for these
                // fields.
                if (bo.getShouldPayAmount() == null){
                    bo.setShouldPayAmount(bo.getSettleAmt());
                }
                if (bo.getPaidAmount() == null){
                    bo.setPaidAmount(new BigDecimal(BigInteger.ZERO));
                }
                if (bo.getToPayAmount() == null){
                    bo.setToPayAmount(bo.getSettleAmt());
                }
                // A refund lowers the outstanding amount, which is held at zero or above. For
                // example, a settlement of 1000 with no stored to-pay amount and a refund of 300
                // gives 700, while a refund of 1200 gives 0.
                if (bo.getRefundAmt() != null){
                    bo.setToPayAmount(bo.getToPayAmount().subtract(bo.getRefundAmt()).compareTo(new BigDecimal(BigInteger.ZERO)) <= 0?new BigDecimal(BigInteger.ZERO) : bo.getToPayAmount().subtract(bo.getRefundAmt()));
                }
                if (bo.getPayingAmount() == null){
                    bo.setPayingAmount(new BigDecimal(BigInteger.ZERO));
                }
                if (fscOrderFinanceMap.containsKey(bo.getFscOrderId())){
                    // Local amounts use the exchange rate of the first finance row for the order
                    // and are rounded half-up to two places. For example, a rate of 7.1234 times
                    // 700 gives 4986.38. Stages without a finance row keep whatever local amounts
                    // the JSON conversion left them.
                    bo.setSettleAmtLocal(fscOrderFinanceMap.get(bo.getFscOrderId()).get(0).getExchangeRate().multiply(bo.getSettleAmt()).setScale(2, RoundingMode.HALF_UP));
                    bo.setPaidAmountLocal(fscOrderFinanceMap.get(bo.getFscOrderId()).get(0).getExchangeRate().multiply(bo.getPaidAmount()).setScale(2, RoundingMode.HALF_UP));
                    bo.setPayingAmountLocal(fscOrderFinanceMap.get(bo.getFscOrderId()).get(0).getExchangeRate().multiply(bo.getPayingAmount()).setScale(2, RoundingMode.HALF_UP));
                    bo.setToPayAmountLocal(fscOrderFinanceMap.get(bo.getFscOrderId()).get(0).getExchangeRate().multiply(bo.getToPayAmount()).setScale(2, RoundingMode.HALF_UP));
                }
                if (fscOrderMap.containsKey(bo.getFscOrderId())){
                    bo.setFscOrderNo(fscOrderMap.get(bo.getFscOrderId()).get(0).getOrderNo());
                }
            }
            // Stages that are already fully paid are removed: the paid amount equals the
            // settlement amount, and nothing is in flight or outstanding. The paid check uses
            // BigDecimal.equals, which also compares scale, while the zero checks use compareTo.
            fscPayEngineeringQryStageAmountBOList.removeIf(bo -> bo.getPaidAmount().equals(bo.getSettleAmt()) && bo.getPayingAmount().compareTo(BigDecimal.ZERO) == 0 && bo.getToPayAmount().compareTo(BigDecimal.ZERO) == 0);
        }
        rspBO.setFscPayEngineeringQryStageAmountBOList(fscPayEngineeringQryStageAmountBOList);
        return rspBO;
    }
}
