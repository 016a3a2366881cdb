/*
 * Serves a paged payable-audit query. The request is copied by JSON round trip into the mapper's
 * query object, the order mapper returns one page of audit rows, and the rows are copied into
 * business objects. Rows with a non-blank pay channel contribute that channel, as a Long ID, to
 * one translation call on the payment-institution service, and the returned map then sets each
 * row's channel text. The response carries code "0000" with the page number, total record count
 * and total page count read from the same Page object after the query has run.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
 * 功能描述:应付稽核查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayCheckListAbilityService")
public class FscPayQueryPayCheckListAbilityServiceImpl implements FscPayQueryPayCheckListAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @BigDecimalConvert(2)
    @PostMapping("qryPayCheckList")
    public FscPayQueryPayCheckListAbilityRspBO qryPayCheckList(@RequestBody FscPayQueryPayCheckListAbilityReqBO abilityReqBO) {
        FscPayCheckReqPO fscPayCheckReqPO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO),FscPayCheckReqPO.class);
        // The Page goes into the mapper call together with the query object, and its totals are
        // read only after that call, which is why the response is built last.
        Page<FscPayCheckPO> page = new Page<>(abilityReqBO.getPageNo(),abilityReqBO.getPageSize());
        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO,page);
        List<FscPayCheckBO> bos = JSONObject.parseArray(JSON.toJSONString(pos),FscPayCheckBO.class);
        List<Long> payMentInsId = new ArrayList<>();
        bos.forEach(fscPayCheckBO -> {
            // Null or blank channels are skipped; a non-blank channel that is not a decimal
            // integer makes Long.valueOf throw NumberFormatException and fails the whole query.
            if (StringUtils.hasText(fscPayCheckBO.getPayChannel())) {
                payMentInsId.add(Long.valueOf(fscPayCheckBO.getPayChannel()));
            }
        });
        // When no row has a channel, the external service is not called and each row's channel
        // text stays unset.
        if (!CollectionUtils.isEmpty(payMentInsId)) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(payMentInsId);
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's StringUtils.isEmpty(Object) is true for null or for a value equal to the
            // empty string, so here it guards against a null response or a null map; in either
            // case the rows keep no channel text.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo) &&
                    !StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                bos.forEach(fscPayCheckBO -> {
                    // The map is looked up with the row's channel as read, so a row whose channel
                    // has no entry, or that has no channel, gets null text.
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
        List<Long> paymentInsId = channels.stream().map(item -> {
            return Long.valueOf(item.getPayChannel());
        }).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        transRetBo.getPayInsMap();
    }
}
