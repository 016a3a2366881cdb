/*
 * Handles a balance withdrawal request as a REST endpoint. It turns the legacy single-account
 * fields into a one-entry list when no list is given, then validates every entry and the caller's
 * account type. Each entry goes to one of two business services, chosen by its account type. For
 * operator, non-task requests that name bank check items, it also enforces a configured item limit
 * and updates the item status. Bank check items touched by each step are pushed to ES. Results are
 * collected into one response list.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.nacos.common.utils.CollectionUtils;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComBalanceWithdrawalAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComBalanceWithdrawalAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceWithdrawalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceWithdrawalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceWithdrawalAbilityRspListBO;
import com.zenronix.fsc.common.busi.api.FscComBalanceWithdrawalBusiService;
import com.zenronix.fsc.common.busi.api.FscComIntBalanceWithdrawalBusiService;
import com.zenronix.fsc.common.busi.api.FscUpdateBankCheckFileItemStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceWithdrawalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComIntBalanceWithdrawalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateBankCheckFileItemStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateBankCheckFileItemStatusBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceWithdrawalAbilityService")
public class FscComBalanceWithdrawalAbilityServiceImpl implements FscComBalanceWithdrawalAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComBalanceWithdrawalAbilityServiceImpl.class);
    @Autowired
    private FscComBalanceWithdrawalBusiService fscComBalanceWithdrawalBusiService;
    @Autowired
    private FscComIntBalanceWithdrawalBusiService fscComIntBalanceWithdrawalBusiService;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscUpdateBankCheckFileItemStatusBusiService fscUpdateBankCheckFileItemStatusBusiService;

    /**
     * Read from enabled.pingAn.account; Spring uses true when the property is absent.
     */
    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    /**
     * 余额提现接口
     */
    @Override
    @PostMapping("balanceWithdrawal")
    public FscComBalanceWithdrawalAbilityRspBO balanceWithdrawal(@RequestBody FscComBalanceWithdrawalAbilityReqBO reqBO) {
        FscComBalanceWithdrawalAbilityRspBO rspBO = new FscComBalanceWithdrawalAbilityRspBO();
        List<FscComBalanceWithdrawalAbilityRspListBO> withdrawalListBO = new ArrayList<>();
        log.debug("发起请求消息为:{}", reqBO);
        // With no entry list, the top-level fields become one entry of account type "1", and reqBO
        // is changed in place. Ids are copied only when allWithdrawal is not 1, so a whole-balance
        // withdrawal carries none.
        if (ObjectUtil.isEmpty(reqBO.getWithdrawalBOList())) {
            //原有参数的处理
            List<FscComBalanceWithdrawalAbilityBO> withdrawalBOList = new ArrayList<>();
            FscComBalanceWithdrawalAbilityBO fscComBalanceWithdrawalAbilityBO = new FscComBalanceWithdrawalAbilityBO();
            fscComBalanceWithdrawalAbilityBO.setAccountNo(reqBO.getAccountNo());
            fscComBalanceWithdrawalAbilityBO.setUseAmount(reqBO.getUseAmount());
            fscComBalanceWithdrawalAbilityBO.setAllWithdrawal(reqBO.getAllWithdrawal());
            if (ObjectUtil.isEmpty(reqBO.getAllWithdrawal()) || 1 != reqBO.getAllWithdrawal()) {
                fscComBalanceWithdrawalAbilityBO.setBankCheckIds(reqBO.getBankCheckIds());
            }
            fscComBalanceWithdrawalAbilityBO.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo());
            fscComBalanceWithdrawalAbilityBO.setAccountNoType("1");
            withdrawalBOList.add(fscComBalanceWithdrawalAbilityBO);
            reqBO.setWithdrawalBOList(withdrawalBOList);
        }

        if (CollectionUtils.isEmpty(reqBO.getWithdrawalBOList())) {
            throw new FscBusinessException("198888", "请提供提现账号及其他信息");
        }
        // orgId is checked once for the whole request, before any entry is looked at.
        if (reqBO.getOrgId() == null) {
            throw new FscBusinessException("198888", "获取orgId失败");
        }
        for (FscComBalanceWithdrawalAbilityBO fscComBalanceWithdrawalAbilityBO : reqBO.getWithdrawalBOList()) {
            if (ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getAccountNo())) {
                throw new FscBusinessException("198888", "请提供提现账号");
            }
            if (null == fscComBalanceWithdrawalAbilityBO.getUseAmount()) {
                throw new FscBusinessException("198888", "请输入提现金额");
            }
            // Zero passes and only negative amounts fail, so 0 is accepted and -0.01 is rejected.
            if (fscComBalanceWithdrawalAbilityBO.getUseAmount().compareTo(new BigDecimal("0")) < 0) {
                throw new FscBusinessException("198888", "请输入有效的提现金额");
            }
            // allWithdrawal 0 means chosen items, so ids are required; a null allWithdrawal skips
            // this check.
            if (null != fscComBalanceWithdrawalAbilityBO.getAllWithdrawal()
                    && 0 == fscComBalanceWithdrawalAbilityBO.getAllWithdrawal()
                    && CollectionUtils.isEmpty(fscComBalanceWithdrawalAbilityBO.getBankCheckIds())) {
                throw new FscBusinessException("198888", "请选择提现数据");
            }
            if (ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getAccountNoType())) {
                throw new FscBusinessException("198888", "请提供提现账号类型");
            }
        }
        // The account type is checked only after all entries pass, so an entry error is reported
        // before a type error.
        String isprofess = reqBO.getIsprofess();
        log.debug("该账户类型为:{}", isprofess);
        //判断是否为运营方、供应商使用。2供应商，0运营方
        if (!"2".equals(isprofess) && !"0".equals(isprofess)) {
            throw new FscBusinessException("198888", "账户类型不为供应商、运营方,不能进行提现");
        }
        // Entries run in list order and the first exception stops the loop. Entries before it have
        // already made their service, status and ES calls.
        for (FscComBalanceWithdrawalAbilityBO fscComBalanceWithdrawalAbilityBO : reqBO.getWithdrawalBOList()) {
            // The item limit applies only to operator ("0") requests that are not tasks and carry
            // ids; supplier and task requests skip it.
            if ("0".equals(isprofess) && !reqBO.getIsTask() && !ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getBankCheckIds())) {
                CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
                cfcUniteParamQryListPageAbilityReqBO.setGroupCode("AUTO_FUND_WITHDRAWAL");
                CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
                log.info("获取运营提现数量配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
                if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
                    log.info("YY0014未配置");
                }
                // Only the first row of the AUTO_FUND_WITHDRAWAL group is read, and its maximum is
                // enforced only while isDel is "0". With maximum 50, 60 ids fail and 50 pass,
                // since the test is strictly greater.
                int maxNum = Integer.parseInt(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("maximum").toString());
                if (((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("isDel").toString().equals("0")) {
                    if (maxNum < fscComBalanceWithdrawalAbilityBO.getBankCheckIds().size()) {
                        throw new ZTBusinessException("当前选中提现的银行对账信息行数为" + fscComBalanceWithdrawalAbilityBO.getBankCheckIds().size() + "，超过系统设置的最大提现笔数" + maxNum + "。\n\n请修改后，再进行提现操作。");
                    }
                }
            }
            // The response entry echoes the request's ids, not those the service returns. The
            // payee is set only when recvSubLedgerAcctNo is non-empty.
            FscComBalanceWithdrawalAbilityRspListBO withdrawalAbilityRspListBO = new FscComBalanceWithdrawalAbilityRspListBO();
            withdrawalAbilityRspListBO.setBankCheckIds(fscComBalanceWithdrawalAbilityBO.getBankCheckIds());
            if (!ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getRecvSubLedgerAcctNo())) {
                withdrawalAbilityRspListBO.setPayeeAccountNo(fscComBalanceWithdrawalAbilityBO.getRecvSubLedgerAcctNo().toString());
            }

            // Type "1" uses the balance withdrawal service and "2" the Int one. Any other type
            // calls neither and still adds an entry with no frontSeqNo.
            if ("1".equals(fscComBalanceWithdrawalAbilityBO.getAccountNoType())) {
                // Round-tripping the whole request through JSON copies every field of matching
                // name into the busi request, with nulls written out. The entry's own values then
                // override the request-level ones.
                String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
                FscComBalanceWithdrawalBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComBalanceWithdrawalBusiReqBO.class);
                busiReqBO.setAccountNo(fscComBalanceWithdrawalAbilityBO.getAccountNo());
                // The entry's allWithdrawal wins; when it is empty, the request's flag is used. A
                // flag of 1 sends null ids, meaning the whole balance, otherwise the entry's ids
                // are sent. For example, entry null and request 1 give null ids.
                if (ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getAllWithdrawal())
                        ? (!ObjectUtil.isEmpty(reqBO.getAllWithdrawal()) && 1 == reqBO.getAllWithdrawal())
                        : 1 == fscComBalanceWithdrawalAbilityBO.getAllWithdrawal()) {
                    busiReqBO.setBankCheckIds(null);
                } else {
                    busiReqBO.setBankCheckIds(fscComBalanceWithdrawalAbilityBO.getBankCheckIds());
                }
                busiReqBO.setUseAmount(fscComBalanceWithdrawalAbilityBO.getUseAmount());
                // This service takes the sub-ledger account as a String, while the type "2" path
                // passes it unconverted.
                busiReqBO.setRecvSubLedgerAcctNo(null == fscComBalanceWithdrawalAbilityBO.getRecvSubLedgerAcctNo() ? null : String.valueOf(fscComBalanceWithdrawalAbilityBO.getRecvSubLedgerAcctNo()));
                FscComBalanceWithdrawalBusiRspBO busiRspBO = fscComBalanceWithdrawalBusiService.balanceWithdrawal(busiReqBO);

                // Any code but "0000" aborts with the service's own code and text. On success, the
                // ids the service returns are synced to ES under the request's sysTenantId.
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
                }
                //处理ES
                syncEs(reqBO, busiRspBO.getBankCheckIds());
                withdrawalAbilityRspListBO.setFrontSeqNo(busiRspBO.getFrontSeqNo());
            }
            if ("2".equals(fscComBalanceWithdrawalAbilityBO.getAccountNoType())) {
                String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
                FscComIntBalanceWithdrawalBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComIntBalanceWithdrawalBusiReqBO.class);
                busiReqBO.setAccountNo(fscComBalanceWithdrawalAbilityBO.getAccountNo());
                if (ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getAllWithdrawal())
                        ? (!ObjectUtil.isEmpty(reqBO.getAllWithdrawal()) && 1 == reqBO.getAllWithdrawal())
                        : 1 == fscComBalanceWithdrawalAbilityBO.getAllWithdrawal()) {
                    busiReqBO.setBankCheckIds(null);
                } else {
                    busiReqBO.setBankCheckIds(fscComBalanceWithdrawalAbilityBO.getBankCheckIds());
                }
                busiReqBO.setUseAmount(fscComBalanceWithdrawalAbilityBO.getUseAmount());
                busiReqBO.setRecvSubLedgerAcctNo(fscComBalanceWithdrawalAbilityBO.getRecvSubLedgerAcctNo());
                FscComBalanceWithdrawalBusiRspBO busiRspBO = fscComIntBalanceWithdrawalBusiService.balanceWithdrawal(busiReqBO);

                // After success, this path syncs ES per item's source tenant instead of the
                // request tenant.
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
                }
                //处理ES
                syncEsSysTenant(busiRspBO);
                withdrawalAbilityRspListBO.setFrontSeqNo(busiRspBO.getFrontSeqNo());
            }

            // The condition matches the limit check. It runs after the withdrawal call, so item
            // status changes only once the withdrawal has succeeded.
            if ("0".equals(isprofess) && !reqBO.getIsTask() && !ObjectUtil.isEmpty(fscComBalanceWithdrawalAbilityBO.getBankCheckIds())) {
                //更新银行对账文件状态
                FscUpdateBankCheckFileItemStatusBusiReqBO fscUpdateBankCheckFileItemStatusBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUpdateBankCheckFileItemStatusBusiReqBO.class);
                fscUpdateBankCheckFileItemStatusBusiReqBO.setBankCheckIds(fscComBalanceWithdrawalAbilityBO.getBankCheckIds());
                log.info("更新银行对账文件状态入参:{}", fscUpdateBankCheckFileItemStatusBusiReqBO);
                FscUpdateBankCheckFileItemStatusBusiRspBO fscUpdateBankCheckFileItemStatusBusiRspBO = fscUpdateBankCheckFileItemStatusBusiService.updateBankCheckFileItemStatus(fscUpdateBankCheckFileItemStatusBusiReqBO);
                log.info("更新银行对账文件状态出参:{}", fscUpdateBankCheckFileItemStatusBusiRspBO);
                // The number of updated rows must equal the id count. With 5 ids and 4 rows
                // updated, an exception is thrown and the ES sync for these ids is skipped.
                if (!fscUpdateBankCheckFileItemStatusBusiRspBO.getResultNum().equals(fscComBalanceWithdrawalAbilityBO.getBankCheckIds().size())) {
                    throw new ZTBusinessException("更新银行对账文件状态错误");
                }
                //处理ES
                syncEs(reqBO, fscComBalanceWithdrawalAbilityBO.getBankCheckIds());
            }
            withdrawalListBO.add(withdrawalAbilityRspListBO);
        }
        // "0000" is returned only when every entry finished without an exception.
        rspBO.setWithdrawalListBO(withdrawalListBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sends all given ids in one sync call tagged with the request's sysTenantId.
     */
    private void syncEs(FscComBalanceWithdrawalAbilityReqBO reqBO, List<Long> bankCheckIdS) {
        FscBankCheckItemSyncEsAtomReqBO syncEsReqBO = new FscBankCheckItemSyncEsAtomReqBO();
        syncEsReqBO.setSysTenantId(reqBO.getSysTenantId());
        syncEsReqBO.setBankCheckIdList(bankCheckIdS);
        fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsReqBO);
    }

    /**
     * Groups returned items by source tenant and makes one sync call per tenant. Items of tenants
     * A, A and B give two calls, one with two ids and one with one. An empty or null list makes no
     * call.
     */
    private void syncEsSysTenant(FscComBalanceWithdrawalBusiRspBO busiRspBO) {
        if (ObjectUtil.isNotEmpty(busiRspBO.getBalanceBOList())) {
            Map<Long, List<FscComBalanceWithdrawalBO>> balanceBOMap = busiRspBO.getBalanceBOList().stream().collect(Collectors.groupingBy(FscComBalanceWithdrawalBO::getSourceSysTenantId));
            balanceBOMap.forEach((sourceSysTenantId, balanceList) -> {
                FscBankCheckItemSyncEsAtomReqBO syncEsReqBO = new FscBankCheckItemSyncEsAtomReqBO();
                syncEsReqBO.setSysTenantId(sourceSysTenantId);
                syncEsReqBO.setBankCheckIdList(balanceList.stream().map(FscComBalanceWithdrawalBO::getBankCheckId).collect(Collectors.toList()));
                fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsReqBO);
            });
        }
    }
}
