/*
 * Creates outgoing payment records through a POST endpoint. It checks that the order number is
 * present, then resolves each entry's payer and payee accounts to organisation IDs with two
 * lookups of valid accounts, and stamps each entry with those IDs and a pay mode. The enriched
 * request is copied into the busi request by a fastjson round trip and handed to the busi service,
 * and its reply is copied back the same way.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscCreateOutPayRecordAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscCreateOutPayRecordAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCreateOutPayRecordAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscOutPayRecordAbilityBO;
import com.zenronix.fsc.pay.busi.api.FscCreateOutPayRecordBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreateOutPayRecordBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateOutPayRecordBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCreateOutPayRecordAbilityService")
public class FscCreateOutPayRecordAbilityServiceImpl implements FscCreateOutPayRecordAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCreateOutPayRecordAbilityServiceImpl.class);

    @Autowired
    private FscCreateOutPayRecordBusiService fscCreateOutPayRecordBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @PostMapping("createOutPayRecord")
    @Override
    public FscCreateOutPayRecordAbilityRspBO createOutPayRecord(@RequestBody FscCreateOutPayRecordAbilityReqBO reqBO) {
        //1.参数校验
        validParam(reqBO);
        // A null or empty list skips both account lookups, and the request is forwarded as
        // received.
        if(ObjectUtil.isNotEmpty(reqBO.getOutPayRecordBusiBOList())){
            List<String> payeeAccount = reqBO.getOutPayRecordBusiBOList().stream().map(FscOutPayRecordAbilityBO::getPayeeAccount).collect(Collectors.toList());
            List<String> payerAccount = reqBO.getOutPayRecordBusiBOList().stream().map(FscOutPayRecordAbilityBO::getPayerAccount).collect(Collectors.toList());
            //付款人账户
            FscAccountPO fscAccountPo = new FscAccountPO();
            // Only accounts in valid status are matched, so a payer account that exists but is not
            // valid leaves payerId null.
            fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
            fscAccountPo.setAccountNoList(payerAccount);
            List<FscAccountPO> payerAccountInfo = fscAccountMapper.getList(fscAccountPo);
            // The merge function keeps the first org ID when the query returns the same account
            // number twice; without it Collectors.toMap throws IllegalStateException on the
            // duplicate key.
            Map<String, Long> payerMap = payerAccountInfo.stream().collect(Collectors.toMap(FscAccountPO::getAccountNo, FscAccountPO::getOrgId, (v1, v2) -> v1));

            // A fresh PO is built so the payer account-number filter set above does not also
            // narrow the payee query.
            fscAccountPo = new FscAccountPO();
            fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
            fscAccountPo.setRecvSubLedgerAcctNoList(payeeAccount);
            List<FscAccountPO> payeeAccountInfo = fscAccountMapper.getList(fscAccountPo);
            // Payees are matched on the receiving sub-ledger account number rather than the
            // account number used for payers, so payeeAccount values resolve only when they hold
            // sub-ledger numbers.
            Map<String, Long> payeeMap = payeeAccountInfo.stream().collect(Collectors.toMap(FscAccountPO::getRecvSubLedgerAcctNo, FscAccountPO::getOrgId, (v1, v2) -> v1));

            reqBO.getOutPayRecordBusiBOList().stream().forEach(bo -> {
                bo.setPayerId(payerMap.get(bo.getPayerAccount()));
                bo.setPayeeId(payeeMap.get(bo.getPayeeAccount()));

                // Pay mode follows only the payee lookup. For example, payee '6222' found with org
                // 10 gives payeeId 10 and 'online', while a payee not found gives null and
                // 'offline', whether or not the payer resolved.
                if(null == bo.getPayeeId()){
                    bo.setPayMode("offline");
                }else {
                    bo.setPayMode("online");
                }
            });
        }
        //2.出账方支付记录信息入参构造
        FscCreateOutPayRecordBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscCreateOutPayRecordBusiReqBO.class);
        //3.调用服务 出账方支付记录信息生成
        FscCreateOutPayRecordBusiRspBO busiRspBO = fscCreateOutPayRecordBusiService.createOutPayRecord(busiReqBO);
        if("0000".equals(busiRspBO.getRespCode())){

        }
        //4.出参构造
        FscCreateOutPayRecordAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscCreateOutPayRecordAbilityRspBO.class);
        return abilityRspBO;
    }

    /**
     * Only the order number is checked; a null, empty or whitespace-only value throws code 191000
     * before any database lookup.
     */
    private void validParam(FscCreateOutPayRecordAbilityReqBO reqBO){
        if(StringUtils.isBlank(reqBO.getOutPayOrderNo())){
            throw new FscBusinessException("191000", "报账单号不能为空！");
        }
    }
}
