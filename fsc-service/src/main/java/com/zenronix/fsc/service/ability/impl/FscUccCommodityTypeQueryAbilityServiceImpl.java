/*
 * Exposed as an HSF provider, it returns the commodity types from the UCC query together with the
 * categories a merchant has selected. The request is first checked for null. The external service
 * is then called with an empty request, and its data is converted by a JSON round trip. A
 * non-"0000" external response is copied into the reply and returned before any selection lookup.
 * When merchantId is present, the merchant's stored sku-category rows supply the selected values.
 * Otherwise selected is an empty list.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscUccCommodityTypeQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscUccCommodityTypeQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscUccCommodityTypeQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscUccCommodityTypeQueryDataBO;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.external.api.ucc.FscUccCommodityTypeQueryService;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(
        serviceVersion = "1.0.0",
        serviceGroup = "FSC_GROUP_DEV",
        serviceInterface = FscUccCommodityTypeQueryAbilityService.class
)
public class FscUccCommodityTypeQueryAbilityServiceImpl implements FscUccCommodityTypeQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUccCommodityTypeQueryAbilityServiceImpl.class);

    @Autowired
    private FscUccCommodityTypeQueryService fscUccCommodityTypeQueryService;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    /**
     * 商品类型查询能力服务
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscUccCommodityTypeQueryAbilityRspBO queryCommodityType(FscUccCommodityTypeQueryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("======商品类型查询开始");
        }

        // The reply starts as a success response, and the remote failure path overwrites it.
        FscUccCommodityTypeQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCommodityTypeQueryAbilityRspBO.class);

        // A null request throws BusinessException 188888 before the remote call.
        validateReqArgs(reqBO);

        // A fresh empty request is sent, so nothing in the caller's request affects which types
        // come back.
        FscUccCommodityTypeQueryRspBO uccRetBo = fscUccCommodityTypeQueryService.getCommondityType(new FscUccCommodityTypeQueryReqBO());
        if (!"0000".equals(uccRetBo.getRespCode())) {
            // copyProperties carries the remote code and description into the reply. data and
            // selected are left unset on this path.
            BeanUtils.copyProperties(uccRetBo, retBo);
            return retBo;
        }

        List<FscUccCommodityTypeQueryDataBO> data = JSON.parseArray(JSON.toJSONString(uccRetBo.getData()), FscUccCommodityTypeQueryDataBO.class);
        retBo.setData(data);

        List<FscSkuCategoryPO> selectedPos = new ArrayList<>();
        if (!StringUtils.isEmpty(reqBO.getMerchantId())) {
            FscSkuCategoryPO queryPo = new FscSkuCategoryPO();
            // merchantId is a string parsed to Long. A non-numeric value throws
            // NumberFormatException.
            queryPo.setMerchantId(Long.valueOf(reqBO.getMerchantId()));
            selectedPos = fscSkuCategoryMapper.getList(queryPo);
        }

        List<Long> selected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedPos)) {
            // Each categoryTreePath is parsed whole by Long.valueOf. A value that is not a single
            // number throws NumberFormatException.
            selected = selectedPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());
        }
        // selected is never null. It is empty when there is no merchantId or no stored rows.
        retBo.setSelected(selected);

        // The guard skips serializing the whole reply to JSON when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("======商品类型查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 参数检验
     *
     * @param reqBO
     */
    private void validateReqArgs(FscUccCommodityTypeQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException("188888", "入参对象不能为空");
        }
    }
}
