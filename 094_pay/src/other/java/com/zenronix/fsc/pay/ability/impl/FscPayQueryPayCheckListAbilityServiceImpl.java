/*
 * Serves a paged query of payable check records and prepares each row for display. Optional start
 * and end date strings from the request are parsed into time fields. The request is then copied by
 * a JSON round trip into the mapper's filter object, and the mapper returns a page of rows plus
 * the paging totals. Each row's trade time is reformatted to second precision and its numeric pay
 * channel id is collected. One batch call to the payment-instance service then supplies channel
 * names, which are written back onto the rows.
 */
package com.zenronix.fsc.pay.ability.impl;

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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayCheckListAbilityService")
public class FscPayQueryPayCheckListAbilityServiceImpl implements FscPayQueryPayCheckListAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryPayCheckList")
    public FscPayQueryPayCheckListAbilityRspBO qryPayCheckList(@RequestBody FscPayQueryPayCheckListAbilityReqBO abilityReqBO) {
        //入参日期转换
        if(!StringUtils.isEmpty(abilityReqBO.getBillDateStrStart())){
            // Parsing has to happen before the JSON copy below, because the filter object only
            // gets the time fields and not the raw strings; a blank string leaves that bound
            // unset.
            abilityReqBO.setBillTimeStart(DateUtil.parse(abilityReqBO.getBillDateStrStart()));
        }
        if(!StringUtils.isEmpty(abilityReqBO.getBillDateStrEnd())){
            abilityReqBO.setBillTimeEnd(DateUtil.parse(abilityReqBO.getBillDateStrEnd()));
        }
        //根据入参查询应付信息
        FscPayCheckReqPO fscPayCheckReqPO = JSON.parseObject(JSON.toJSONString(abilityReqBO),FscPayCheckReqPO.class);
        // The page is passed into the mapper; its page number and totals are read back only after
        // the query runs.
        Page<FscPayCheckPO> page = new Page<>(abilityReqBO.getPageNo(),abilityReqBO.getPageSize());

        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO, page);
        // The JSON round trip converts the persistence rows into response BOs field by field.
        List<FscPayCheckBO> bos = JSON.parseArray(JSON.toJSONString(pos), FscPayCheckBO.class);

        //查询支付渠道信息
        List<Long> payMentInsId = new ArrayList<>();
        bos.forEach(fscPayCheckBO->{
            if(StringUtils.hasText(fscPayCheckBO.getPayChannel())){
                // Ids are collected only for rows whose channel has text; a non-numeric channel
                // throws NumberFormatException and fails the whole request.
                payMentInsId.add(Long.parseLong(fscPayCheckBO.getPayChannel()));
            }
            //返回轧差时间取到时分秒
            fscPayCheckBO.setTradeTime(DateUtil.format(DateUtil.parse(fscPayCheckBO.getTradeTime()), "yyyy-MM-dd HH:mm:ss"));
        });
        // Skips the remote call when no row had a channel, for example on an empty page.
        if(!CollectionUtils.isEmpty(payMentInsId)){
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(payMentInsId);
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // StringUtils.isEmpty on an object is true only for null or an empty string, so in
            // effect this goes ahead when the response and its map are both non-null.
            if(!StringUtils.isEmpty(fscPayTransPayInsRspBo)&&!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())){
                bos.forEach(fscPayCheckBO->{
                    // The lookup uses the raw channel string as its key; rows whose channel is
                    // missing or has no match get a null channel name.
                    fscPayCheckBO.setPayChannelStr( fscPayTransPayInsRspBo.getPayInsMap().get(fscPayCheckBO.getPayChannel()));
                });
            }
        }
        //组装返回值
        FscPayQueryPayCheckListAbilityRspBO abilityRspBO = new FscPayQueryPayCheckListAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(bos);
        return abilityRspBO;
    }

    //转化支付数据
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
