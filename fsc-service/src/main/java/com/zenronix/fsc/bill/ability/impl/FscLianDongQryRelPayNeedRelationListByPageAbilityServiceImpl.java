/*
 * Serves a paged query of pay-need relation records over HTTP POST. The request is copied into a
 * query PO, given a zero amount floor when the flag asks for it and a fixed newest-first order,
 * then passed to the mapper with a Page built from the requested page number and size. Returned
 * rows are converted to response BOs, and the page number and totals are read back from that same
 * Page instance. An empty result returns early with zeroed paging fields.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayNeedRelationListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.math.BigDecimal;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayNeedRelationListByPageAbilityService")
public class FscLianDongQryRelPayNeedRelationListByPageAbilityServiceImpl implements FscLianDongQryRelPayNeedRelationListByPageAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryRelPayNeedRelationListByPageAbilityServiceImpl.class);

    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @PostMapping("qryRelPayNeedRelationListByPage")
    public FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO qryRelPayNeedRelationListByPage(@RequestBody FscLianDongQryRelPayNeedRelationListByPageAbilityReqBO reqBO) {
        FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO rspBO = new FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The JSON round trip copies each request property whose name matches a PO property, so
        // filter fields reach the mapper without explicit setters; request fields with no matching
        // PO property are dropped.
        RelPayNeedRelationPO qryFscRelPayInfoPo = JSONObject.parseObject(JSONObject.toJSONString(reqBO), RelPayNeedRelationPO.class);
        Page<RelPayNeedRelationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //isPositiveNumber为true时，金额查询下限设为0
        if (reqBO.getIsPositiveNumber() != null && reqBO.getIsPositiveNumber()) {
            qryFscRelPayInfoPo.setApplyItemMoneyStart(BigDecimal.ZERO);
        }

        //排序
        qryFscRelPayInfoPo.setOrderBy("create_time desc");
        // Just before this call the order is forced to create_time descending, overwriting any
        // orderBy copied from the request; the page object passed here is the one later read for
        // the totals.
        List<RelPayNeedRelationPO> listPage = relPayNeedRelationMapper.getListPage(qryFscRelPayInfoPo, page);
        // A null or empty list both land here, and pageNo is reported as 0 rather than the
        // requested page, so a request past the last record gets pageNo 0 and total 0.
        if (CollectionUtils.isEmpty(listPage)) {
            rspBO.setRows(new ArrayList<>(0));
            rspBO.setPageNo(0);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            return rspBO;
        }
        List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos = JSONObject.parseArray(JSONObject.toJSONString(listPage), FscRelPayNeedRelationBo.class);
        rspBO.setRows(fscRelPayNeedRelationBos);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        // total is filled from the page count while recordsTotal carries the record count, so the
        // two fields are not interchangeable.
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
