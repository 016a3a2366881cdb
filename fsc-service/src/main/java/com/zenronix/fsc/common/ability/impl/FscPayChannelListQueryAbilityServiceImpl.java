/*
 * Lists a merchant's payment channel configurations one page at a time and adds display text to
 * each row. The atom service supplies the page of raw channel rows. Their payChannel values are
 * parsed as numeric ids and sent in one batch to the payment-instance translation service, which
 * returns maps from channel code and pay-method code to display names. Each row is then copied
 * into a display object that carries the channel name, a yes/no enabled label and a comma-joined
 * list of pay-method names.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.bo.FscPayChannelListQueryDataBo;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscPayChannelListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayChannelListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelListQueryAbilityRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算支付渠道列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelListQueryAbilityService")
public class FscPayChannelListQueryAbilityServiceImpl implements FscPayChannelListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayChannelListQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @PostMapping(value = "query")
    public FscPayChannelListQueryAbilityRspBO query(@RequestBody FscPayChannelListQueryAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===结算支付渠道列表查询，入参：{}", JSON.toJSONString(reqBo));
        }

        // The response starts as a success and is overwritten field by field below, so every early
        // return still carries a response code.
        FscPayChannelListQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscPayChannelListQueryAbilityRspBO.class);
        retBo.setPageNo(reqBo.getPageNo());

        // 入参判空，没有商户信息时不进行查询
        if (StringUtils.isEmpty(reqBo.getMerchantId())) {
            log.error("入参对象属性：商户Id[merchantId]，不能为空");
            retBo.setRespCode("191130");
            retBo.setRespDesc("入参对象属性：商户Id[merchantId]，不能为空");
            return retBo;
        }

        List<FscPayChannelListQueryDataBo> rows = new ArrayList<>();
        FscMerchantPayeeChannelAtomReqBO atomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        BeanUtils.copyProperties(reqBo, atomReqBo);
        FscMerchantPayeeChannelAtomRspBO atomRetBo = fscMerchantPayeeChannelAtomService.queryPage(atomReqBo);
        // This copy brings over every same-named property of the atom response, including its
        // result code, so an empty page is returned with whatever the atom reported.
        BeanUtils.copyProperties(atomRetBo, retBo);
        if (CollectionUtils.isEmpty(atomRetBo.getRows())) {
            return retBo;
        }
        List<FscMerchantPayeeChannelDataBO> channelDataBos = atomRetBo.getRows();
        // All channel ids go out in one call rather than one call per row; rows with channels 12
        // and 15 produce the list [12, 15].
        List<Long> paymentInsId = channelDataBos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // A failed translation replaces the result code and description with those of the
        // translation service, and the method returns before any display rows are built.
        if (!"0000".equals(transRetBo.getRespCode())) {
            BeanUtils.copyProperties(transRetBo, retBo);
            return retBo;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();

        if (!CollectionUtils.isEmpty(channelDataBos)) {
            for (FscMerchantPayeeChannelDataBO dataBo : channelDataBos) {
                FscPayChannelListQueryDataBo queryDataBo = new FscPayChannelListQueryDataBo();
                BeanUtils.copyProperties(dataBo, queryDataBo);
                // The channel name is looked up with the row's payChannel string as the key, the
                // same value that was sent above as a numeric id.
                queryDataBo.setPayChannelStr(payInsMap.get(queryDataBo.getPayChannel()));
                // Only an explicit 0 shows 否; null and every other value show 是.
                if (null != queryDataBo.getEnable() && queryDataBo.getEnable() == 0) {
                    queryDataBo.setEnableStr("否");
                } else {
                    queryDataBo.setEnableStr("是");
                }
                // Pay methods are held as a comma-separated code list, and each code is mapped to
                // its name in order, so "1,3" with names A and B becomes "A,B".
                String[] payMethodStr = queryDataBo.getPayMethod().split(",");
                StringBuilder payMethodBuilder = new StringBuilder();
                for (int i = 0; i < payMethodStr.length; i++) {
                    payMethodBuilder.append(payMethodMap.get(payMethodStr[i]));
                    // The separator is skipped after the last element so the joined text has no
                    // trailing comma.
                    if (i != payMethodStr.length - 1) {
                        payMethodBuilder.append(",");
                    }
                }

                queryDataBo.setPayMethodStr(payMethodBuilder.toString());
                rows.add(queryDataBo);
            }
        }
        retBo.setRows(rows);

        if (log.isDebugEnabled()) {
            log.debug("===结算支付渠道列表查询，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
