/*
 * Returns efficiency-indicator data for a set of orders, for warning-notice queries. The endpoint
 * validates the request, copies the order ids and the two border values into a query object, runs
 * one mapper query and converts each returned order row into a response item. An empty query
 * result is reported through response code 190000 rather than an exception, while invalid input
 * throws.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscEfficiencyIndexAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexQryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscEfficiencyIndexQryPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 效率指标预警 公用数据查询服务
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEfficiencyIndexAbilityService")
public class FscEfficiencyIndexAbilityServiceImpl implements FscEfficiencyIndexAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("qryFscInfoByOrderId")
    public FscEfficiencyIndexQryAbilityRspBO qryFscInfoByOrderId(@RequestBody FscEfficiencyIndexQryAbilityReqBO reqBO) {
        FscEfficiencyIndexQryAbilityRspBO rspBO = new FscEfficiencyIndexQryAbilityRspBO();
        //数据校验
        val(reqBO);
        FscEfficiencyIndexQryPO fscEfficiencyIndexQryPO = new FscEfficiencyIndexQryPO();
        // The request's orderIds are used as fscOrderIds in the query object. leftBorder is
        // guaranteed non-null by this point, but rightBorder may still be null.
        fscEfficiencyIndexQryPO.setFscOrderIds(reqBO.getOrderIds());
        fscEfficiencyIndexQryPO.setLeftBorder(reqBO.getLeftBorder());
        fscEfficiencyIndexQryPO.setRightBorder(reqBO.getRightBorder());
        List<FscOrderPO> fscOrderPos = fscOrderMapper.qryFscInfoByOrderId(fscEfficiencyIndexQryPO);
        // When no rows match, the response gets code 190000 with desc 失败 and no list, so callers
        // must check the code rather than expect an empty list.
        if (CollectionUtils.isEmpty(fscOrderPos)){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("失败");
            return rspBO;
        }
        List<FscEfficiencyIndexAbilityBO> list = convert(fscOrderPos);
        rspBO.setList(list);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies thirteen fields one by one from each order row into a new item and keeps the mapper's
     * row order; any field not named here is not carried over.
     */
    private List<FscEfficiencyIndexAbilityBO> convert(List<FscOrderPO> fscOrderPos) {
        List<FscEfficiencyIndexAbilityBO> list = new ArrayList<>();
        for (FscOrderPO fscOrderPo:fscOrderPos) {
            FscEfficiencyIndexAbilityBO fscEfficiencyIndexAbilityBO = new FscEfficiencyIndexAbilityBO();
            fscEfficiencyIndexAbilityBO.setOrderNo(fscOrderPo.getOrderNo());
            fscEfficiencyIndexAbilityBO.setCreateTime(fscOrderPo.getCreateTime());
            fscEfficiencyIndexAbilityBO.setCreateDaysDif(fscOrderPo.getCreateDaysDif());
            fscEfficiencyIndexAbilityBO.setUpdateDaysDif(fscOrderPo.getUpdateDaysDif());
            fscEfficiencyIndexAbilityBO.setOrderId(fscOrderPo.getOrderId());
            fscEfficiencyIndexAbilityBO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscEfficiencyIndexAbilityBO.setCreateOperId(fscOrderPo.getCreateOperId());
            fscEfficiencyIndexAbilityBO.setCreateOperName(fscOrderPo.getCreateOperName());
            fscEfficiencyIndexAbilityBO.setCreateOrgId(fscOrderPo.getCreateOrgId());
            fscEfficiencyIndexAbilityBO.setCreateOrgName(fscOrderPo.getCreateOrgName());
            fscEfficiencyIndexAbilityBO.setOrderSource(fscOrderPo.getOrderSource());
            fscEfficiencyIndexAbilityBO.setReceiveType(fscOrderPo.getReceiveType());
            fscEfficiencyIndexAbilityBO.setOrderState(fscOrderPo.getOrderState());
            list.add(fscEfficiencyIndexAbilityBO);
        }
        return list;
    }

    /**
     * Throws FscBusinessException with code 191000 for a null request, a null or empty orderIds
     * list, or a null leftBorder; rightBorder is not checked.
     */
    private void val(FscEfficiencyIndexQryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "效率指标，预警通知查询服务失败,入参为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())){
            throw new FscBusinessException("191000", "效率指标，预警通知查询服务失败,[orderIds]入参为空");
        }
        if (reqBO.getLeftBorder() == null ){
            throw new FscBusinessException("191000", "效率指标，预警通知查询服务失败,[leftBorder]入参为空");
        }
    }
}
