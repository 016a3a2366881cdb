/*
 * Pages through bill mailing records by delegating to a search-backed business service. The
 * ability request is copied to the business request through a JSON round trip, so only properties
 * with matching names carry over. The business page result is then mapped field by field onto the
 * ability response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailListQryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsQryBillMailListBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailPageQueryBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 票据邮寄记录列表分页查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailListQryAbilityService")
public class FscBillMailListQryAbilityServiceImpl implements FscBillMailListQryAbilityService {

    @Autowired
    private FscEsQryBillMailListBusiService fscEsQryBillMailListBusiService;

    @PostMapping("qryMailList")
    public FscBillMailListQryAbilityRspBO qryMailList(@RequestBody FscBillMailListQryAbilityReqBO reqBO) {
        // Fields are matched by name during the JSON copy, and any property the business request
        // lacks is dropped.
        FscBillMailListPageQueryBusiReqBO fscBillMailListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailListPageQueryBusiReqBO.class);
        FscBillMailPageQueryBusiRspBO fscBillMailPageQueryBusiRspBO = fscEsQryBillMailListBusiService.esQryBillMailList(fscBillMailListPageQueryBusiReqBO);
        return transFscBillMailListQueryAbilityRspBO(fscBillMailPageQueryBusiRspBO);
    }

    /**
     * Copies pageNo, total, recordsTotal and rows unchanged, then sets code 0000 and "成功" whatever
     * code the business response carried.
     */
    private FscBillMailListQryAbilityRspBO transFscBillMailListQueryAbilityRspBO(FscBillMailPageQueryBusiRspBO fscBillMailPageQueryBusiRspBO) {
        FscBillMailListQryAbilityRspBO rspBO = new FscBillMailListQryAbilityRspBO();
        rspBO.setPageNo(fscBillMailPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscBillMailPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscBillMailPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscBillMailPageQueryBusiRspBO.getRows());

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
