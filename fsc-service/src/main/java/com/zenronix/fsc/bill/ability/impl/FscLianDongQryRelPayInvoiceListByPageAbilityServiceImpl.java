/*
 * Serves a POST endpoint that returns one page of paid-invoice records, copied without
 * translation. The request is turned into a RelPayInvoicePO query object by a fastjson round trip
 * and given a descending create_time order. That object and a Page built from pageNo and pageSize
 * go to getListPage, and the same Page then supplies the page number and totals.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInvoiceListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInvoiceListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryRelPayInvoiceListByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayInvoiceBo;
import com.zenronix.fsc.dao.RelPayInvoiceMapper;
import com.zenronix.fsc.po.RelPayInvoicePO;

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

/**
 * 查询实付发票信息列表
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInvoiceListByPageAbilityService"
)
public class FscLianDongQryRelPayInvoiceListByPageAbilityServiceImpl implements FscLianDongQryRelPayInvoiceListByPageAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryRelPayInvoiceListByPageAbilityServiceImpl.class);

    @Autowired
    private RelPayInvoiceMapper relPayInvoiceMapper;

    @Override
    @PostMapping("qryRelPayInvoiceListByPage")
    public FscLianDongQryRelPayInvoiceListByPageAbilityRspBO qryRelPayInvoiceListByPage(@RequestBody FscLianDongQryRelPayInvoiceListByPageAbilityReqBO abilityReqBo) {
        FscLianDongQryRelPayInvoiceListByPageAbilityRspBO abilityRspBo = new FscLianDongQryRelPayInvoiceListByPageAbilityRspBO();
        // 默认成功
        abilityRspBo.setRespCode("0000");
        // Success is set up front, and no later step here changes it, so an empty page reports
        // 0000 too.
        abilityRspBo.setRespDesc("成功");

        // 实付发票信息列表查询
        RelPayInvoicePO qryRelPayInvoicePo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),
                RelPayInvoicePO.class);
        // Set after the copy, so this string replaces any orderBy value the copy may have carried
        // over from the request.
        qryRelPayInvoicePo.setOrderBy("create_time desc");
        Page<RelPayInvoicePO> page = new Page<RelPayInvoicePO>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        List<RelPayInvoicePO> listPage = relPayInvoiceMapper.getListPage(qryRelPayInvoicePo, page);
        // An empty result returns pageNo 0 and zero totals instead of echoing the requested page
        // number.
        if (CollectionUtils.isEmpty(listPage)) {
            // 无数据时直接返回
            abilityRspBo.setRows(new ArrayList<>(0));
            abilityRspBo.setPageNo(0);
            abilityRspBo.setTotal(0);
            abilityRspBo.setRecordsTotal(0);
            return abilityRspBo;
        }
        // The whole list is converted in one JSON round trip, and properties whose names match
        // FscRelPayInvoiceBo carry over. Below, total receives the page count and recordsTotal
        // receives the row count.
        List<FscRelPayInvoiceBo> fscRelPayInvoiceBos = JSONObject.parseArray(JSONObject.toJSONString(listPage), FscRelPayInvoiceBo.class);
        abilityRspBo.setRows(fscRelPayInvoiceBos);
        abilityRspBo.setPageNo(page.getPageNo());
        abilityRspBo.setRecordsTotal(page.getTotalCount());
        abilityRspBo.setTotal(page.getTotalPages());
        return abilityRspBo;
    }
}
