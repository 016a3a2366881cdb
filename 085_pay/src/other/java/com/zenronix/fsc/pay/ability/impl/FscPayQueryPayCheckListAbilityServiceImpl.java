/*
 * Serves a paged query of payment check records. Optional start and end date strings become
 * numeric yyyyMMdd values, the request is copied into a query object for the order mapper, and the
 * returned rows are copied into response objects. While walking the rows, it collects their
 * numeric pay channel ids and reformats each trade time. If any ids were found, one call to the
 * pay instance translation service maps them to display names, which are set on each row. Paging
 * counts come from the page object after the query has run.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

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
        // The page is handed to the mapper below, so its total count and page count only hold real
        // values once the query has returned.
        Page<FscPayCheckPO> page = new Page<>(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        if (ObjectUtil.isNotNull(abilityReqBO.getBillDateStrStart())) {
            // A date string in any form the parser accepts becomes the digits of yyyyMMdd read as
            // a long, so start and end bounds compare as plain numbers. A null string leaves the
            // bound unset.
            abilityReqBO.setBillDateStart(Convert.toLong(DateUtil.format(DateUtil.parse(abilityReqBO.getBillDateStrStart()), "yyyyMMdd")));
        }
        if (ObjectUtil.isNotNull(abilityReqBO.getBillDateStrEnd())) {
            abilityReqBO.setBillDateEnd(Convert.toLong(DateUtil.format(DateUtil.parse(abilityReqBO.getBillDateStrEnd()), "yyyyMMdd")));
        }
        // The JSON round trip copies fields by matching names, which carries the numeric bounds
        // set above into the mapper's request object.
        FscPayCheckReqPO fscPayCheckReqPO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayCheckReqPO.class);
        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO, page);
        List<FscPayCheckBO> bos = JSON.parseArray(JSON.toJSONString(pos), FscPayCheckBO.class);
        List<Long> payMentInsId = new ArrayList<>();
        bos.forEach(fscPayCheckBO -> {
            if(StringUtils.hasText(fscPayCheckBO.getPayChannel())){
                // Only non-blank channels are collected. A channel that is not a decimal number
                // makes parseLong throw and fails the whole request.
                payMentInsId.add(Long.parseLong(fscPayCheckBO.getPayChannel()));
            }
            fscPayCheckBO.setTradeTime(DateUtil.format(DateUtil.parse(fscPayCheckBO.getTradeTime()), "yyyy-MM-dd HH:mm:ss"));
        });
        // The translation service is called at most once per page, and not at all when no row has
        // a channel.
        if(!CollectionUtils.isEmpty(payMentInsId)) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(payMentInsId);
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's isEmpty treats null as empty, so a null response or a null map leaves every
            // row's channel name unset.
            if (!(StringUtils.isEmpty(fscPayTransPayInsRspBo)) && !(StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap()))) {
                // Rows whose channel has no entry in the map, including rows without a channel,
                // get a null name.
                bos.forEach(fscPayCheckBO -> fscPayCheckBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscPayCheckBO.getPayChannel())));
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

    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels){
        List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if(!"0000".equals(transRetBo.getRespCode())){
            return ;
        }
        transRetBo.getPayInsMap();
    }
}
