/*
 * Fills in the payee sub-account number and name on bank check file items by matching the clearing
 * account's incoming bank transactions against intelligent payment detail rows. Credit ("C")
 * entries from the main account's transaction detail for the requested date range are indexed by
 * journal number, debit/credit flag, abstract code and counterparty account. Payment detail rows
 * for those journal numbers are looked up, rebuilt into the same key and, on a match, turned into
 * item updates. The database is updated in a batch first, and then the same bank check ids go to
 * bankCheckItemSyncEs. Every path that completes returns code 0000.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPrimaryAcctDetialQueryService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctDetialQueryReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPrimaryAcctDetialQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPrimaryAccountTransactionDetailBO;
import com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityRspBO;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscIntelligentPaymentDetailsMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 清分台账编码转账状态更新定时任务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferUpdateAbilityService")
public class FscAutoSmartAccountTransferUpdateAbilityServiceImpl implements FscAutoSmartAccountTransferUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSmartAccountTransferUpdateAbilityServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscIntelligentPaymentDetailsMapper fscIntelligentPaymentDetailsMapper;
    @Autowired
    private FscBToBPingAnBankPrimaryAcctDetialQueryService fscBToBPingAnBankPrimaryAcctDetialQueryService;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;
    //获取清分账号 运营账号
    @Value("${opertionSmartAccountNo:15467777777705}")
    private String opertionSmartAccountNo;

    @PostMapping("autoSmartAccountTransferUpdate")
    public FscAutoSmartAccountTransferUpdateAbilityRspBO autoSmartAccountTransferUpdate(@RequestBody FscAutoSmartAccountTransferUpdateAbilityReqBO reqBO) {
        FscAutoSmartAccountTransferUpdateAbilityRspBO rspBO = new FscAutoSmartAccountTransferUpdateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("运营-清分台账编码转账状态更新,提现入参:{}", reqBO);
        //获取交易流水
        FscBToBPingAnBankPrimaryAcctDetialQueryReqBO primaryAcctDetialReqBO = new FscBToBPingAnBankPrimaryAcctDetialQueryReqBO();
        primaryAcctDetialReqBO.setAccount(opertionSmartAccountNo);
        // The date range is passed through unchanged from the request.
        primaryAcctDetialReqBO.setStartDate(reqBO.getStartDate());
        primaryAcctDetialReqBO.setEndDate(reqBO.getEndDate());
        primaryAcctDetialReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBToBPingAnBankPrimaryAcctDetialQueryRspBO primaryRspBOList = fscBToBPingAnBankPrimaryAcctDetialQueryService.primaryAcctDetialQuery(primaryAcctDetialReqBO);
        // The transaction query counts only when it returns "0000" and a non-empty detail list;
        // otherwise the run returns success without changes.
        if ("0000".equals(primaryRspBOList.getRespCode()) && !ObjectUtil.isEmpty(primaryRspBOList.getFscPrimaryDetailBOList())) {
            List<String> hostTraceList = new ArrayList<>();
            //以主机流水+借贷标志+摘要编码+交易对方账户为key；收付子账号，收付子账号名称为value的键值对集合
            Map<String, String> serqMap = new HashMap<>();
            Map<String, String> serqNameMap = new HashMap<>();
            for (FscPrimaryAccountTransactionDetailBO traDetailBO : primaryRspBOList.getFscPrimaryDetailBOList()) {
                //只取收款方，借贷标志：C-收款
                if ("C".equals(traDetailBO.getDCFlag())) {
                    // The same journal number can be added more than once; the list only narrows
                    // the payment detail query.
                    hostTraceList.add(traDetailBO.getJournalNo());
                    serqMap.put(traDetailBO.getJournalNo() + "_" + traDetailBO.getDCFlag() + "_" + traDetailBO.getAbstractCode() + "_" + traDetailBO.getOppAccountNo(), traDetailBO.getSubAccount());
                    serqNameMap.put(traDetailBO.getJournalNo() + "_" + traDetailBO.getDCFlag() + "_" + traDetailBO.getAbstractCode() + "_" + traDetailBO.getOppAccountNo(), traDetailBO.getSubAccoutName());
                }
            }
            // With no credit entries there is nothing to match, so the run returns before querying
            // payment details.
            if (ObjectUtil.isEmpty(hostTraceList)) {
                return rspBO;
            }
            //查询智能擦账明细表 传入银行流水
            FscIntelligentPaymentDetailsPO fscIntelligentPaymentDetailsPO = new FscIntelligentPaymentDetailsPO();
            fscIntelligentPaymentDetailsPO.setInAcctNo(opertionSmartAccountNo);
            fscIntelligentPaymentDetailsPO.setDcFlag("C");
            // Payment details are limited to credits into the clearing account whose host trace is
            // one of the collected journal numbers.
            fscIntelligentPaymentDetailsPO.setHostTraceList(hostTraceList);
            fscIntelligentPaymentDetailsPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscIntelligentPaymentDetailsPO> IntelligentPOList = fscIntelligentPaymentDetailsMapper.getList(fscIntelligentPaymentDetailsPO);
            if (ObjectUtil.isEmpty(IntelligentPOList)) {
                return rspBO;
            }
            List<FscBankCheckFileItemPO> bankItemList = new ArrayList<>();
            List<Long> bankCheckIdList = new ArrayList<>();
            for (FscIntelligentPaymentDetailsPO intelliPO : IntelligentPOList) {
                //从Map集合里取收付子账户
                String mapKey = intelliPO.getHostTrace() + "_" + intelliPO.getDcFlag() + "_" + intelliPO.getAbstractStr() + "_" + intelliPO.getOutAcctNo();
                String subAccountNo = serqMap.get(mapKey);
                //为空跳过，不进行更新
                if (ObjectUtil.isNotEmpty(subAccountNo) && ObjectUtil.isNotEmpty(intelliPO.getBankCheckId())) {
                    //将收付子账号信息更新到银行对账明细
                    FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                    fscBankCheckFileItemPO.setBankCheckId(intelliPO.getBankCheckId());
                    fscBankCheckFileItemPO.setPayeeSubAccountNo(subAccountNo);
                    // The name comes from the parallel map under the same key and can be null even
                    // when the number is present.
                    fscBankCheckFileItemPO.setPayeeSubAccountName(serqNameMap.get(mapKey));
                    fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
                    bankItemList.add(fscBankCheckFileItemPO);
                    // Both lists grow together, so the ids sent for sync are exactly the items
                    // updated.
                    bankCheckIdList.add(intelliPO.getBankCheckId());
                }
            }
            if (ObjectUtil.isNotEmpty(bankItemList)) {
                //修改银行对账明细数据（根据id批量更新子账户编码）
                fscBankCheckFileItemMapper.updateBatchPayeeSubAccount(bankItemList);
            }
            if (ObjectUtil.isNotEmpty(bankCheckIdList)) {
                //根据以上修改的对账文件明细id更新ES中子账号编码
                FscBankCheckItemSyncEsAtomReqBO fscBankCheckItemSyncEsAtomReqBO = new FscBankCheckItemSyncEsAtomReqBO();
                // This sync call runs after the database update, for the same ids.
                fscBankCheckItemSyncEsAtomReqBO.setBankCheckIdList(bankCheckIdList);
                fscBankCheckItemSyncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(fscBankCheckItemSyncEsAtomReqBO);
            }
            return rspBO;
        }
        // Success is also returned when the transaction query fails or finds nothing.
        return rspBO;
    }
}
