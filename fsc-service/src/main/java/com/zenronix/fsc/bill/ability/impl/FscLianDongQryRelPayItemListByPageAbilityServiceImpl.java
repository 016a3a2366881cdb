/*
 * Serves a POST endpoint that returns one page of paid-ledger item records, copied without
 * translation. The request becomes a RelPayItemPO query object through a fastjson round trip and
 * is given a descending create_time order. That object goes to getListPage with a Page built from
 * pageNo and pageSize, and the same Page then supplies the page number and totals.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayItemListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayItemListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayItemListByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayItemBo;
import com.zenronix.fsc.dao.RelPayItemMapper;
import com.zenronix.fsc.po.RelPayItemPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询实付台账项目信息列表
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayItemListByPageAbilityService"
)
public class FscLianDongQryRelPayItemListByPageAbilityServiceImpl implements FscLianDongQryRelPayItemListByPageAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryRelPayItemListByPageAbilityServiceImpl.class);

    @Autowired
    private RelPayItemMapper relPayItemMapper;

    @PostMapping("qryRelPayItemListByPage")
    public FscLianDongQryRelPayItemListByPageAbilityRspBO qryRelPayItemListByPage(@RequestBody FscLianDongQryRelPayItemListByPageAbilityReqBO abilityReqBo) {
        FscLianDongQryRelPayItemListByPageAbilityRspBO abilityRspBo = new FscLianDongQryRelPayItemListByPageAbilityRspBO();
        // 默认成功
        abilityRspBo.setRespCode("0000");
        // Success is set up front, and nothing later in this method changes it, so an empty page
        // also reports 0000.
        abilityRspBo.setRespDesc("成功");

        // 实付台账项目信息列表查询
        RelPayItemPO qryRelPayItemPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),
                RelPayItemPO.class);
        Page<RelPayItemPO> page = new Page<RelPayItemPO>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        // Set after the copy, so any orderBy carried over from the request is replaced. The only
        // ordering that matters is that it happens before getListPage.
        qryRelPayItemPo.setOrderBy("create_time desc");
        List<RelPayItemPO> listPage = relPayItemMapper.getListPage(qryRelPayItemPo, page);
        // An empty result returns pageNo 0 and zero totals rather than the requested page number.
        if (CollectionUtils.isEmpty(listPage)) {
            // 无数据时直接返回
            abilityRspBo.setRows(new ArrayList<>(0));
            abilityRspBo.setPageNo(0);
            abilityRspBo.setTotal(0);
            abilityRspBo.setRecordsTotal(0);
            return abilityRspBo;
        }
        // Converts the whole list in one JSON round trip, keeping properties whose names match
        // FscRelPayItemBo. Below, total receives the page count and recordsTotal receives the row
        // count.
        List<FscRelPayItemBo> fscRelPayItemBos = JSONObject.parseArray(JSONObject.toJSONString(listPage), FscRelPayItemBo.class);
        abilityRspBo.setRows(fscRelPayItemBos);
        abilityRspBo.setPageNo(page.getPageNo());
        abilityRspBo.setRecordsTotal(page.getTotalCount());
        abilityRspBo.setTotal(page.getTotalPages());
        return abilityRspBo;
    }
}
