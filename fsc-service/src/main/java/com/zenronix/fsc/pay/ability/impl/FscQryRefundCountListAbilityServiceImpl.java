/*
 * Serves a paged list of grouped refund statistics. The endpoint copies the request fields into a
 * refund query object and builds a page from the requested number and size. It runs the grouped
 * query with both of them, then converts the rows to transfer objects through a JSON round trip.
 * The page number and totals in the response are read back from the same page object that was
 * passed to the query.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscRefundInfoMapper;
import com.zenronix.fsc.pay.ability.api.FscQryRefundCountListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQryRefundCountListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryRefundCountListAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.RefundCountBO;
import com.zenronix.fsc.po.FscRefundInfoPO;
import com.zenronix.fsc.po.RefundCountPO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退款查询统计分页返回
 *
 * @description: 退款查询统计分页返回
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryRefundCountListAbilityService")
public class FscQryRefundCountListAbilityServiceImpl implements FscQryRefundCountListAbilityService {

    @Autowired
    private FscRefundInfoMapper fscRefundInfoMapper;

    @Override
    @PostMapping(value = "qryRefundCountList")
    public FscQryRefundCountListAbilityRspBO qryRefundCountList(@RequestBody FscQryRefundCountListAbilityReqBO reqBO) {
        FscRefundInfoPO fscRefundInfoPO = new FscRefundInfoPO();
        // Copies request properties by matching names onto the refund query object, so any request
        // field with a matching property becomes a query filter.
        BeanUtils.copyProperties(reqBO, fscRefundInfoPO);
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<RefundCountPO> refundCountPOS = fscRefundInfoMapper.getListGroup(fscRefundInfoPO,page);
        // Stays null when the query returns no rows. The response then carries null rows rather
        // than an empty list, while still reporting success.
        List<RefundCountBO> refundCountBOS= null;
        if (!CollectionUtils.isEmpty(refundCountPOS)){
            refundCountBOS = JSON.parseArray(JSON.toJSONString(refundCountPOS),RefundCountBO.class);
        }
        FscQryRefundCountListAbilityRspBO abilityRspBO = new FscQryRefundCountListAbilityRspBO();
        // The record count and page count are taken from the page object after the query. The
        // request does not supply them.
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("退款统计查询成功");
        abilityRspBO.setRows(refundCountBOS);
        return abilityRspBO;
    }
}
