/*
 * Pages through system business log records for a query endpoint. The request is copied into a log
 * PO by a JSON round trip, so only fields with matching names act as filters. The mapper runs a
 * paged query with a Page built from the request's page number and size. The resulting POs are
 * converted back to BOs the same way, and the page totals are read from the Page object after the
 * query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscQrySystemBusiLogListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQrySystemBusiLogListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySystemBusiLogListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.SystemBusiLogBO;
import com.zenronix.fsc.dao.SystemBusiLogMapper;
import com.zenronix.fsc.po.SystemBusiLogPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统业务数据查询接口类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQrySystemBusiLogListAbilityService")
public class FscQrySystemBusiLogListAbilityServiceImpl implements FscQrySystemBusiLogListAbilityService {

    @Autowired
    private SystemBusiLogMapper systemBusiLogMapper;

    @Override
    @PostMapping(path = "qrySystemBusiLogList")
    public FscQrySystemBusiLogListAbilityRspBO qrySystemBusiLogList(@RequestBody FscQrySystemBusiLogListAbilityReqBO reqBO) {
        SystemBusiLogPO where = JSON.parseObject(JSON.toJSONString(reqBO), SystemBusiLogPO.class);
        Page<SystemBusiLogPO> page = new Page<>();
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());
        // Totals are read from this same Page object below, so the response's total fields must be
        // set after this call.
        List<SystemBusiLogPO> systemBusiLogList = systemBusiLogMapper.getListPage(where, page);
        FscQrySystemBusiLogListAbilityRspBO rspBO = new FscQrySystemBusiLogListAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRows(JSON.parseArray(JSON.toJSONString(systemBusiLogList), SystemBusiLogBO.class));
        // total carries the number of pages and recordsTotal the number of records.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }
}
