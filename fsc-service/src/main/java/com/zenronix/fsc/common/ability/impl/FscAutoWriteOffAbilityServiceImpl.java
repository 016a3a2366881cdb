/*
 * Writes off unpaid payment orders automatically, using the tenant's enabled overdue-payment
 * rules. The endpoint loads the rules and splits them into legal-entity, second-level-organization
 * and group sets. It hands each rule to writeOff in that order. writeOff queries the matching
 * to-pay orders and buckets them by payer and organization. It sends each bucket, with the rule's
 * overdue-day limit, to the write-off business service and pushes any resulting bank check items
 * to the ES sync service.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CfcQryOverduePaymentRuleAbilityService;
import com.zenronix.cfc.ability.api.CfcQrynableOverduePaymentRuleListAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableOverduePaymentRuleListAbilityRspBO;
import com.zenronix.cfc.ability.bo.OverduePaymentRuleBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscAutoWriteOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAutoWriteOffAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoWriteOffAbilityServiceRspBO;
import com.zenronix.fsc.common.busi.api.FscAutoWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoWriteOffAbilityService")
public class FscAutoWriteOffAbilityServiceImpl implements FscAutoWriteOffAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscAutoWriteOffAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CfcQryOverduePaymentRuleAbilityService cfcQryOverduePaymentRuleAbilityService;

    @Value("${secondOrgId.xh}")
    private Long SECONDORGID_XH;

    @Autowired
    private FscAutoWriteOffBusiService fscAutoWriteOffBusiService;
    @Autowired
    private CfcQrynableOverduePaymentRuleListAbilityService cfcQrynableOverduePaymentRuleListAbilityService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;


    /**
     * Payer ids already covered by a legal-entity rule in the current run. autoWriteOff replaces
     * this set with an empty one at the start of each call, and the method is synchronized so two
     * runs never share or clear it mid-way.
     */
    private Set<Long> notPurNoList = new HashSet<>();

    /**
     * Always returns an empty response, so the result of each write-off shows only in the logs.
     * Legal-entity rules must run before second-level-organization rules, because the organization
     * queries exclude the payers the legal pass has recorded.
     */
    @PostMapping("autoWriteOff")
    public synchronized FscAutoWriteOffAbilityServiceRspBO autoWriteOff(@RequestBody FscAutoWriteOffAbilityServiceReqBO reqBO) {
        // 1、 首先根据法人逐条进行查询，配置了法人配置，则需将 法人记录起来，避免将法人查出来之后再进行校验 应查询出配置的自动核销法人,及二级组织配置
        // 2、 逐条根据二级组织查询对应的订单，满足条件校验逾期;进行核销
        // 3、查询集团的配置，根据集团配置查询满足条件的订单进行核销
        notPurNoList = new HashSet<>();
        //查询启用的逾期付款规则配置
        CfcQryEnableOverduePaymentRuleListAbilityReqBO ruleListAbilityReqBO = new CfcQryEnableOverduePaymentRuleListAbilityReqBO();
        ruleListAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcQryEnableOverduePaymentRuleListAbilityRspBO cfcQryEnableOverduePaymentRuleListAbilityRspBO = cfcQrynableOverduePaymentRuleListAbilityService.qrynableOverduePaymentRuleList(ruleListAbilityReqBO);

        log.info("配置查询出参：{}", JSON.toJSONString(cfcQryEnableOverduePaymentRuleListAbilityRspBO));
        // A null or empty rule list ends the run without writing anything off.
        if (!ObjectUtil.isEmpty(cfcQryEnableOverduePaymentRuleListAbilityRspBO.getOverduePaymentRuleBOS())) {
            List<OverduePaymentRuleBO> overduePaymentRuleBOList = cfcQryEnableOverduePaymentRuleListAbilityRspBO.getOverduePaymentRuleBOS();
            //分法人 二级组织 集团三类进行处理
            Map<String, List<OverduePaymentRuleBO>> ruleMapList = overduePaymentRuleBOList.stream().collect(Collectors.groupingBy(OverduePaymentRuleBO::getParamAttribute));
            //首先处理法人 及二级组织的数据
            if (!ObjectUtil.isEmpty(ruleMapList.get("2"))) {
                List<OverduePaymentRuleBO> childOverduePaymentRuleList = ruleMapList.get("2");
                // Within paramAttribute "2", relType "2" marks a legal-entity rule and "1" a
                // second-level-organization rule. groupingBy rejects a null key, so each rule
                // needs both attributes set.
                Map<String, List<OverduePaymentRuleBO>> childRuleMapList = childOverduePaymentRuleList.stream().collect(Collectors.groupingBy(OverduePaymentRuleBO::getRelType));
                //法人
                if (!ObjectUtil.isEmpty(childRuleMapList.get("2"))) {
                    List<OverduePaymentRuleBO> childOverduePaymentRuleList1 = childRuleMapList.get("2");
                    for (OverduePaymentRuleBO item : childOverduePaymentRuleList1) {
                        //进行法人订单核销
                        writeOff(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.LEGAL, item, reqBO.getSysTenantId());
                    }
                }
                //二级组织
                if (!ObjectUtil.isEmpty(childRuleMapList.get("1"))) {
                    List<OverduePaymentRuleBO> childOverduePaymentRuleList1 = childRuleMapList.get("1");
                    for (OverduePaymentRuleBO item : childOverduePaymentRuleList1) {
                        //进行二级组织订单核销
                        writeOff(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU, item, reqBO.getSysTenantId());
                    }
                }
            }
            //集团
            if (!ObjectUtil.isEmpty(ruleMapList.get("1"))) {
                // Group rules set neither payer nor organization in writeOff, so their query is
                // not narrowed by the excluded-payer set.
                List<OverduePaymentRuleBO> childOverduePaymentRuleList1 = ruleMapList.get("1");
                for (OverduePaymentRuleBO item : childOverduePaymentRuleList1) {
                    //集团订单核销
                    writeOff(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.ALL, item, reqBO.getSysTenantId());
                }
            }
        }

        return new FscAutoWriteOffAbilityServiceRspBO();

    }

    /**
     * If one bucket fails, writeOff logs it and still processes the next bucket.
     */
    private void writeOff(Integer ruleType, OverduePaymentRuleBO overduePaymentRuleBO, Long sysTenantId) {

        // Status "0" disables the rule; any other value, including null, lets it run.
        if ("0".equals(overduePaymentRuleBO.getStatus())) {
            log.info("自动核销配置未启用");
            return;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderFlow(1);
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.SUCCESS);
        fscOrderPO.setSysTenantId(sysTenantId);
        if (FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU.equals(ruleType)) {
            // relId holds an organization id here and a payer id in the legal branch. A
            // non-numeric relId throws NumberFormatException outside the try below, which aborts
            // the whole run.
            fscOrderPO.setSecondOrgId(Long.parseLong(overduePaymentRuleBO.getRelId()));
            // The excluded payers are copied as they stand now, so only legal-entity rules
            // processed earlier in this run take effect.
            fscOrderPO.setNotPayerIds(new ArrayList<>(notPurNoList));
        } else if (FscConstants.FSC_AUTO_ORDER_RULE_TYPE.LEGAL.equals(ruleType)) {
            fscOrderPO.setPayerId(Long.parseLong(overduePaymentRuleBO.getRelId()));
            notPurNoList.add(Long.parseLong(overduePaymentRuleBO.getRelId()));
        }
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        if (ObjectUtils.isEmpty(fscOrderPOList)) {
            return;
        }
        // Orders with no second-level organization are dropped and never written off by any rule.
        List<FscOrderPO> filterList = fscOrderPOList.stream().filter(o -> !ObjectUtils.isEmpty(o.getSecondOrgId())).collect(Collectors.toList());

        // The key joins payer and organization. For example, payer 100 in organization 7 gives
        // "100-7", and a null payer still forms the key "null-7".
        Map<String, List<FscOrderPO>> fscOrderPOListMap = filterList.stream().collect(Collectors.groupingBy(o -> o.getPayerId() + "-" + o.getSecondOrgId()));
        for (Map.Entry entry : fscOrderPOListMap.entrySet()) {
            // overdueDays is parsed outside the try, so a non-numeric value stops the whole run.
            Integer overdueDay = Integer.parseInt(overduePaymentRuleBO.getOverdueDays());

            List<FscOrderPO> writeOffPayOrderList = (List<FscOrderPO>) entry.getValue();

            FscAutoWriteOffBusiServiceReqBO fscAutoWriteOffBusiServiceReqBO = new FscAutoWriteOffBusiServiceReqBO();
            fscAutoWriteOffBusiServiceReqBO.setFscOrderPOList(writeOffPayOrderList);
            fscAutoWriteOffBusiServiceReqBO.setOverdueDay(overdueDay);
            fscAutoWriteOffBusiServiceReqBO.setSysTenantId(sysTenantId);
            FscAutoWriteOffBusiServiceRspBO fscAutoWriteOffBusiServiceRspBO = null;
            try {
                fscAutoWriteOffBusiServiceRspBO =
                        fscAutoWriteOffBusiService.autoWriteOffOrder(fscAutoWriteOffBusiServiceReqBO);
                // Bank check items are synced only when the write-off returns "0000" together with
                // at least one bank check id.
                if ("0000".equals(fscAutoWriteOffBusiServiceRspBO.getRespCode()) && ObjectUtil.isNotEmpty(fscAutoWriteOffBusiServiceRspBO.getBankCheckIdList())) {
                    FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(fscAutoWriteOffBusiServiceRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                    syncEsAtomReqBO.setSysTenantId(fscAutoWriteOffBusiServiceReqBO.getSysTenantId());
                    fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                }
            } catch (Exception e) {
                // If the write-off call throws, its response stays null and the check below logs a
                // failure. If the sync throws after a successful write-off, nothing is logged as a
                // failure.
                e.printStackTrace();
            }

            if (fscAutoWriteOffBusiServiceRspBO == null || !"0000".equals(fscAutoWriteOffBusiServiceRspBO.getRespCode())) {
                log.info("自动核销失败");
            }
        }


    }

}
