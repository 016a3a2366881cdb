/*
 * Serves a paged query of order items in one fixed order state, for export. The request is copied
 * onto an order-item filter, the sort and the state are then forced onto that filter, and the
 * mapper is called with both the filter and a Page object. Each returned item is copied into an
 * export BO, and the response takes its paging totals from that same Page. An empty page yields a
 * success response with zero totals and an empty row list.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscExportConfirmedOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscExportConfirmedOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscExportConfirmedOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscExportConfirmedOrderBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscExportConfirmedOrderAbilityService")
public class FscExportConfirmedOrderAbilityServiceImpl implements FscExportConfirmedOrderAbilityService {

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @PostMapping(value = "qryExportConfirmedOrder")
    public FscExportConfirmedOrderAbilityRspBO qryExportConfirmedOrder(@RequestBody FscExportConfirmedOrderAbilityReqBO abilityReqBO) {

        //出参
        FscExportConfirmedOrderAbilityRspBO fscExportConfirmedOrderAbilityRspBo = new FscExportConfirmedOrderAbilityRspBO();

        //设置分页
        Page<FscOrderItemPO> page = new Page<>(abilityReqBO.getPageNo().intValue(), abilityReqBO.getPageSize().intValue());

        //Mapper入参
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();

        // Copies the request properties whose names and types match onto the filter; it must run
        // before the two setters below so that they override any sort or state value the request
        // carried.
        BeanUtils.copyProperties(abilityReqBO, fscOrderItemPo);

        //按订单建立时间倒序排序
        fscOrderItemPo.setOrderBy("fo.create_time DESC");

        //按订单状态过滤
        fscOrderItemPo.setOrderState(1001);
        // The state filter 1001 is applied whatever the request says; the Page is passed along
        // with the filter, and its totals are read further down only after this call.
        List<FscOrderItemPO> fscOrderItemMapperListPage = fscOrderItemMapper.getListPageByConfirmed(fscOrderItemPo, page);

        //定义出参list
        List<FscExportConfirmedOrderBO> fscExportConfirmedOrderBoS = new ArrayList<>();

        // An empty result still counts as success: both totals are 0, rows is an empty list,
        // pageNo is echoed and the code is 0000.
        if (CollectionUtils.isEmpty(fscOrderItemMapperListPage)) {
            fscExportConfirmedOrderAbilityRspBo.setTotal(0);
            fscExportConfirmedOrderAbilityRspBo.setRecordsTotal(0);
            fscExportConfirmedOrderAbilityRspBo.setPageNo(abilityReqBO.getPageNo());
            fscExportConfirmedOrderAbilityRspBo.setRows(fscExportConfirmedOrderBoS);
            fscExportConfirmedOrderAbilityRspBo.setRespCode("0000");
            fscExportConfirmedOrderAbilityRspBo.setRespDesc("成功");
            return fscExportConfirmedOrderAbilityRspBo;
        }

        fscOrderItemMapperListPage.forEach(fscOrderItemPoModel -> {
            FscExportConfirmedOrderBO fscExportConfirmedOrderBo = new FscExportConfirmedOrderBO();
            BeanUtils.copyProperties(fscOrderItemPoModel, fscExportConfirmedOrderBo);
            fscExportConfirmedOrderBoS.add(fscExportConfirmedOrderBo);
        });

        // Total holds the page count and RecordsTotal the number of matching records, both read
        // from the Page that the query was run with.
        fscExportConfirmedOrderAbilityRspBo.setTotal(page.getTotalPages());
        fscExportConfirmedOrderAbilityRspBo.setRecordsTotal(page.getTotalCount());
        fscExportConfirmedOrderAbilityRspBo.setPageNo(abilityReqBO.getPageNo());
        fscExportConfirmedOrderAbilityRspBo.setRows(fscExportConfirmedOrderBoS);

        fscExportConfirmedOrderAbilityRspBo.setRespCode("0000");
        fscExportConfirmedOrderAbilityRspBo.setRespDesc("成功");
        return fscExportConfirmedOrderAbilityRspBo;
    }
}
