/*
 * Serves a paged query of order-relation records. The request is copied into a relation PO that
 * acts as the filter, the mapper fills one page of rows, and those rows are re-mapped into order
 * info BOs together with paging totals. Page number and size come from the request, and the totals
 * are read back from the same Page object after getListPage has run on it.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscComOrderRelListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderRelListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderRelListQueryAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = FscComOrderRelListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscComOrderRelListQueryAbilityServiceImpl implements FscComOrderRelListQueryAbilityService {
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    public FscComOrderRelListQueryAbilityRspBO qryRelOrderList(FscComOrderRelListQueryAbilityReqBO reqBO) {
        // The JSON round-trip copies each request property whose name matches a PO property into
        // the filter; properties with no match are dropped.
        FscOrderRelationPO fscOrderRelationPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderRelationPO.class);
        Page<FscOrderRelationPO> page = new Page<>();
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListPage(fscOrderRelationPO, page);
        // A null or empty result returns a response with no rows, page number or totals set.
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            return new FscComOrderRelListQueryAbilityRspBO();
        }
        FscComOrderRelListQueryAbilityRspBO rspBO = new FscComOrderRelListQueryAbilityRspBO();
        List<FscOrderInfoBO> fscOrderInfoBOS = JSON.parseArray(JSON.toJSONString(fscOrderRelationPOS), FscOrderInfoBO.class);
        rspBO.setRows(fscOrderInfoBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
