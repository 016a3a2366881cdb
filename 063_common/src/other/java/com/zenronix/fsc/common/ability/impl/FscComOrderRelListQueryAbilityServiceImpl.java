/*
 * Serves a POST endpoint that returns one page of relation records matching the request. The
 * request is copied into a relation query object through a JSON round trip and passed with a Page
 * to the mapper. The page object is then read for the totals, and the rows are copied the same way
 * into order info objects for the response.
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
 * @className: FscComOrderRelListQueryAbilityServiceImpl
 * @description: 查询关联结算单列表api
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRelListQueryAbilityService")
public class FscComOrderRelListQueryAbilityServiceImpl implements FscComOrderRelListQueryAbilityService {

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryRelOrderList")
    @Override
    public FscComOrderRelListQueryAbilityRspBO qryRelOrderList(@RequestBody FscComOrderRelListQueryAbilityReqBO reqBO) {
        // The JSON round trip carries over only the request fields whose names also exist on the
        // relation PO; any other request field is dropped from the query.
        FscOrderRelationPO fscOrderRelationPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderRelationPO.class);
        // 分页
        Page<FscOrderRelationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // 调用db
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListPage(fscOrderRelationPO, page);
        // With no rows the method returns a bare response, so page number, rows and totals are
        // left unset rather than set to zero.
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            return new FscComOrderRelListQueryAbilityRspBO();
        }
        // 转参
        FscComOrderRelListQueryAbilityRspBO rspBO = new FscComOrderRelListQueryAbilityRspBO();
        List<FscOrderInfoBO> fscOrderInfoBOS = JSON.parseArray(JSON.toJSONString(fscOrderRelationPOS), FscOrderInfoBO.class);
        rspBO.setRows(fscOrderInfoBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        // Both totals come from the Page after the mapper call, so they reflect that query:
        // recordsTotal is the matching record count and total is the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
