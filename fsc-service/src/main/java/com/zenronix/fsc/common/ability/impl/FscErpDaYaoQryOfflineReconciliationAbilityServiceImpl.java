/*
 * Exposes a POST endpoint for paged queries of offline reconciliation information. The request is
 * copied into the business request by a fastjson round trip and passed to the business service. A
 * response code other than "0000" is rethrown using the response's code and msg fields. On success
 * the ability response is built field by field from the business response's page data, not by a
 * JSON copy. The page metadata and the record list go onto the ability response's paging names,
 * and then the status code and description are copied from the outer response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineReconciliationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineReconciliationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineReconciliationAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOfflineReconciliationBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineReconciliationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineReconciliationBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 类名称：FscErpDaYaoQryOfflineReconciliationAbilityServiceImpl
 * 类描述：分页查询线下对账信息
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineReconciliationAbilityService")
public class FscErpDaYaoQryOfflineReconciliationAbilityServiceImpl implements FscErpDaYaoQryOfflineReconciliationAbilityService {


    /**
     * Injected business-layer service that runs the paged query.
     */
    @Autowired
    private FscErpDaYaoQryOfflineReconciliationBusiService fscErpDaYaoQryOfflineReconciliationBusiService;

    /**
     * 分页查询线下对账信息
     *
     * @param abilityReqBo 入参类
     * @return
     * @see FscErpDaYaoQryOfflineReconciliationAbilityReqBo
     */
    @PostMapping("qryOfflineReconciliation")
    public FscErpDaYaoQryOfflineReconciliationAbilityRspBo qryOfflineReconciliation(@RequestBody FscErpDaYaoQryOfflineReconciliationAbilityReqBo abilityReqBo) {


        FscErpDaYaoQryOfflineReconciliationBusiReqBo fscErpDaYaoQryOfflineReconciliationBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscErpDaYaoQryOfflineReconciliationBusiReqBo.class);

        FscErpDaYaoQryOfflineReconciliationBusiRspBo fscErpDaYaoQryOfflineReconciliationBusiRspBo = fscErpDaYaoQryOfflineReconciliationBusiService.qryOfflineReconciliation(fscErpDaYaoQryOfflineReconciliationBusiReqBo);

        if (!"0000".equals(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getRespCode())) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getCode()), fscErpDaYaoQryOfflineReconciliationBusiRspBo.getMsg());
        }

        // Built by hand because the names differ between the two types: current, total, pages and
        // record go to pageNo, recordsTotal, total and rows.
        FscErpDaYaoQryOfflineReconciliationAbilityRspBo fscErpDaYaoQryOfflineReconciliationAbilityRspBo = new FscErpDaYaoQryOfflineReconciliationAbilityRspBo();
        // Integer.valueOf converts each page value. For example, page data with current 2, total
        // 45 and pages 5 gives pageNo 2, recordsTotal 45 and total 5.
        fscErpDaYaoQryOfflineReconciliationAbilityRspBo.setPageNo(Integer.valueOf(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getData().getCurrent()));
        fscErpDaYaoQryOfflineReconciliationAbilityRspBo.setRecordsTotal(Integer.valueOf(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getData().getTotal()));
        fscErpDaYaoQryOfflineReconciliationAbilityRspBo.setTotal(Integer.valueOf(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getData().getPages()));
        // The records go to setRows exactly as getRecord returns them, with no JSON conversion.
        fscErpDaYaoQryOfflineReconciliationAbilityRspBo.setRows(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getData().getRecord());

        // The status is taken from the outer business response, not from the page data.
        fscErpDaYaoQryOfflineReconciliationAbilityRspBo.setRespCode(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getRespCode());
        fscErpDaYaoQryOfflineReconciliationAbilityRspBo.setRespDesc(fscErpDaYaoQryOfflineReconciliationBusiRspBo.getRespDesc());

        return fscErpDaYaoQryOfflineReconciliationAbilityRspBo;
    }
}
