/*
 * Pages through pay-check rows: the request is copied by property name into a query object, the
 * mapper reads one page, and the rows are copied into business objects. Row pay channels that have
 * text are parsed as numeric instance IDs and resolved in one batch call into display strings,
 * which are written back onto each row. The reply carries the page number and totals read from the
 * page object after the query, a fixed success code, and the rows.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.bo.FscPayCheckBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscPayQueryPayCheckListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayCheckListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayCheckListAbilityRspBO;
import com.zenronix.fsc.po.FscPayCheckPO;
import com.zenronix.fsc.po.FscPayCheckReqPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付记录查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayCheckListAbilityService")
public class FscPayQueryPayCheckListAbilityServiceImpl implements FscPayQueryPayCheckListAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    
    @Override
    @BigDecimalConvert(2)
    @PostMapping("qryPayCheckList")
    public FscPayQueryPayCheckListAbilityRspBO qryPayCheckList(@RequestBody FscPayQueryPayCheckListAbilityReqBO abilityReqBO) {
        FscPayCheckReqPO fscPayCheckReqPO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayCheckReqPO.class);
        // The mapper receives this page, and the totals set on the reply further down are read
        // from it afterwards, so they depend on the query filling it in.
        Page<FscPayCheckPO> page = new Page<>(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO, page);
        List<FscPayCheckBO> bos = JSON.parseArray(JSON.toJSONString(pos), FscPayCheckBO.class);
        List<Long> payMentInsId = new ArrayList<>();
        bos.forEach(fscPayCheckBO -> {
            if(StringUtils.hasText(fscPayCheckBO.getPayChannel())){
                // A channel that has text but is not a decimal long throws NumberFormatException
                // and fails the whole query; blank or null channels are skipped, so the batch can
                // be shorter than the page.
                payMentInsId.add(Long.parseLong(fscPayCheckBO.getPayChannel()));
            }
        });
        // When no row on the page has a channel, the translation service is not called and every
        // payChannelStr stays as copied from the query result.
        if(!CollectionUtils.isEmpty(payMentInsId)){
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(payMentInsId);
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // StringUtils.isEmpty on an object is true only for null or an empty string, so this
            // skips the mapping just when the response or its map is null.
            if(!StringUtils.isEmpty(fscPayTransPayInsRspBo) && !StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())){
                bos.forEach(fscPayCheckBO -> {
                    // Applies to every row and is keyed by the raw channel string, not the parsed
                    // long, so a display string is found only if the map uses that same text as
                    // its key.
                    fscPayCheckBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscPayCheckBO.getPayChannel()));
                });
            }
        }
        FscPayQueryPayCheckListAbilityRspBO abilityRspBO = new FscPayQueryPayCheckListAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(bos);
        return abilityRspBO;
    }

    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels) {
        List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        transRetBo.getPayInsMap();
    }

}
