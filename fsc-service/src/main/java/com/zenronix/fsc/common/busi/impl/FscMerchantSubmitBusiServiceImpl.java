/*
 * Submits a merchant to the payment center so it can take payments. Arguments are validated first,
 * and failures are returned as code 193123. Merchants flagged as exceptions are only marked valid
 * locally. Otherwise the merchant's configured payee channels are fetched, and an empty list is
 * refused. With no pay-center merchant id, a pay-center merchant is created, each channel's
 * parameters are added, the created merchant is deleted again if any channel fails, and the new id
 * and valid status are stored locally. With an existing id, each channel's parameters are updated.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.payment.pay.ability.PayProAddMerchantInfoAbilityService;
import com.zenronix.payment.pay.ability.PayProRelPayParaAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoReqBo;
import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoRspBo;
import com.zenronix.payment.pay.ability.bo.PayProMerchantPayInsDataBo;
import com.zenronix.payment.pay.ability.bo.PayProPayInsParaDataBo;
import com.zenronix.payment.pay.ability.bo.PayProRelMerchantBusiSysDataBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayParaReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayParaRspBo;
import com.zenronix.payment.pay.dao.BusiSystemMerchantRelMapper;
import com.zenronix.payment.pay.dao.MerChantInfoMapper;
import com.zenronix.payment.pay.dao.po.BusiSystemMerchantRelPo;
import com.zenronix.payment.pay.dao.po.MerChantInfoPo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 新增、编辑商户信息，需要提交处理
 */
@Service("fscMerchantSubmitBusiService")
public class FscMerchantSubmitBusiServiceImpl implements FscMerchantSubmitBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantSubmitBusiServiceImpl.class);

    /**
     * Business code sent when creating the pay-center merchant; it defaults to D500 when the
     * property is absent.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    /**
     * Comma-separated request ways; each distinct entry becomes one business-system link on
     * creation, so "1,2" gives two links and the default "1" gives one.
     */
    @Value("${pay.center.req.way:1}")
    private String reqWay;
    /**
     * Status sent with the pay-center merchant creation request.
     */
    private static final String PAY_CENTER_MERCHANT_STATUS_VALID = "1";

    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private PayProAddMerchantInfoAbilityService payProAddMerchantInfoAbilityService;
    @Autowired
    private PayProRelPayParaAbilityService payProRelPayParaAbilityService;
    @Autowired
    private MerChantInfoMapper merChantInfoMapper;
    @Autowired
    private BusiSystemMerchantRelMapper busiSystemMerchantRelMapper;

    @Override
    public FscMerchantSubmitBusiServiceRspBO submitMerchant(FscMerchantSubmitBusiServiceReqBO reqBo) {

        // Only a validation failure, a failed channel query or an empty channel list change this
        // success response; pay-center failures are thrown instead.
        FscMerchantSubmitBusiServiceRspBO retBo = new FscMerchantSubmitBusiServiceRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        // validateArgs returns null when all checks pass, otherwise the message for the first
        // failed check.
        String validateStr = validateArgs(reqBo);

        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("193123");
            retBo.setRespDesc("入参校验失败：" + validateStr);
            return retBo;
        }

        // Exception-flagged merchants skip the payment center entirely: no pay merchant or
        // parameters are created, and the local row is simply set valid.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            FscMerchantPO exceptionPo = new FscMerchantPO();
            exceptionPo.setMerchantId(reqBo.getMerchantId());
            exceptionPo.setStatus(FscConstants.MerchantStatus.VALID);
            int result = fscMerchantMapper.updateById(exceptionPo);
            if (result < 1) {
                throw new FscBusinessException("193123", "更新例外商户状态失败，返回值小于1");
            }
            return retBo;
        }

        FscMerchantPayeeChannelAtomReqBO channelAtomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        channelAtomReqBo.setMerchantId(reqBo.getMerchantId());
        FscMerchantPayeeChannelAtomRspBO channelAtomRetBo = fscMerchantPayeeChannelAtomService.queryPayChannel(channelAtomReqBo);

        if (!"0000".equals(channelAtomRetBo.getRespCode())) {
            // Copying the channel service's response passes its code and description straight back
            // to the caller.
            BeanUtils.copyProperties(channelAtomRetBo,retBo);
            return retBo;
        }

        List<FscMerchantPayeeChannelDataBO> payChannels = channelAtomRetBo.getPayChannels();

        // 支付渠道集合为空，不可提交
        if (CollectionUtils.isEmpty(payChannels)) {
            log.info("===商户配置的支付渠道信息为空，不可提交");
            retBo.setRespCode("193123");
            retBo.setRespDesc("商户配置的支付渠道信息为空，不可提交");
            return retBo;
        }
        // 无支付中心商户ID则创建，否则更新
        if (StringUtils.isEmpty(reqBo.getPayMerchantId())) {
            createPayMerchant(reqBo,payChannels);
        }else {
            updatePayMerchant(reqBo, payChannels);
        }

        return retBo;
    }

    /**
     * 已有支付中心商户ID，更新支付配置参数
     * @param reqBo FscMerchantSubmitBusiServiceReqBO
     * @param payChannels List<FscMerchantPayeeChannelDataBO>
     */
    private void updatePayMerchant(FscMerchantSubmitBusiServiceReqBO reqBo, List<FscMerchantPayeeChannelDataBO> payChannels) {
        // Only the merchant id, operator and remark are set here; editPaymentInsInfo adds the
        // channel data per call.
        PayProRelPayParaReqBo payParaReqBo = new PayProRelPayParaReqBo();
        payParaReqBo.setMerchantId(reqBo.getPayMerchantId());
        payParaReqBo.setUpdateOperId(reqBo.getUserId().toString());
        payParaReqBo.setRemark(reqBo.getRemark());
        this.editPaymentInsInfo(payParaReqBo,payChannels,false);
    }
    /**
     * 无支付中心对应商户ID，需要进行支付中心商户创建并配置支付参数
     * @param reqBo FscMerchantSubmitBusiServiceReqBO
     * @param payChannels List<FscMerchantPayeeChannelDataBO>
     */
    private void createPayMerchant(FscMerchantSubmitBusiServiceReqBO reqBo, List<FscMerchantPayeeChannelDataBO> payChannels) {
        // The HashSet drops repeated entries, so "1,1" yields one link; the links follow set
        // iteration order, not the configured order.
        Set<String> reqWaySet = new HashSet<>();
        CollectionUtil.addAll(reqWaySet,reqWay.split(","));
        // 1.创建支付中心商户
        PayProMerchantInfoReqBo payMerchantReqBo = new PayProMerchantInfoReqBo();
        payMerchantReqBo.setBusiCode(payBusiCode);
        payMerchantReqBo.setMerchantName(reqBo.getOrgName());
        payMerchantReqBo.setContactTel(reqBo.getContactPhone());
        payMerchantReqBo.setCreateOperId(reqBo.getUserId().toString());
        payMerchantReqBo.setRemark(reqBo.getRemark());
        payMerchantReqBo.setStatus(PAY_CENTER_MERCHANT_STATUS_VALID);
        List<PayProRelMerchantBusiSysDataBo> relBusiSysList = new ArrayList<>();
        for (String reqWayItem : reqWaySet){
            PayProRelMerchantBusiSysDataBo relBusiSysInfo = new PayProRelMerchantBusiSysDataBo();
            relBusiSysInfo.setReqWay(reqWayItem);
            relBusiSysInfo.setRemark(reqBo.getRemark());
            relBusiSysList.add(relBusiSysInfo);
        }


        payMerchantReqBo.setRelBusiSysList(relBusiSysList);
        // 支付中心商户创建失败直接抛出异常
        PayProMerchantInfoRspBo payMerchantRetBo = payProAddMerchantInfoAbilityService.addMerchant(payMerchantReqBo);
        if (!"0000".equals(payMerchantRetBo.getRespCode())&&!"0000".equals(payMerchantRetBo.getRespCode())) {
            log.info("===调用支付中心商户创建接口失败：{}", JSON.toJSONString(payMerchantRetBo));
            throw new FscBusinessException("193123", "调用支付中心商户创建接口失败：" + payMerchantRetBo.getRespDesc());
        }

        // 2.调用支付参数中心配置信息
        PayProRelPayParaReqBo payParaReqBo = new PayProRelPayParaReqBo();
        // The id returned by the creation call is used for parameter setup, the rollback deletes
        // and the local record.
        payParaReqBo.setMerchantId(payMerchantRetBo.getMerchantId().toString());
        payParaReqBo.setCreateOperId(reqBo.getUserId().toString());
        payParaReqBo.setRemark(reqBo.getRemark());
        // editPaymentInsInfo throws at the first failing channel; the catch then deletes the
        // just-created pay-center merchant and its business-system links, and rethrows, so the
        // local row never receives the new id.
        try {
            this.editPaymentInsInfo(payParaReqBo, payChannels, true);
        }catch (Exception e){
            // 手动删除支付中心已经创建好的内容
            log.error("商户提交支付配置参数失败，手动删除支付中心商户信息");
            MerChantInfoPo merchantPo = new MerChantInfoPo();
            merchantPo.setMerchantId(payMerchantRetBo.getMerchantId());
            merChantInfoMapper.deleteMerChantInfo(merchantPo);
            BusiSystemMerchantRelPo relPo = new BusiSystemMerchantRelPo();
            relPo.setMerchantId(payMerchantRetBo.getMerchantId());
            relPo.setReqWay(reqWay);
            busiSystemMerchantRelMapper.deleteBusiSystemMerchantRelByBusiReqWayMerchant(relPo);
            throw new FscBusinessException("193123", e.getMessage());
        }

        // 3.将支付中心商户记录、状态生效记录到fsc_merchant中
        FscMerchantPO updateMerchantPo = new FscMerchantPO();
        updateMerchantPo.setMerchantId(reqBo.getMerchantId());
        updateMerchantPo.setPayMerchantId(payMerchantRetBo.getMerchantId().toString());
        updateMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        int result = fscMerchantMapper.updateById(updateMerchantPo);
        if (result < 1) {
            throw new FscBusinessException("193123", "支付中心商户ID写入账户信息失败");
        }

    }

    /**
     * 调用支付中心商户支付参数配置接口
     * @param payParaReqBo PayProRelPayParaReqBo
     * @param payChannels List<FscMerchantPayeeChannelDataBO>
     * @param isCreate Boolean 是否为创建处理（true为创建）
     */
    private void editPaymentInsInfo(PayProRelPayParaReqBo payParaReqBo, List<FscMerchantPayeeChannelDataBO> payChannels, Boolean isCreate) {
        // Makes one pay-center call per channel and reuses the same request object; setPaymentIns
        // replaces the previous channel's data on each pass.
        for (FscMerchantPayeeChannelDataBO channelDataBO : payChannels) {
            PayProMerchantPayInsDataBo payInsDataBo = new PayProMerchantPayInsDataBo();
            // payChannel must be a numeric string; otherwise Long.valueOf throws, which in the
            // create path triggers the rollback.
            payInsDataBo.setPaymentInsId(Long.valueOf(channelDataBO.getPayChannel()));
            // 支付方式转换成Long型
            List<String> payMethodStrList = Arrays.asList(channelDataBO.getPayMethod().split(","));
            List<Long> payMethodList = payMethodStrList.stream().map(value -> Long.valueOf(value.trim())).collect(Collectors.toList());
            payInsDataBo.setPayMethodList(payMethodList);

            // payJson must be a JSON array whose elements map onto the parameter data class.
            List<PayProPayInsParaDataBo> payParaList = JSONArray.parseArray(channelDataBO.getPayJson(), PayProPayInsParaDataBo.class);
            payInsDataBo.setPayParaList(payParaList);

            payParaReqBo.setPaymentIns(payInsDataBo);

            if (log.isDebugEnabled()) {
                log.debug("调用支付中心商户配置参数更新服务，入参：{}", JSON.toJSONString(payParaReqBo));
            }
            PayProRelPayParaRspBo payParaRetBo;
            // isCreate chooses add for a newly created pay merchant and update for an existing
            // one.
            if (isCreate){
                payParaRetBo = payProRelPayParaAbilityService.addRelPayPara(payParaReqBo);
            }else {
                payParaRetBo = payProRelPayParaAbilityService.updateRelPayPara(payParaReqBo);
            }
            // The first non-0000 response stops the loop; calls already made for earlier channels
            // are not undone in this method.
            if (!"0000".equals(payParaRetBo.getRespCode())) {
                log.error("调用支付中心商户参数配置接口服务失败：{}", JSON.toJSONString(payParaRetBo));
                throw new FscBusinessException("193123", "调用支付中心商户参数配置接口服务失败：" + payParaRetBo.getRespDesc());
            }
        }
    }

    /**
     * 入参校验
     * @param reqBo 入参对象
     * @return 校验结果，为空通过，非空不通过
     */
    private String validateArgs(FscMerchantSubmitBusiServiceReqBO reqBo) {

        // Checks run in order and stop at the first failure; the exceptionFlag check matters
        // because submitMerchant branches on that flag right after validation.
        if (reqBo == null) {
            return "入参对象能为空";
        }

        if (StringUtils.isEmpty(reqBo.getMerchantId())) {
            return "入参对象属性：商户ID[merchantId]不能为空";
        }

        if (StringUtils.isEmpty(reqBo.getOrgId())) {
            return "入参对象属性：机构ID[orgId]不能为空";
        }

        if (null == reqBo.getExceptionFlag()) {
            return "入参对象属性：是否例外配置[exceptionFlag]不能为空";
        }

        return null;
    }
}
