/*
 * Fetches every commodity type from the commodity center's drop-down query and returns it in two
 * forms: as a list of FSC data objects and as a map from type id to type name. The response object
 * comes from FscRspUtil.getSuccessRspBo, and an empty list and an empty map are attached to it
 * first. A failed upstream call therefore returns that object with only those empty containers.
 */
package com.zenronix.fsc.busibase.external.impl.ucc;

import com.alibaba.fastjson.JSON;
import com.zenronix.commodity.common.ability.api.UccCommodityTypeDropDownQryService;
import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownBO;
import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownReqBO;
import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownRspBO;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCommodityTypeQueryService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeDataBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询商品类型服务
 */
@Service("fscUccCommodityTypeQueryService")
public class FscUccCommodityTypeQueryServiceImpl implements FscUccCommodityTypeQueryService {
    private static final Logger log = LoggerFactory.getLogger(FscUccCommodityTypeQueryServiceImpl.class);


    @Autowired
    private UccCommodityTypeDropDownQryService uccCommodityTypeDropDownQryService;

    @Override
    public FscUccCommodityTypeQueryRspBO getCommondityType(FscUccCommodityTypeQueryReqBO reqBO) {
        FscUccCommodityTypeQueryRspBO retBo = (FscUccCommodityTypeQueryRspBO) FscRspUtil.getSuccessRspBo(FscUccCommodityTypeQueryRspBO.class);
        // These placeholders give callers non-null containers on the failure path, and both are
        // replaced once the upstream call succeeds.
        Map<Long, String> commodityTypeMap = new HashMap<>(1);
        List<FscUccCommodityTypeDataBO> data = new ArrayList<>();
        retBo.setCommodityTypeMap(commodityTypeMap);
        retBo.setData(data);


        // The request is sent with no fields set, and reqBO is never read, so nothing from the
        // caller narrows the query.
        UccCommodityTypeDropDownRspBO uccRetBo = uccCommodityTypeDropDownQryService.queryCommodityType(new UccCommodityTypeDropDownReqBO());
        //失败
        if (!"0000".equals(uccRetBo.getRespCode())) {
            log.error("调用商品类型查询服务失败：{}", uccRetBo.getRespDesc());
            return retBo;
        }

        // The upstream list is converted by serialising it to JSON and parsing it back, so fields
        // are matched by JSON property name. Fields that have no counterpart in
        // FscUccCommodityTypeDataBO are dropped.
        data = JSON.parseArray(JSON.toJSONString(uccRetBo.getData()), FscUccCommodityTypeDataBO.class);
        retBo.setData(data);

        List<UccCommodityTypeDropDownBO> typeList = uccRetBo.getData();
        // Collectors.toMap throws IllegalStateException when two entries share a commodityTypeId
        // and NullPointerException when a name is null. For example, [(1,"A"),(2,"B")] becomes
        // {1=A, 2=B}.
        commodityTypeMap = typeList.stream().collect(Collectors.toMap(UccCommodityTypeDropDownBO::getCommodityTypeId, UccCommodityTypeDropDownBO::getCommodityTypeName));
        retBo.setCommodityTypeMap(commodityTypeMap);
        return retBo;
    }
}
