/*
 * Serves a POST request that returns one net amount for a contract, chosen by qryType. Type 1 adds
 * the pay totals from the mapper queries filtered by the configured organization id and subtracts
 * the refund total. The first pay query runs only when the IS_SHARE_UP property is "true". Type 2
 * takes the contract's collectable order amount and subtracts its refunds, with no organization
 * filter. A missing contract id or any other type returns an error code and no amount.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComContractOrderTotalQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComContractOrderTotalQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComContractOrderTotalQryAbilityRspBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * qryContractOrderPay接口的实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComContractOrderTotalQryAbilityService")
public class FscComContractOrderTotalQryAbilityServiceImpl implements FscComContractOrderTotalQryAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Value("${QRY_CONTRACT_PAY_OPERATION_ORG_ID:1000000074}")
    private Long qryContractPayOperationOrgId;

    /**
     * The default is the text "IS_SHARE_UP", so the extra pay query runs only when the property is
     * set to "true".
     */
    @Value("${IS_SHARE_UP:IS_SHARE_UP}")
    private String isShareUp;

    private static final String isShareUpStr = "true";

    @PostMapping("qryContractOrderPay")
    public FscComContractOrderTotalQryAbilityRspBO qryContractOrderPay(@RequestBody FscComContractOrderTotalQryAbilityReqBO reqBO) {

        FscComContractOrderTotalQryAbilityRspBO rspBO = new FscComContractOrderTotalQryAbilityRspBO();

        if(reqBO.getQryContractId() == null){
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参[qryContractId]不能为空");
            return rspBO;
        }
        // A mapper result of null counts as zero in both branches.
        BigDecimal amt = BigDecimal.ZERO;
        if(reqBO.getQryType() != null && reqBO.getQryType() == 1){
            //上移订单关联合同
            BigDecimal payAmt = BigDecimal.ZERO;
            // This query's result is the starting pay amount. The older query below is added to it
            // in every case.
            if(!StringUtils.isEmpty(isShareUp) && isShareUp.equals(isShareUpStr)){
                BigDecimal bigDecimal = fscShouldPayMapper.qryContractOrderPay(qryContractPayOperationOrgId, reqBO.getQryContractId());
                if(bigDecimal != null){
                    payAmt = bigDecimal;
                }
            }

            BigDecimal bigDecimal = fscShouldPayMapper.qryContractOrderPayOld(qryContractPayOperationOrgId, reqBO.getQryContractId());
            if(bigDecimal != null){
                payAmt = payAmt.add(bigDecimal);
            }
            //退款
            BigDecimal refundAmt = fscShouldPayMapper.qryContractOrderPayRefund(qryContractPayOperationOrgId, reqBO.getQryContractId());
            // Refunds are subtracted after both pay sums, so the result can be negative. Example:
            // 500 + 200 − 100 gives 600.
            if(refundAmt != null){
                payAmt = payAmt.subtract(refundAmt);
            }

            amt = payAmt;
        }else if(reqBO.getQryType() != null && reqBO.getQryType() == 2){
            //查询可收款订单的金额
            BigDecimal fscAmt = fscShouldPayMapper.qryContractOrderFsc(reqBO.getQryContractId());
            // Filtered by contract id only, unlike type 1.
            if(fscAmt != null){
                amt = fscAmt;
            }
            //退款
            BigDecimal refundAmt = fscShouldPayMapper.qryContractOrderFscRefund(reqBO.getQryContractId());
            if(refundAmt != null){
                amt = amt.subtract(refundAmt);
            }

        }else{
            // A null qryType or any value other than 1 or 2 ends up here.
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参[qryType]错误");
            return rspBO;
        }

        rspBO.setAmt(amt);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
