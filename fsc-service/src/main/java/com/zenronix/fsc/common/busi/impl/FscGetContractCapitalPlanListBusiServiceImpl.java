/*
 * Refreshes locally stored contract capital plans from the remote unified payment settlement
 * service and returns the refreshed rows. The method first validates the request and gets a
 * settlement token for the agent account. It then fetches plan rows in one of two ways: a single
 * remote query built from the request and the agent's organisation, or one remote query per
 * distinct stored plan when plan ids are given. Each returned row is checked by vali and matched
 * to stored records by line ID and header ID. Matched rows are updated, the rest are inserted with
 * new ids, and all written rows are returned.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanBo;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetContractCapitalPlanService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.busi.api.FscGetContractCapitalPlanListBusiService;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscGetContractCapitalPlanListBusiServiceImpl implements FscGetContractCapitalPlanListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscGetContractCapitalPlanListBusiServiceImpl.class);
    // 日志中不输出token
    private static final SimplePropertyPreFilter SECRET_FILTER = new SimplePropertyPreFilter();

    static {
        // The token is read from the response's data field and sent as the request's token field,
        // so both names are dropped from the JSON that is logged.
        SECRET_FILTER.getExcludes().addAll(Arrays.asList("token", "data"));
    }

    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscGetContractCapitalPlanService fscGetContractCapitalPlanService;

    @Override
    public FscGetContractCapitalPlanListAbilityRspBO getContractCapitalPlanList(FscGetContractCapitalPlanListAbilityReqBO reqBO) {
        FscGetContractCapitalPlanListAbilityRspBO rspBO = new FscGetContractCapitalPlanListAbilityRspBO();
        // The agent account is required on both paths, since the token is always requested for it.
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new BusinessException("8888", "erp用户名称不能为空");
        }
        // Contract numbers, period and pay type are only required when no plan ids are given,
        // because the id path reads those values from the stored plans.
        if (CollectionUtils.isEmpty(reqBO.getContractCapitalPlanIds())) {
            if (CollectionUtils.isEmpty(reqBO.getContractNum())) {
                throw new BusinessException("8888", "合同编码不能为空");
            }
            if (StringUtils.isEmpty(reqBO.getPeriod())) {
                throw new BusinessException("8888", "期间不能为空");
            }
            if (reqBO.getCapitalPayType() == null) {
                throw new BusinessException("8888", "获取资金计划类型不能为空");
            }
        }
        PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        pebExtUnifySettleTokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
        log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
        PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
        log.info("调用订单中心获取token出参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityRspBO, SECRET_FILTER));
        if (pebExtUnifySettleTokenQryAbilityRspBO == null || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
            throw new BusinessException("8888", "获取token失败");
        }
        FscGetContractCapitalPlanRspBO planRspBO = new FscGetContractCapitalPlanRspBO();
        // Maps "lineId|headerId" to the pay type of the stored plan whose query returned that row.
        // It is filled only on the id path, so new rows on the other path fall back to the
        // request's pay type.
        Map<String, Integer> rowPayTypes = new HashMap<>();
        // 直接传入查询资金计划请求参数
        if (CollectionUtils.isEmpty(reqBO.getContractCapitalPlanIds())) {
            PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
            settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            settlePersonQryAbilityReqBO.setUSER_NAME(reqBO.getAgentAccount());
            log.info("调用订单中心获取统一结算人员信息入参:" + JSONObject.toJSONString(settlePersonQryAbilityReqBO, SECRET_FILTER));
            PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
            log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO, SECRET_FILTER));
            // A code other than "0000" aborts the call and passes on the service's own description
            // as the error message.
            if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                throw new BusinessException("8888", "未查询到统一结算人员信息");
            }
            // Only the first person row is used, and its sub-organisation ID becomes the orgId of
            // the plan query.
            if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
            }
            FscGetContractCapitalPlanReqBO fscGetContractCapitalPlanReqBO = new FscGetContractCapitalPlanReqBO();
            fscGetContractCapitalPlanReqBO.setContractNum(reqBO.getContractNum());
            fscGetContractCapitalPlanReqBO.setOrgId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
            fscGetContractCapitalPlanReqBO.setPeriod(reqBO.getPeriod());
            fscGetContractCapitalPlanReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            fscGetContractCapitalPlanReqBO.setCapitalPayType(reqBO.getCapitalPayType());
            fscGetContractCapitalPlanReqBO.setPageNo(reqBO.getPageNo());
            fscGetContractCapitalPlanReqBO.setPageSize(reqBO.getPageSize());
            // planRspBO is replaced by the remote response, whose code and rows are checked after
            // the branch.
            planRspBO = fscGetContractCapitalPlanService.GetContractCapitalPlan(fscGetContractCapitalPlanReqBO);
        } else {
            // 从数据库中获取
            FscContractCapitalPlanPo contractCapitalPlanQryPo = new FscContractCapitalPlanPo();
            contractCapitalPlanQryPo.setIds(reqBO.getContractCapitalPlanIds());
            List<FscContractCapitalPlanPo> contractCapitalPlanPos = fscContractCapitalPlanMapper.getList(contractCapitalPlanQryPo);
            if (CollectionUtils.isEmpty(contractCapitalPlanPos)) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }
            // Stored plans that share contract number, org, period and pay type need only one
            // remote query. For example, two ids with the same four values lead to a single call,
            // and the second is skipped.
            Set<String> queriedPlans = new HashSet<>();
            for (FscContractCapitalPlanPo po : contractCapitalPlanPos) {
                if (!queriedPlans.add(po.getContractNum() + "|" + po.getOrgId() + "|" + po.getPeriod() + "|" + po.getCapitalPayType())) {
                    continue;
                }
                FscGetContractCapitalPlanReqBO fscGetContractCapitalPlanReqBO = new FscGetContractCapitalPlanReqBO();
                fscGetContractCapitalPlanReqBO.setContractNum(Arrays.asList(po.getContractNum()));
                fscGetContractCapitalPlanReqBO.setOrgId(po.getOrgId());
                fscGetContractCapitalPlanReqBO.setPeriod(po.getPeriod());
                fscGetContractCapitalPlanReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                fscGetContractCapitalPlanReqBO.setCapitalPayType(po.getCapitalPayType());
                FscGetContractCapitalPlanRspBO fscGetContractCapitalPlanRspBO = fscGetContractCapitalPlanService.GetContractCapitalPlan(fscGetContractCapitalPlanReqBO);
                // One failed query aborts the whole request, even when earlier queries in this
                // loop succeeded.
                if (!"0000".equals(fscGetContractCapitalPlanRspBO.getRespCode())) {
                    throw new BusinessException("8888", fscGetContractCapitalPlanRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(fscGetContractCapitalPlanRspBO.getRows())) {
                    continue;
                }
                for (FscGetContractCapitalPlanBo row : fscGetContractCapitalPlanRspBO.getRows()) {
                    // If two stored plans return the same line and header, the plan processed
                    // later sets that row's pay type.
                    rowPayTypes.put(row.getLineId() + "|" + row.getHeaderId(), po.getCapitalPayType());
                }
                // The first non-empty result list becomes the accumulator, and later results are
                // appended to it.
                if (CollectionUtils.isEmpty(planRspBO.getRows())) {
                    planRspBO.setRows(fscGetContractCapitalPlanRspBO.getRows());
                } else {
                    planRspBO.getRows().addAll(fscGetContractCapitalPlanRspBO.getRows());
                }
            }
            // Only the rows and the success code are set on this path, so the totals copied into
            // the response later are whatever the fresh planRspBO holds by default.
            planRspBO.setRespCode("0000");
        }
        if (!"0000".equals(planRspBO.getRespCode())) {
            throw new BusinessException("8888", planRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(planRspBO.getRows())) {
            // With no rows, a new response object is returned with no rows and no response code
            // set, and nothing is written.
            return new FscGetContractCapitalPlanListAbilityRspBO();
        }
        for (FscGetContractCapitalPlanBo planBo : planRspBO.getRows()) {
            vali(planBo);
        }
        // A JSON round trip copies the remote rows into persistence objects by matching property
        // names.
        List<FscContractCapitalPlanPo> fscContractCapitalPlanPos = JSONObject.parseArray(JSONObject.toJSONString(planRspBO.getRows()), FscContractCapitalPlanPo.class);
        List<FscContractCapitalPlanPo> listByContractList = fscContractCapitalPlanMapper.getListByContractList(fscContractCapitalPlanPos);
        List<FscContractCapitalPlanPo> insertList = new ArrayList<>();
        List<FscContractCapitalPlanPo> updateList = new ArrayList<>();
        // 按行ID和头ID匹配已有记录，匹配到的更新，其余新增
        if (!CollectionUtils.isEmpty(listByContractList)) {
            // Each converted row is compared against every stored record. The first record with
            // equal lineId and headerId lends its id, and the row becomes an update.
            for (FscContractCapitalPlanPo po : fscContractCapitalPlanPos) {
                boolean b = true;
                for (FscContractCapitalPlanPo hasPo : listByContractList) {
                    if (hasPo.getLineId().equals(po.getLineId()) && hasPo.getHeaderId().equals(po.getHeaderId())) {
                        // Taking the stored id makes the batch update target that existing record
                        // instead of creating a duplicate.
                        po.setId(hasPo.getId());
                        b = false;
                        break;
                    }
                }
                if (b) {
                    insertList.add(po);
                } else {
                    updateList.add(po);
                }
            }
        } else {
            // When no stored records match, every converted row is inserted.
            insertList = fscContractCapitalPlanPos;
        }
        if (!CollectionUtils.isEmpty(insertList)) {
            for (FscContractCapitalPlanPo po : insertList) {
                // Each new row gets its id from the Sequence generator just before the batch
                // insert.
                po.setId(Sequence.getInstance().nextId());
                // New rows take their pay type from the stored plan they were queried for, else from
                // the request: 1 stays 1, and any other value is stored as 2.
                if (Integer.valueOf(1).equals(rowPayTypes.getOrDefault(po.getLineId() + "|" + po.getHeaderId(), reqBO.getCapitalPayType()))) {
                    po.setCapitalPayType(1);
                } else {
                    po.setCapitalPayType(2);
                }
            }
            int i = fscContractCapitalPlanMapper.insertBatch(insertList);
            // Any positive affected count is accepted, so a partial batch is not detected here.
            if (i < 1) {
                throw new BusinessException("8888", "新增资金计划异常");
            }
        }
        if (!CollectionUtils.isEmpty(updateList)) {
            int i = fscContractCapitalPlanMapper.updateBatch(updateList);
            if (i < 1) {
                throw new BusinessException("8888", "修改资金计划异常");
            }
        }
        // The response lists the inserted rows first, then the updated rows, not the remote
        // service's order. On the insert-all path this list is the converted rows themselves.
        insertList.addAll(updateList);
        rspBO.setRows(JSONObject.parseArray(JSONObject.toJSONString(insertList), FscGetContractCapitalPlanListBo.class));
        // Totals come from the remote response, while pageNo is echoed from the request.
        rspBO.setRecordsTotal(planRspBO.getRecordsTotal());
        rspBO.setTotal(planRspBO.getTotal());
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects a remote row if any field needed for storage or matching is null or empty, checking
     * in a fixed order and throwing at the first missing one. It runs on every row before the
     * database is touched.
     */
    private void vali(FscGetContractCapitalPlanBo planBo) {
        if (StringUtils.isEmpty(planBo.getPeriod())) {
            throw new BusinessException("8888", "统一支付结算返回数据期间为空");
        }
        if (planBo.getItemId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目ID为空");
        }
        if (StringUtils.isEmpty(planBo.getItemName())) {
            throw new BusinessException("8888", "统一支付结算返回数据资金项目名称为空");
        }
        if (planBo.getAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据余额为空");
        }
        if (planBo.getOccAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据占用金额为空");
        }
        if (planBo.getOrgId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据机构ID为空");
        }
        if (StringUtils.isEmpty(planBo.getOrgName())) {
            throw new BusinessException("8888", "统一支付结算返回数据机构名为空");
        }
        if (planBo.getContractId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据合同ID为空");
        }
        if (planBo.getExeAmount() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据执行金额为空");
        }
        // A non-null lineId and headerId also keep the match loop's equals calls on the returned
        // rows from hitting a null.
        if (planBo.getLineId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金计划行ID为空");
        }
        if (planBo.getHeaderId() == null) {
            throw new BusinessException("8888", "统一支付结算返回数据资金计划头ID为空");
        }
        if (StringUtils.isEmpty(planBo.getTabType())) {
            throw new BusinessException("8888", "统一支付结算返回数据表类型为空");
        }
    }
}
