/*
 * Serves a paged HTTP POST query of documents related to settlement orders. The request is copied
 * into a relation filter by a JSON round-trip, and the relation mapper returns one page. The rows
 * are converted the same way into FscOrderInfoBO before the paging figures are added.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.common.ability.api.FscComOrderRelListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询关联单据列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRelListQueryAbilityService")
public class FscComOrderRelListQueryAbilityServiceImpl implements FscComOrderRelListQueryAbilityService {
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryRelOrderList")
    public FscComOrderRelListQueryAbilityRspBO qryRelOrderList(@RequestBody FscComOrderRelListQueryAbilityReqBO fscComOrderRelListQueryAbilityReqBO) {
        // Copies request fields with matching names onto the relation filter, including any the
        // mapper uses as conditions.
        FscOrderRelationPO fscOrderRelationPO = JSON.parseObject(JSON.toJSONString(fscComOrderRelListQueryAbilityReqBO), FscOrderRelationPO.class);
        Page<FscOrderRelationPO> page = new Page<>();
        page.setPageSize(fscComOrderRelListQueryAbilityReqBO.getPageSize());
        page.setPageNo(fscComOrderRelListQueryAbilityReqBO.getPageNo());
        // The page object passed here is read again below for the record and page counts.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListPage(fscOrderRelationPO, page);
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            // An empty page returns a response with no rows, page number or totals.
            return new FscComOrderRelListQueryAbilityRspBO();
        }
        FscComOrderRelListQueryAbilityRspBO fscComOrderRelListQueryAbilityRspBO = new FscComOrderRelListQueryAbilityRspBO();
        List<FscOrderInfoBO> fscOrderInfoBOS = JSON.parseArray(JSON.toJSONString(fscOrderRelationPOS), FscOrderInfoBO.class);
        fscComOrderRelListQueryAbilityRspBO.setRows(fscOrderInfoBOS);
        fscComOrderRelListQueryAbilityRspBO.setPageNo(fscComOrderRelListQueryAbilityReqBO.getPageNo());
        // recordsTotal takes the record count while total takes the page count from the same Page,
        // unlike qryOrderList, which puts the record count in both.
        fscComOrderRelListQueryAbilityRspBO.setRecordsTotal(page.getTotalCount());
        fscComOrderRelListQueryAbilityRspBO.setTotal(page.getTotalPages());
        return fscComOrderRelListQueryAbilityRspBO;
    }
}
