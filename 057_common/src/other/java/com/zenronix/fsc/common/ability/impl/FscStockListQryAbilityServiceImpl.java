/*
 * Pages stock records for a request and returns them as response rows. A fastjson
 * serialise-and-parse copy turns the request into a query object. The mapper then fills the page
 * of records and the Page's total, and the records are copied to response objects the same way.
 * The order number is named differently on each side, so it is set by hand in both directions.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscStockBO;
import com.zenronix.fsc.common.ability.api.FscStockListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscStockListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscStockListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscStockListQryAbilityService")
public class FscStockListQryAbilityServiceImpl implements FscStockListQryAbilityService {

    @Autowired
    private FscStockMapper fscStockMapper;

    @BigDecimalConvert(value = 2)
    @PostMapping("qryStockList")
    public FscStockListQryAbilityRspBO qryStockList(@RequestBody FscStockListQryAbilityReqBO reqBO) {
        // The JSON round trip copies only properties whose names match, so the next line sets
        // orderNo from fscOrderNo explicitly.
        FscStockPO fscStockPO = JSON.parseObject(JSON.toJSONString(reqBO), FscStockPO.class);
        fscStockPO.setOrderNo(reqBO.getFscOrderNo());
        Page<FscStockPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<FscStockPO> fscStockPageList = fscStockMapper.getListPage(fscStockPO, page);
        if (CollectionUtils.isEmpty(fscStockPageList)) {
            // An empty page returns a successful response with no rows.
            FscStockListQryAbilityRspBO emptyRspBO = new FscStockListQryAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalCount());
            return emptyRspBO;
        }
        // This copy also goes by name, so a BO's fscOrderNo is not filled from the PO's orderNo;
        // the loop below does that.
        List<FscStockBO> fscStockBOList = JSON.parseArray(JSON.toJSONString(fscStockPageList), FscStockBO.class);
        // Records are keyed by id so each BO can be paired with the PO it came from; two records
        // with the same id would make toMap throw IllegalStateException.
        Map<Long, FscStockPO> fscStockMap = fscStockPageList.stream().collect(Collectors.toMap(FscStockPO::getId, m -> m));
        for (FscStockBO fscStockBO : fscStockBOList) {
            // The get finds a record for every BO because each BO was built from a record in the
            // same list and kept its id.
            fscStockBO.setFscOrderNo(fscStockMap.get(fscStockBO.getId()).getOrderNo());
        }
        FscStockListQryAbilityRspBO rspBO = new FscStockListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }
}
