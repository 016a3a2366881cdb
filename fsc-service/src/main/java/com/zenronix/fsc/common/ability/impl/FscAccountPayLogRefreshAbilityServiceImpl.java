/*
 * Exposes two POST endpoints that refresh advance-deposit pay records org by org, one delegating
 * to dealAdvanceRefresh and the other to dealAdvancePayRefresh on the busi service. Both need
 * orgIdWeb or isAll. They refresh the given org first; when isAll is 1 they then refresh every org
 * from getAdvanceOrgIdList, reusing one busi request object. Each returns the last busi response,
 * copied into the ability response type by a JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountPayLogRefreshAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountPayLogRefreshAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayLogRefreshAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountPayLogRefreshBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountPayLogRefreshBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountPayLogRefreshBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayLogRefreshAbilityService")
public class FscAccountPayLogRefreshAbilityServiceImpl implements FscAccountPayLogRefreshAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountPayLogRefreshAbilityServiceImpl.class);

    @Autowired
    private FscAccountPayLogRefreshBusiService fscAccountPayLogRefreshBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    @PostMapping(value = "dealAdvanceRefresh")
    public FscAccountPayLogRefreshAbilityRspBO dealAdvanceRefresh(@RequestBody FscAccountPayLogRefreshAbilityReqBO reqBO) {
        FscAccountPayLogRefreshAbilityRspBO rspBO = new FscAccountPayLogRefreshAbilityRspBO();
        // Only the all-null case is rejected. An isAll other than 1 with no orgIdWeb passes this
        // check, refreshes nothing and returns an empty busi response.
        if (reqBO.getOrgIdWeb() == null && reqBO.getIsAll() == null) {
            throw new FscBusinessException("191000", "[orgIdWeb]和[isAll]不能同时为空");
        }
        FscAccountPayLogRefreshBusiReqBO busiReqBO = new FscAccountPayLogRefreshBusiReqBO();
        FscAccountPayLogRefreshBusiRspBO busiRspBO = new FscAccountPayLogRefreshBusiRspBO();

        // The single org runs before the full loop, so when orgIdWeb is given and isAll is 1, that
        // org can be processed twice if it is also in the list.
        if (reqBO.getOrgIdWeb() != null) {
            busiReqBO.setOrgIdWeb(reqBO.getOrgIdWeb());
            busiRspBO = fscAccountPayLogRefreshBusiService.dealAdvanceRefresh(busiReqBO);
            // Result codes are written at error level for every call.
            log.error("advanceRefreshLog：" + busiRspBO.getRespCode() + "," + busiRspBO.getRespCode());
        }
        // 全量更新支付记录
        if (reqBO.getIsAll() != null && reqBO.getIsAll() == 1) {
            // An empty list skips the loop, leaving the response from the single-org call or the
            // empty one created above.
            List<Long> orgIdList = fscAccountMapper.getAdvanceOrgIdList();
            for (Long orgId : orgIdList) {
                busiReqBO.setOrgIdWeb(orgId);
                busiRspBO = fscAccountPayLogRefreshBusiService.dealAdvanceRefresh(busiReqBO);
                log.error("advanceRefreshLog：" + busiRspBO.getRespCode() + "," + busiRspBO.getRespCode());
            }
        }
        // Only the last call's response is returned; results of earlier orgs appear only in the
        // log.
        return JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscAccountPayLogRefreshAbilityRspBO.class);
    }

    /**
     * Follows the same validation, ordering and return rules as dealAdvanceRefresh, but calls the
     * busi service's dealAdvancePayRefresh.
     */
    @Override
    @PostMapping(value = "dealAdvancePayRefresh")
    public FscAccountPayLogRefreshAbilityRspBO dealAdvancePayRefresh(@RequestBody FscAccountPayLogRefreshAbilityReqBO reqBO) {
        FscAccountPayLogRefreshAbilityRspBO rspBO = new FscAccountPayLogRefreshAbilityRspBO();
        if (reqBO.getOrgIdWeb() == null && reqBO.getIsAll() == null) {
            throw new FscBusinessException("191000", "[orgIdWeb]和[isAll]不能同时为空");
        }

        FscAccountPayLogRefreshBusiReqBO busiReqBO = new FscAccountPayLogRefreshBusiReqBO();
        FscAccountPayLogRefreshBusiRspBO busiRspBO = new FscAccountPayLogRefreshBusiRspBO();

        if (reqBO.getOrgIdWeb() != null) {
            busiReqBO.setOrgIdWeb(reqBO.getOrgIdWeb());
            busiRspBO = fscAccountPayLogRefreshBusiService.dealAdvancePayRefresh(busiReqBO);
            log.error("advanceRefreshLog：" + busiRspBO.getRespCode() + "," + busiRspBO.getRespCode());
        }

        // 全量更新支付记录
        if (reqBO.getIsAll() != null && reqBO.getIsAll() == 1) {
            List<Long> orgIdList = fscAccountMapper.getAdvanceOrgIdList();
            for (Long orgId : orgIdList) {
                busiReqBO.setOrgIdWeb(orgId);
                busiRspBO = fscAccountPayLogRefreshBusiService.dealAdvancePayRefresh(busiReqBO);
                log.error("advanceRefreshLog：" + busiRspBO.getRespCode() + "," + busiRspBO.getRespCode());
            }
        }


        return JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscAccountPayLogRefreshAbilityRspBO.class);
    }
}
