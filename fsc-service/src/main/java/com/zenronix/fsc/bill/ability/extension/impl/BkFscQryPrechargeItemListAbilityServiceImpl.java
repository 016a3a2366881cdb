/*
 * Lists the line items of a precharge over a POST endpoint. The request is converted through JSON
 * into a PO that the mapper uses as its filter, and each returned PO is converted the same way
 * into a response item bean.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeItemListAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscPrechargeItemListBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeItemListReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeItemListRspBo;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoItemMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoItemPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeItemListAbilityService")
public class BkFscQryPrechargeItemListAbilityServiceImpl implements BkFscQryPrechargeItemListAbilityService {
    /**
     * The item mapper's getList is the only data source for this endpoint.
     */
    @Autowired
    private BkFscPrechargeInfoItemMapper bkFscPrechargeInfoItemMapper;

    @PostMapping("qryPrechargeItemList")
    public BkFscQryPrechargeItemListRspBo qryPrechargeItemList(@RequestBody BkFscQryPrechargeItemListReqBo reqBo) {
        BkFscQryPrechargeItemListRspBo rspBo = new BkFscQryPrechargeItemListRspBo();
        // Success is set before the query, so a mapper exception is the only way this call fails.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        // Only request fields whose JSON names match PO fields reach the query as filters.
        BkFscPrechargeInfoItemPO bkFscPrechargeInfoItemPo = JSONObject.parseObject(JSONObject.toJSONString(reqBo), BkFscPrechargeInfoItemPO.class);
        List<BkFscPrechargeInfoItemPO> list = bkFscPrechargeInfoItemMapper.getList(bkFscPrechargeInfoItemPo);
        // Unlike the other list queries here, there is no empty-list branch: the mapper result
        // goes straight through the JSON conversion, keeping row order.
        rspBo.setPrechargeItemList(JSONObject.parseArray(JSONObject.toJSONString(list), BkFscPrechargeItemListBo.class));
        return rspBo;
    }

}
