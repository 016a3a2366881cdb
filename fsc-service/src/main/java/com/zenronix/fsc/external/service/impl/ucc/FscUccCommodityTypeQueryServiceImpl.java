/*
 * Fetches the commodity type drop-down list from the commodity centre and returns it in two
 * shapes: a list of data objects and a map from commodity type id to name. Both start out empty,
 * so a code other than "0000" is only logged and still returns the success response with empty
 * collections.
 */
package com.zenronix.fsc.external.service.impl.ucc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.commodity.ability.api.UccCommodityTypeDropDownQryService;
import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownBO;
import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownReqBO;
import com.zenronix.commodity.bo.ability.UccCommodityTypeDropDownRspBO;
import com.zenronix.fsc.external.api.ucc.FscUccCommodityTypeQueryService;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeDataBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("fscUccCommodityTypeQueryService")
public class FscUccCommodityTypeQueryServiceImpl implements FscUccCommodityTypeQueryService {
    private static final Logger log = LoggerFactory.getLogger(FscUccCommodityTypeQueryServiceImpl.class);

    /**
     * Remote drop-down service injected by HSF; the version and group given here select which
     * provider is called.
     */
    @HSFConsumer(serviceVersion = "2.0.0",serviceGroup = "UCC_GROUP_DEV")
    private UccCommodityTypeDropDownQryService uccCommodityTypeDropDownQryService;

    /**
     * 商品类型列表查询
     * @param reqBO 请求参数
     * @return 商品类型列表
     */
    @Override
    public FscUccCommodityTypeQueryRspBO getCommondityType(FscUccCommodityTypeQueryReqBO reqBO) {
        FscUccCommodityTypeQueryRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCommodityTypeQueryRspBO.class);
        Map<Long,String> commodityTypeMap = new HashMap<>(1);
        List<FscUccCommodityTypeDataBO> data = new ArrayList<>();
        retBo.setCommodityTypeMap(commodityTypeMap);
        retBo.setData(data);
        // The upstream request is sent empty, so no filter from reqBO reaches the query.
        UccCommodityTypeDropDownRspBO uccRetBo = uccCommodityTypeDropDownQryService.queryCommodityType(new UccCommodityTypeDropDownReqBO());
        if (!"0000".equals(uccRetBo.getRespCode())) {
            log.error("调用商品类型查询服务失败：{}",uccRetBo.getRespDesc());
            return retBo;
        }
        // Converts by serialising the upstream list to JSON and parsing it back into
        // FscUccCommodityTypeDataBO, so fields carry over only where their JSON names match; the
        // result replaces the empty list set earlier.
        data = JSON.parseArray(JSON.toJSONString(uccRetBo.getData()), FscUccCommodityTypeDataBO.class);
        retBo.setData(data);
        List<UccCommodityTypeDropDownBO> typeList = uccRetBo.getData();
        // Collectors.toMap throws on a repeated type id or a null name; types (1, "Office") and
        // (2, "IT") give {1=Office, 2=IT}.
        commodityTypeMap = typeList.stream().collect(
                Collectors.toMap(UccCommodityTypeDropDownBO::getCommodityTypeId,UccCommodityTypeDropDownBO::getCommodityTypeName));
        retBo.setCommodityTypeMap(commodityTypeMap);
        return retBo;
    }
}
