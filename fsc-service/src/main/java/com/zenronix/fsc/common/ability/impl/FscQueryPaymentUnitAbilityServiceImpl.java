/*
 * Reports, for one purchaser in a tenant, whether a bank card is bound and which payer names the
 * behalf-payment configuration lists. It first counts the purchaser's matching accounts, then
 * takes a second-level organisation id from the purchaser's orders. It passes the purchaser id and
 * that org id to the remote behalf-payment service. The account count is worked out first but only
 * becomes the boolean card flag at the end, once the behalf lookup has succeeded. Each request
 * builds its own query objects, so no state is shared between calls.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscQueryPaymentUnitAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryPaymentUnitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryPaymentUnitAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询付款单位列表Ability
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryPaymentUnitAbilityService")
public class FscQueryPaymentUnitAbilityServiceImpl implements FscQueryPaymentUnitAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryPaymentUnitAbilityServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 查询付款单位
     */
    @PostMapping("queryPaymentUnit")
    public FscQueryPaymentUnitAbilityRspBO queryPaymentUnit(@RequestBody FscQueryPaymentUnitAbilityReqBO reqBO) {
        // Success is set up front; a failed behalf-payment lookup below replaces it.
        FscQueryPaymentUnitAbilityRspBO rspBO = new FscQueryPaymentUnitAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        /**
         * 校验是否绑定银行卡
         */
        FscAccountPO fscAccountPo = new FscAccountPO();
        fscAccountPo.setOrgId(reqBO.getPurchaserId());
        fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
        // Only valid accounts of category 1 count as a bound bank card.
        fscAccountPo.setAccountCategory(Integer.parseInt("1"));
        fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
        fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
        log.info("校验绑定银行卡入参：{}", fscAccountPo);
        // getCheckBy yields a count of matching accounts; the result is held here and only read
        // after the behalf lookup.
        int checkResult = fscAccountMapper.getCheckBy(fscAccountPo);
        log.info("校验绑定银行卡结果：{}", checkResult);
        /**
         * 查询二级组织
         */
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The second-level organisation is taken from the first order found with flow 0 for this
        // purchaser; 0 is used when there is no order or it has no such org.
        fscOrderPO.setOrderFlow(0);
        fscOrderPO.setPurchaserId(reqBO.getPurchaserId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Several orders may come back, and only the first is read, so the mapper's row order
        // decides which second-level org is used.
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        Long secondOrgId = 0L;
        if (!ObjectUtil.isEmpty(fscOrderPOList)) {
            secondOrgId = ObjectUtil.isEmpty(fscOrderPOList.get(0).getSecondOrgId()) ? 0L : fscOrderPOList.get(0).getSecondOrgId();
        }
        /**
         * 查询代付配置的法人主体
         */
        CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryPaymentBehalfAbilityReqBO();
        // The purchaser id is sent as the corporation id, together with the derived org id, which
        // is 0 when none was found.
        crcQryPaymentBehalfAbilityReqBO.setCorporationId(reqBO.getPurchaserId());
        crcQryPaymentBehalfAbilityReqBO.setOrgIdWeb(secondOrgId);
        log.info("查询代付配置入参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityReqBO));
        // This remote call runs after both local queries, so a non-success code here discards
        // their results.
        CrcQryPaymentBehalfAbilityRspBO crcQryPaymentBehalfAbilityRspBO = crcQryPaymentBehalfAbilityService.qryPaymentBehalf(crcQryPaymentBehalfAbilityReqBO);
        log.info("查询代付配置出参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityRspBO));
        // On a failed behalf-payment lookup this returns early with bindBankCard never set, even
        // though the card check already ran.
        if (!"0000".equals(crcQryPaymentBehalfAbilityRspBO.getRespCode())) {
            rspBO.setRespCode(crcQryPaymentBehalfAbilityRspBO.getRespCode());
            rspBO.setRespDesc("查询代付配置错误");
            return rspBO;
        }
        // When the service returns no entries, paymentName stays unset rather than an empty list,
        // and the response still reports success.
        if (!ObjectUtil.isEmpty(crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS())) {
            // Each configured entry adds its payment name in the service's order, and duplicate
            // names are kept.
            List<String> paymentBehalfList = crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS().stream().map(CfcPaymentBehalfBO::getPaymentName).collect(Collectors.toList());
            rspBO.setPaymentName(paymentBehalfList);
        }
        // 映射到结果
        if (checkResult <= 0) {
            // A count of 0 or below means no bound card, while a count of 2, for example, takes
            // the else branch and sets true.
            rspBO.setBindBankCard(false);
        } else {
            rspBO.setBindBankCard(true);
        }
        return rspBO;
    }
}
