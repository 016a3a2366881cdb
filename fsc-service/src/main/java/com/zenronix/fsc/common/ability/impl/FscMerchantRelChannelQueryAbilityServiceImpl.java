/*
 * Serves a POST "queryRelChannel" endpoint that returns the payment channels configured for a
 * merchant, each with its payment methods. Channel rows come from the payee channel mapper, using
 * the request's properties as the filter. Their channel ids are then sent in one call to the
 * pay-institution translation service, which returns two maps from id strings to display names.
 * Each row becomes one channel entry, and its comma-separated method field is split into method
 * entries named from the second map. A null merchantId, no matching rows, or a translation reply
 * whose code is not "0000" ends the call early.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bo.FscPayChannelDataBO;
import com.zenronix.fsc.bo.FscPayMethodDataBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscMerchantRelChannelQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantRelChannelQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantRelChannelQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述:商户关联支付渠道查询服务
 * <p> 包括查询商户配置的支付渠道及支付方式</p>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantRelChannelQueryAbilityService")
public class FscMerchantRelChannelQueryAbilityServiceImpl implements FscMerchantRelChannelQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantRelChannelQueryAbilityServiceImpl.class);

    /**
     * This status is written on every returned payment method; the code sets no other value.
     */
    private static final String PAY_METHOD_STATUS_USED = "1";

    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @PostMapping("queryRelChannel")
    @Override
    public FscMerchantRelChannelQueryAbilityRspBO queryRelChannel(@RequestBody FscMerchantRelChannelQueryAbilityReqBO reqBO) {
        FscMerchantRelChannelQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantRelChannelQueryAbilityRspBO.class);
        // Only null is rejected here; an empty merchantId passes on to the mapper.
        if (null == reqBO.getMerchantId()) {
            log.error("入参校验失败：商户ID[merchantId]不能为空");
            retBo.setRespCode("191000");
            retBo.setRespDesc("入参校验失败：商户ID[merchantId]不能为空");
            return retBo;
        }
        // 查询商户配置的支付渠道
        FscMerchantPayeeChannelPO queryReqPo = new FscMerchantPayeeChannelPO();
        // Request properties are copied by matching name into the query object, which then serves
        // as the mapper's filter.
        BeanUtils.copyProperties(reqBO, queryReqPo);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(queryReqPo);
        if (CollectionUtils.isEmpty(channelPos)) {
            log.info("未查询到商户[{}]配置的支付渠道信息", reqBO.getMerchantId());
            retBo.setRespCode("191129");
            retBo.setRespDesc("未查询到商户[" + reqBO.getMerchantId() + "]配置的支付渠道信息");
            return retBo;
        }
        // 查询支付机构及支付方式名称
        List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // On a reply code other than "0000", the translation service's code, description and any
        // other matching properties are copied into the response, which then carries no channel
        // list.
        if (!"0000".equals(transRetBo.getRespCode())) {
            BeanUtils.copyProperties(transRetBo, retBo);
            return retBo;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        // 封装商户配置支付渠道信息
        List<FscPayChannelDataBO> channelList = new ArrayList<>();
        for (FscMerchantPayeeChannelPO channelPo : channelPos) {
            FscPayChannelDataBO channelDataBo = new FscPayChannelDataBO();
            channelDataBo.setPaymentInsId(Long.valueOf(channelPo.getPayChannel()));
            // The lookup key is the raw payChannel string, not the parsed Long: "07" becomes id 7
            // but is looked up as "07". A missing key leaves the name null.
            channelDataBo.setPaymentInsName(payInsMap.get(channelPo.getPayChannel()));
            List<FscPayMethodDataBO> payMethodList = new ArrayList<>();
            channelDataBo.setPayMethodList(payMethodList);
            // 多个支付方式以逗号分隔
            List<String> payMethods = Arrays.asList(channelPo.getPayMethod().split(","));
            for (String payMethod : payMethods) {
                FscPayMethodDataBO payMethodDataBo = new FscPayMethodDataBO();
                payMethodDataBo.setPayMethod(Long.valueOf(payMethod));
                payMethodDataBo.setPayMethodName(payMethodMap.get(payMethod));
                payMethodDataBo.setPayMethodStatus(PAY_METHOD_STATUS_USED);
                payMethodList.add(payMethodDataBo);
            }
            channelList.add(channelDataBo);
        }
        // On this path the response keeps the template's success code and holds one channel per
        // mapper row, in mapper order.
        retBo.setChannels(channelList);
        return retBo;
    }
}
