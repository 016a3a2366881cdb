/*
 * Serves a paged POST query for payable check records and turns the rows into display-ready
 * results. Optional yyyy-MM-dd bill date strings are converted to yyyyMMdd numbers, and the
 * request is copied onto the mapper's query object. The query is run with a Page object, and each
 * row's trade time is reformatted. All non-blank pay channel IDs are then translated to names in a
 * single call to the payment institution service. Paging totals are read back from the same Page
 * object, and the success code and description are set.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;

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
 * 应付记录查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayCheckListAbilityService")
public class FscPayQueryPayCheckListAbilityServiceImpl implements FscPayQueryPayCheckListAbilityService {

    /**
     * Runs the paged payable check query. It receives the Page object that the totals are read
     * from afterwards.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Batch-translates numeric payment institution IDs into a map used to fill each row's channel
     * name.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;


    @BigDecimalConvert(2)
    @PostMapping("qryPayCheckList")
    public FscPayQueryPayCheckListAbilityRspBO qryPayCheckList(@RequestBody FscPayQueryPayCheckListAbilityReqBO abilityReqBO) {
        // Only a non-empty start string replaces billDateStart. Its text must match yyyy-MM-dd,
        // and it is stored as the eight-digit yyyyMMdd number read as a long.
        if(!StringUtils.isEmpty(abilityReqBO.getBillDateStrStart())){
            abilityReqBO.setBillDateStart(Convert.toLong(DateUtil.format(DateUtil.parse(abilityReqBO.getBillDateStrStart(), "yyyy-MM-dd"), "yyyyMMdd")));
        }
        // Same conversion for the end bound. Either bound may be given alone.
        if(!StringUtils.isEmpty(abilityReqBO.getBillDateStrEnd())){
            abilityReqBO.setBillDateEnd(Convert.toLong(DateUtil.format(DateUtil.parse(abilityReqBO.getBillDateStrEnd(), "yyyy-MM-dd"), "yyyyMMdd")));
        }
        // The JSON round trip copies same-named properties, including the converted date numbers,
        // onto the query PO. Request fields the PO lacks are dropped.
        FscPayCheckReqPO fscPayCheckReqPO  = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayCheckReqPO.class);
        // This Page is passed to the query, and its pageNo, totalCount and totalPages fill the
        // response, so the same instance must be kept.
        Page<FscPayCheckPO> page = new Page<>(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO, page);
        // A second JSON round trip converts the PO rows into response BOs by matching property
        // names.
        List<FscPayCheckBO> bos = JSON.parseArray(JSON.toJSONString(pos), FscPayCheckBO.class);
        List<Long> payMentInsId = new ArrayList<>();
        //对于支付机构的处理
        bos.forEach(fscPayCheckBO -> {
            // Blank channels are skipped. Any other channel must be numeric text, or
            // Long.parseLong throws. Duplicate IDs are collected as they appear.
            if(StringUtils.hasText(fscPayCheckBO.getPayChannel()))payMentInsId.add(Long.parseLong(fscPayCheckBO.getPayChannel()));
            // Hutool parses the stored trade time by detecting its format, then rewrites it as
            // yyyy-MM-dd HH:mm:ss.
            fscPayCheckBO.setTradeTime(DateUtil.format(DateUtil.parse(fscPayCheckBO.getTradeTime()), "yyyy-MM-dd HH:mm:ss"));
        });
        // The translation service is called only when at least one row has a channel, and then
        // just once for the whole page.
        if(!CollectionUtils.isEmpty(payMentInsId)){
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(payMentInsId);
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Both checks are null checks on the response and its map. The map is looked up with
            // the row's channel string, so a row whose channel has no entry gets a null name.
            if(!StringUtils.isEmpty(fscPayTransPayInsRspBo)&&!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())){
                bos.forEach((fscPayCheckBO)->{
                    fscPayCheckBO.setPayChannelStr((String) fscPayTransPayInsRspBo.getPayInsMap().get(fscPayCheckBO.getPayChannel()));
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

    /**
     * 转换支付机构
     */
    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels) {
        // Here every channel is converted with Long.valueOf without a blank check, so each entry
        // must hold numeric text.
        List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // Any response code other than "0000" ends the method at this point.
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        transRetBo.getPayInsMap();
    }
}
