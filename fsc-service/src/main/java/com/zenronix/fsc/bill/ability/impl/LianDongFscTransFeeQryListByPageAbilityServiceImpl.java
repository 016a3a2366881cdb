/*
 * Serves a POST endpoint that returns one page of freight fee detail rows, newest first by
 * create_time. The request's page number and size go into a Page, and its filter fields (FSC order
 * id, other number, sale order number and id) go into an FscTransfeeItemPO that the mapper uses as
 * query criteria. The mapper fills in the page's counts during the query. The rows are converted
 * to FscTransFeeBO for the response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.LianDongFscTransFeeQryListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscTransFeeBO;
import com.zenronix.fsc.bill.ability.bo.LianDongFscTransFeeQryListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.LianDongFscTransFeeQryListByPageAbilityRspBO;
import com.zenronix.fsc.dao.FscTransfeeItemMapper;
import com.zenronix.fsc.po.FscTransfeeItemPO;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LianDongFscTransFeeQryListByPageAbilityService")
public class LianDongFscTransFeeQryListByPageAbilityServiceImpl implements LianDongFscTransFeeQryListByPageAbilityService {
    private static final Logger log = LoggerFactory.getLogger(LianDongFscTransFeeQryListByPageAbilityServiceImpl.class);

    /**
     * The only data access in this class; both the list and the page counts come from its
     * getListPage call.
     */
    @Autowired
    private FscTransfeeItemMapper fscTransfeeItemMapper;

    /**
     * 运费明细分页查询
     */
    @PostMapping("qryFscTransFee")
    public LianDongFscTransFeeQryListByPageAbilityRspBO qryFscTransFee(@RequestBody LianDongFscTransFeeQryListByPageAbilityReqBO abilityReqBo) {
        LianDongFscTransFeeQryListByPageAbilityRspBO lianDongFscTransFeeQryListByPageAbilityRspBo = new LianDongFscTransFeeQryListByPageAbilityRspBO();
        //分页
        Page<FscTransfeeItemPO> page = new Page(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        // The PO is used here as a criteria holder, not as a stored row.
        FscTransfeeItemPO fscTransfeeItemPo = new FscTransfeeItemPO();
        //按创建时间降序排列
        fscTransfeeItemPo.setOrderBy("create_time DESC");
        fscTransfeeItemPo.setFscOrderId(abilityReqBo.getFscOrderId());
        //其他单号
        fscTransfeeItemPo.setOtherNo(abilityReqBo.getOtherNo());
        //销售单编号
        fscTransfeeItemPo.setSaleOrderNo(abilityReqBo.getSaleOrderNo());
        //销售单id
        fscTransfeeItemPo.setSaleOrderId(abilityReqBo.getSaleOrderId());
        log.debug("运费明细列表分页查询接口查询数据库入参{}",fscTransfeeItemPo);
        // Passing the same page object lets the mapper apply the offset and limit and record the
        // totals; the total reads below depend on this call coming first.
        List<FscTransfeeItemPO> fscTransfeeItemPoList = fscTransfeeItemMapper.getListPage(fscTransfeeItemPo,page);
        log.debug("运费明细列表分页查询接口查询数据库出参{}",fscTransfeeItemPoList);
        // A null or empty result returns page number 0 and zero totals, not the requested page
        // number.
        if (CollectionUtils.isEmpty(fscTransfeeItemPoList)){
            lianDongFscTransFeeQryListByPageAbilityRspBo.setRows(new ArrayList<>());
            lianDongFscTransFeeQryListByPageAbilityRspBo.setPageNo(0);
            lianDongFscTransFeeQryListByPageAbilityRspBo.setTotal(0);
            lianDongFscTransFeeQryListByPageAbilityRspBo.setRecordsTotal(0);
            return lianDongFscTransFeeQryListByPageAbilityRspBo;
        }
        // The JSON round trip copies values only where the JSON property names of the PO and the
        // BO match; properties the BO lacks are dropped.
        List<FscTransFeeBO> fscTransFeeList = JSONObject.parseArray(JSONObject.toJSONString(fscTransfeeItemPoList), FscTransFeeBO.class);
        lianDongFscTransFeeQryListByPageAbilityRspBo.setRows(fscTransFeeList);
        // Total counts come from the page after the query, not from the size of this list.
        lianDongFscTransFeeQryListByPageAbilityRspBo.setPageNo(page.getPageNo());
        lianDongFscTransFeeQryListByPageAbilityRspBo.setRecordsTotal(page.getTotalCount());
        lianDongFscTransFeeQryListByPageAbilityRspBo.setTotal(page.getTotalPages());

        return lianDongFscTransFeeQryListByPageAbilityRspBo;
    }
}
