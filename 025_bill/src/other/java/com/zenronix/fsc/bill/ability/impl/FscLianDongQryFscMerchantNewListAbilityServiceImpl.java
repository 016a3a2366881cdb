/*
 * Returns one page of merchant records, newest first. The request is turned into a
 * FscMerchantNewPO query example by a fastjson round trip. A Page built from the request's pageNo
 * and pageSize goes to the mapper's getListPage together with that example. Each returned PO is
 * copied into a MerchantNewBo with Spring BeanUtils. The paging numbers in the response are read
 * from that same Page object after the query. A null or empty result short-circuits to an empty
 * row list with every counter at zero.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewListAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.MerchantNewBo;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 单商户列表查询接口
 **/
@RestController
@RequestMapping(
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewListAbilityService"}
)
public class FscLianDongQryFscMerchantNewListAbilityServiceImpl implements FscLianDongQryFscMerchantNewListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryFscMerchantNewListAbilityServiceImpl.class);

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @PostMapping("qryFscMerchantNewList")
    public FscLianDongQryFscMerchantNewListAbilityRspBo qryFscMerchantNewList(@RequestBody FscLianDongQryFscMerchantNewListAbilityReqBo fscLianDongQryFscMerchantNewListAbilityReqBo) {
        FscLianDongQryFscMerchantNewListAbilityRspBo fscLianDongQryFscMerchantNewListAbilityRspBo = new FscLianDongQryFscMerchantNewListAbilityRspBo();
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRespCode("0000");
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRespDesc("成功");
        // Page number and size come straight from the request. This instance is passed to
        // getListPage and its totals are read after that call, so it has to exist before the query
        // and must not be replaced.
        Page<FscMerchantNewPO> page = new Page<>(fscLianDongQryFscMerchantNewListAbilityReqBo.getPageNo(), fscLianDongQryFscMerchantNewListAbilityReqBo.getPageSize());
        FscMerchantNewPO fscMerchantNewPo = JSONObject.parseObject(JSONObject.toJSONString(fscLianDongQryFscMerchantNewListAbilityReqBo), FscMerchantNewPO.class);
        // Set after the JSON copy, so any orderBy value in the request is overwritten; create_time
        // DESC puts the newest records first.
        fscMerchantNewPo.setOrderBy("create_time DESC");
        List<FscMerchantNewPO> fscMerchantNewPoList = fscMerchantNewMapper.getListPage(fscMerchantNewPo, page);
        // CollectionUtils.isEmpty covers both null and an empty list. In that case pageNo is
        // reported as 0 rather than the requested page, and both total and recordsTotal are 0.
        if (CollectionUtils.isEmpty(fscMerchantNewPoList)) {
            fscLianDongQryFscMerchantNewListAbilityRspBo.setRows(new ArrayList<>());
            fscLianDongQryFscMerchantNewListAbilityRspBo.setPageNo(0);
            fscLianDongQryFscMerchantNewListAbilityRspBo.setTotal(0);
            fscLianDongQryFscMerchantNewListAbilityRspBo.setRecordsTotal(0);
            return fscLianDongQryFscMerchantNewListAbilityRspBo;
        }
        // Rows keep the mapper's order: three POs yield three MerchantNewBo in the same sequence,
        // each holding only the properties whose names and types match.
        List<MerchantNewBo> merchantNewBos = new ArrayList<>();
        fscMerchantNewPoList.forEach(fscMerchantNewPoModel -> {
            MerchantNewBo merchantNewBo = new MerchantNewBo();
            BeanUtils.copyProperties(fscMerchantNewPoModel, merchantNewBo);
            merchantNewBos.add(merchantNewBo);
        });
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRows(merchantNewBos);
        fscLianDongQryFscMerchantNewListAbilityRspBo.setPageNo(page.getPageNo());
        // recordsTotal receives page.getTotalCount() and total receives page.getTotalPages(), so
        // in this response "total" counts pages, not rows.
        fscLianDongQryFscMerchantNewListAbilityRspBo.setRecordsTotal(page.getTotalCount());
        fscLianDongQryFscMerchantNewListAbilityRspBo.setTotal(page.getTotalPages());
        return fscLianDongQryFscMerchantNewListAbilityRspBo;
    }
}
