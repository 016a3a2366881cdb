/*
 * Returns one page of export task records for the requesting user, newest first, between optional
 * start and end create times. Each row's numeric file status is mapped to a text label, and the
 * paging counts come from the page object that is handed to the mapper with the query.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscXxdzTaskAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscXxdzTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscXxdzTaskAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscXxdzTaskBO;
import com.zenronix.fsc.dao.FscXxdzTaskMapper;
import com.zenronix.fsc.po.FscXxdzTaskPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzTaskAbilityService")
public class FscXxdzTaskAbilityServiceImpl implements FscXxdzTaskAbilityService {

    @Autowired
    private FscXxdzTaskMapper fscXxdzTaskMapper;
    @PostMapping("getXxdzTaskList")
    public FscXxdzTaskAbilityRspBO getXxdzTaskList(@RequestBody FscXxdzTaskAbilityReqBO reqBO) {

        // pageNo and pageSize are unboxed with intValue, so both must be present in the request.
        Page<FscXxdzTaskPO> page = new Page<>(reqBO.getPageNo().intValue(),reqBO.getPageSize().intValue());
        FscXxdzTaskPO qryPO = new FscXxdzTaskPO();
        // The user id is passed to the query as the ext1 value, in string form, together with a
        // fixed descending create-time order.
        qryPO.setExt1(reqBO.getUserId() + "");
        qryPO.setOrderBy("create_time desc");
        qryPO.setCreateTimeStart(reqBO.getCreateTimeStart());
        qryPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
        List<FscXxdzTaskPO> poList = fscXxdzTaskMapper.getListPage(qryPO,page);

        List<FscXxdzTaskBO> boList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(poList)){
            // Converts the POs to BOs by a JSON round trip, so only fields with matching names in
            // the two classes carry over.
            boList = JSONObject.parseArray(JSONObject.toJSONString(poList), FscXxdzTaskBO.class);
            for (FscXxdzTaskBO bo : boList) {
                // Status 1, 2 and 0 get labels; any other value, including null, leaves
                // fileStatusStr unset.
                if(Integer.valueOf(1).equals(bo.getFileStatus())){
                    bo.setFileStatusStr("执行成功");
                }else if(Integer.valueOf(2).equals(bo.getFileStatus())){
                    bo.setFileStatusStr("执行中");
                }else if(Integer.valueOf(0).equals(bo.getFileStatus())){
                    bo.setFileStatusStr("执行失败");
                }
            }
        }

        FscXxdzTaskAbilityRspBO rspBO = new FscXxdzTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        rspBO.setRows(boList);
        // The total count and page count are read from the same page object that was passed to
        // getListPage.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
