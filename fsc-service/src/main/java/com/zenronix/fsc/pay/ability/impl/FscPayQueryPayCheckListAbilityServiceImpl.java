/*
 * Lists payment check records page by page. The endpoint first turns the optional yyyy-MM-dd
 * bounds into numeric yyyyMMdd values, then copies the request into a query PO and pages through
 * the order mapper. The rows are converted to BOs, and each row's trade time is reformatted. The
 * rows' payment channel ids are then sent in one call to the payment institution service, whose
 * returned map fills in each row's channel display name.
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

import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSONObject;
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
        //组装查询条件：账单日期字符串转换为yyyyMMdd格式的数值
        if (!StringUtils.isEmpty(abilityReqBO.getBillDateStrStart())) {
            // The date text is parsed as yyyy-MM-dd and reformatted as eight digits (year, month,
            // day). It is then stored as a Long, so the bound can be compared as a number. Text
            // that does not parse makes the request fail.
            abilityReqBO.setBillDateStart(Convert.toLong(DateUtil.format(DateUtil.parse(abilityReqBO.getBillDateStrStart(), "yyyy-MM-dd"), "yyyyMMdd")));
        }
        if (!StringUtils.isEmpty(abilityReqBO.getBillDateStrEnd())) {
            abilityReqBO.setBillDateEnd(Convert.toLong(DateUtil.format(DateUtil.parse(abilityReqBO.getBillDateStrEnd(), "yyyy-MM-dd"), "yyyyMMdd")));
        }


        // This copy must come after the two date conversions so that the numeric bounds reach the
        // query PO. Fields are matched by JSON property name.
        FscPayCheckReqPO fscPayCheckReqPO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayCheckReqPO.class);
        Page<FscPayCheckPO> page = new Page<>(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO, page);
        // The JSON round trip maps the persistence rows onto response BOs that share the same
        // field names.
        List<FscPayCheckBO> bos = JSON.parseArray(JSON.toJSONString(pos), FscPayCheckBO.class);

        //收集支付渠道对应的机构ID
        List<Long> payMentInsId = new ArrayList<>();
        bos.forEach(fscPayCheckBO -> {
            if (StringUtils.hasText(fscPayCheckBO.getPayChannel())) {
                // Channel text that is not numeric throws NumberFormatException and aborts the
                // whole request. Duplicate ids are not removed, so the same channel can be sent
                // more than once.
                payMentInsId.add(Long.parseLong(fscPayCheckBO.getPayChannel()));
            }
            //交易时间展示格式
            fscPayCheckBO.setTradeTime(DateUtil.format(DateUtil.parse(fscPayCheckBO.getTradeTime()), "yyyy-MM-dd HH:mm:ss"));
        });
        // The institution service is called only when at least one row on this page has a
        // non-blank channel.
        if (!CollectionUtils.isEmpty(payMentInsId)) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(payMentInsId);
            fscPayTransPayInsReqBo.setSysTenantId(abilityReqBO.getSysTenantId());
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo) &&
                    !StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                // Names are looked up with the row's original payChannel string. A row whose
                // channel is blank or missing from the map gets a null display name.
                bos.forEach(fscPayCheckBO -> fscPayCheckBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscPayCheckBO.getPayChannel())));
            }
        }

        FscPayQueryPayCheckListAbilityRspBO abilityRspBO = new FscPayQueryPayCheckListAbilityRspBO();
        // These totals come from the page object that the mapper query filled in, so they describe
        // the whole result rather than just this page.
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(bos);
        return abilityRspBO;
    }

    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels) {
        List<Long> paymentInsId =
                channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!("0000".equals(transRetBo.getRespCode()))) {
            return;
        }
        transRetBo.getPayInsMap();
    }
}
