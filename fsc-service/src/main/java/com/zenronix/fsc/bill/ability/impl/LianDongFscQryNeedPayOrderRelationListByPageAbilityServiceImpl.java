/*
 * Pages through payable relation records for a statement id or a set of sale orders, newest first.
 * The request is copied into a query object by a JSON round trip, and the export flag becomes an
 * isForward filter. The mapper fills a Page object whose counters are then copied into the
 * response. Each returned row whose extends1 is set gets orderId parsed from it and its waiting
 * amount copied across.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.LianDongFscQryNeedPayOrderRelationListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.LianDongFscQryNeedPayOrderRelationListByPageAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.LianDongFscQryNeedPayOrderRelationListByPageAbilityRspBo;
import com.zenronix.fsc.bo.FscNeedPayRelationBo;
import com.zenronix.fsc.dao.FscNeedPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayRelationPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LianDongFscQryNeedPayOrderRelationListByPageAbilityService")
public class LianDongFscQryNeedPayOrderRelationListByPageAbilityServiceImpl implements LianDongFscQryNeedPayOrderRelationListByPageAbilityService {


    @Autowired
    private FscNeedPayRelationMapper fscNeedPayRelationMapper;

    @Override
    @PostMapping("qryNeedPayOrderRelationListByPage")
    public LianDongFscQryNeedPayOrderRelationListByPageAbilityRspBo qryNeedPayOrderRelationListByPage(@RequestBody LianDongFscQryNeedPayOrderRelationListByPageAbilityReqBo abilityReqBo) {
        // 入参校验
        check(abilityReqBo);

        LianDongFscQryNeedPayOrderRelationListByPageAbilityRspBo abilityRspBo = new LianDongFscQryNeedPayOrderRelationListByPageAbilityRspBo();
        abilityRspBo.setRespCode("0000");
        abilityRspBo.setRespDesc("成功");

        // Fields are copied by matching JSON names, so the request's filter values reach the
        // mapper without explicit setters.
        FscNeedPayRelationPO qryBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscNeedPayRelationPO.class);
        // Export requests filter on isForward 1; otherwise the filter is set to null, which drops
        // any value copied from the request.
        if (abilityReqBo.getIsExport()) {
            qryBo.setIsForward(1);
        } else {
            qryBo.setIsForward(null);
        }

        Page<FscNeedPayRelationPO> page = new Page<>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());

        // Set after the JSON copy, so it overrides any orderBy the request carried.
        qryBo.setOrderBy("create_time DESC");
        List<FscNeedPayRelationPO> fscNeedPayRelationPoList = fscNeedPayRelationMapper.getListPage(qryBo, page);

        // An empty result returns pageNo 0 and zero totals instead of the page object's values.
        if (CollectionUtils.isEmpty(fscNeedPayRelationPoList)) {
            abilityRspBo.setRows(new ArrayList<>());
            abilityRspBo.setPageNo(0);
            abilityRspBo.setTotal(0);
            abilityRspBo.setRecordsTotal(0);

            return abilityRspBo;
        }

        List<FscNeedPayRelationBo> fscNeedPayRelationBoList = JSONObject.parseArray(JSONObject.toJSONString(fscNeedPayRelationPoList), FscNeedPayRelationBo.class);

        fscNeedPayRelationBoList.forEach(fscNeedPayRelationBo -> {
            if (!StringUtils.isEmpty(fscNeedPayRelationBo.getExtends1())) {
                // extends1 must hold a number: text such as abc makes Long.valueOf throw
                // NumberFormatException and fails the whole request. Rows without extends1 keep
                // orderId and orderNeedPayWaitMoney as copied from the entity.
                fscNeedPayRelationBo.setOrderId(Long.valueOf(fscNeedPayRelationBo.getExtends1()));
                fscNeedPayRelationBo.setOrderNeedPayWaitMoney(fscNeedPayRelationBo.getOrderNeedWaitPayMoney());
            }
        });

        abilityRspBo.setRows(fscNeedPayRelationBoList);
        abilityRspBo.setPageNo(page.getPageNo());
        // recordsTotal carries the row count and total carries the page count, both read from the
        // page after the mapper call.
        abilityRspBo.setRecordsTotal(page.getTotalCount());
        abilityRspBo.setTotal(page.getTotalPages());
        return abilityRspBo;
    }

    private void check(LianDongFscQryNeedPayOrderRelationListByPageAbilityReqBo abilityReqBo) {
        // A statement id or a non-empty sale order list is required; both may be given together.
        if (abilityReqBo.getFscOrderId() == null && CollectionUtils.isEmpty(abilityReqBo.getSaleOrderIdList())) {
            throw new FscBusinessException("190000", "应付类对账单查询应付关联信息入参对账单ID或销售单集合不能同时为空");
        }
    }
}
