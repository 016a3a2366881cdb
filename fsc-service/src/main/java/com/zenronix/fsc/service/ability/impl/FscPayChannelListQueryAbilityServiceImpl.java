/*
 * Returns one page of a merchant's pay-channel configurations, with readable channel and
 * pay-method names added. query rejects a request without merchantId with code 180000. Otherwise
 * it pages through the atom service and copies that result's paging fields and code into the
 * response. Every row's payChannel is parsed to a Long, and the whole list goes to the external
 * pay-instance service in one call. That call returns one map of instance ID to name and one of
 * pay-method code to name. These maps fill payChannelStr and payMethodStr on each row. A failed
 * name lookup puts the external service's code into the response and returns early.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscPayChannelListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscPayChannelListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelListQueryDataBo;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsRspBo;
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

/**
 * 类功能描述: 结算支付渠道列表查询服务实现
 */
@HSFProvider(serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = FscPayChannelListQueryAbilityService.class)
public class FscPayChannelListQueryAbilityServiceImpl implements FscPayChannelListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayChannelListQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    /**
     * 功能描述: 结算支付渠道列表查询服务
     * @param reqBo
     */
    @Override
    public FscPayChannelListQueryAbilityRspBO query(FscPayChannelListQueryAbilityReqBO reqBo) {
        if(log.isDebugEnabled()){
            log.debug("===结算支付渠道列表查询，入参：{}",JSON.toJSONString(reqBo));
        }

        // Starts from a success response, so the early returns below need only overwrite the code
        // and description.
        FscPayChannelListQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscPayChannelListQueryAbilityRspBO.class);
        // pageNo is echoed even when validation fails.
        retBo.setPageNo(reqBo.getPageNo());
        //参数校验
        if(StringUtils.isEmpty(reqBo.getMerchantId())){
            log.error("入参对象属性：商户Id[merchantId]，不能为空");
            retBo.setRespCode("180000");
            retBo.setRespDesc("入参对象属性：商户Id[merchantId]，不能为空");
            return retBo;
        }

        List<FscPayChannelListQueryDataBo> rows = new ArrayList<>();
        FscMerchantPayeeChannelAtomReqBO atomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        BeanUtils.copyProperties(reqBo,atomReqBo);
        //分页查询商户支付渠道配置
        FscMerchantPayeeChannelAtomRspBO atomRetBo = fscMerchantPayeeChannelAtomService.queryPage(atomReqBo);
        // Brings the atom result's paging totals and response code into the response before the
        // rows are rebuilt.
        BeanUtils.copyProperties(atomRetBo,retBo);
        // With no rows there is nothing to name, so the response returns with the copied fields
        // and no external call.
        if(CollectionUtils.isEmpty(atomRetBo.getRows())){
            return retBo;
        }

        List<FscMerchantPayeeChannelDataBO> channelDataBos = atomRetBo.getRows();
        // payChannel holds a numeric instance ID as a string. All IDs are collected so the names
        // come back in one batch call instead of one call per row.
        List<Long> paymentInsId = channelDataBos.stream().map(i -> Long.valueOf(i.getPayChannel())).collect(Collectors.toList());
        //获取支付渠道名称、支付方式名称
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // On failure, the external service's code and description replace the success values set
        // at the start.
        if(!"0000".equals(transRetBo.getRespCode())){
            BeanUtils.copyProperties(transRetBo, retBo);
            return retBo;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        if(!CollectionUtils.isEmpty(channelDataBos)){
            for (FscMerchantPayeeChannelDataBO dataBo : channelDataBos){
                FscPayChannelListQueryDataBo queryDataBo = new FscPayChannelListQueryDataBo();
                BeanUtils.copyProperties(dataBo,queryDataBo);
                //支付渠道
                queryDataBo.setPayChannelStr(payInsMap.get(queryDataBo.getPayChannel()));
                // payMethod is a comma-separated list of codes. Each code is mapped to its name
                // and the names are rejoined with commas, for example "1,3" becomes "name1,name3"
                // with no trailing comma.
                String[] payMethodStr = queryDataBo.getPayMethod().split(",");
                StringBuilder payMethodBuilder = new StringBuilder();
                for (int i=0;i<payMethodStr.length;i++){
                    payMethodBuilder.append(payMethodMap.get(payMethodStr[i]));
                    if(i!=payMethodStr.length-1){
                        payMethodBuilder.append(",");
                    }
                }
                queryDataBo.setPayMethodStr(payMethodBuilder.toString());
                rows.add(queryDataBo);
            }
        }
        // Sets the enriched list as the response rows, in the same order as the atom service's
        // rows.
        retBo.setRows(rows);
        if(log.isDebugEnabled()){
            log.debug("===结算支付渠道列表查询，出参：{}",JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
