/*
 * Answers an HSF query for the payment channels a merchant has configured, and for the pay methods
 * under each channel. The merchant's channel rows come from the mapper, and their channel ids go
 * in one batch to the pay-institution service, which returns display names. Each row then becomes
 * a channel entry whose comma-separated pay methods become method entries. A missing merchant id,
 * no rows, or a non-"0000" reply from the pay service ends the call early with that response and
 * no channel list.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.ability.api.FscMerchantRelChannelQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantRelChannelQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantRelChannelQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelDataBO;
import com.zenronix.fsc.ability.api.bo.FscPayMethodDataBO;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;
import com.zenronix.fsc.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsRspBo;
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

/**
 * 查询商户的支付渠道信息
 */
@HSFProvider(serviceInterface = FscMerchantRelChannelQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscMerchantRelChannelQueryAbilityServiceImpl implements FscMerchantRelChannelQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantRelChannelQueryAbilityServiceImpl.class);
    /**
     * Every pay method returned gets this status; the code sets no other value.
     */
    private static final String PAY_METHOD_STATUS_USED = "1";

    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @Override
    public FscMerchantRelChannelQueryAbilityRspBO queryRelChannel(FscMerchantRelChannelQueryAbilityReqBO reqBO) {
        // Starts from a success response so the normal path only has to fill in channels; each
        // early return overwrites the code and description.
        FscMerchantRelChannelQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantRelChannelQueryAbilityRspBO.class);
        if (null == reqBO.getMerchantId()) {
            log.error("入参校验失败：商户ID[merchantId]不能为空");
            retBo.setRespCode("180000");
            retBo.setRespDesc("入参校验失败：商户ID[merchantId]不能为空");
            return retBo;
        }
        FscMerchantPayeeChannelPO queryReqPo = new FscMerchantPayeeChannelPO();
        // Same-named properties of the request are copied onto the query object, so they are
        // carried into the mapper query along with the merchant id.
        BeanUtils.copyProperties(reqBO, queryReqPo);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(queryReqPo);
        /** 未查询到该商户关联的支付渠道信息 */
        if (CollectionUtils.isEmpty(channelPos)) {
            log.info("未查询到商户[{}]配置的支付渠道信息", reqBO.getMerchantId());
            retBo.setRespCode("180000");
            retBo.setRespDesc("未查询到商户[" + reqBO.getMerchantId() + "]配置的支付渠道信息");
            return retBo;
        }
        // Each payChannel string is parsed to a Long for the batch lookup; a non-numeric value
        // makes Long.valueOf throw NumberFormatException. Duplicates are kept, so two rows with
        // channel "3" send 3 twice.
        List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        // One call covers all channels and returns name maps keyed by channel id and pay method as
        // strings.
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            // Same-named fields of the pay service's reply, such as its code and description,
            // overwrite the success response.
            BeanUtils.copyProperties(transRetBo, retBo);
            return retBo;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();

        List<FscPayChannelDataBO> channelList = new ArrayList<>();
        for (FscMerchantPayeeChannelPO channelPo : channelPos) {
            FscPayChannelDataBO channelDataBo = new FscPayChannelDataBO();
            channelDataBo.setPaymentInsId(Long.valueOf(channelPo.getPayChannel()));
            // The lookup uses the original string, not the parsed Long, because the map has String
            // keys; an id absent from the map leaves the name null.
            channelDataBo.setPaymentInsName(payInsMap.get(channelPo.getPayChannel()));
            List<FscPayMethodDataBO> payMethodList = new ArrayList<>();
            channelDataBo.setPayMethodList(payMethodList);
            // For "1,4" this gives methods 1 and 4, each named through its string in payMethodMap;
            // "1, 4" would fail at Long.valueOf because of the space.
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
        // Channels keep the mapper's row order.
        retBo.setChannels(channelList);
        return retBo;
    }
}
