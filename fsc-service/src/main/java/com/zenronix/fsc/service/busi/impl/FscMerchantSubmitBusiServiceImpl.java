/*
 * Validates a submit request, then either marks an exception merchant valid locally or syncs an
 * ordinary merchant's pay channels to the payment center. For an ordinary merchant the bound
 * channels are read first. Without a payment-center id, the merchant is added there, each
 * channel's parameters are added, and only then are the returned id and status VALID written to
 * the local row. With an id already present, each channel's parameters are updated instead. Both
 * paths share editPaymentInsInfo, which reuses one request object, sets a new payment institution
 * on it for each channel, and stops at the first failing call.
 */
package com.zenronix.fsc.service.busi.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.exception.FscBusinessException;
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
 * 商户新增编辑保存提交
 */
@Service("fscMerchantSubmitBusiService")
public class FscMerchantSubmitBusiServiceImpl implements FscMerchantSubmitBusiService {
    /**
     * Pushes a settlement merchant to the payment center: exception merchants are only marked
     * valid locally, others get a payment-center merchant created or their pay parameters updated.
     */
    private static final Logger log = LoggerFactory.getLogger(FscMerchantSubmitBusiServiceImpl.class);

    /**
     * Business code sent with every new payment-center merchant; Spring falls back to D500 when
     * the property is absent.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    /**
     * 待选的可选多种值
     */
    @Value("${pay.center.req.way:1}")
    private String reqWay;

    /**
     * 支付中心商户状态：有效
     */
    private static final String PAY_CENTER_MERCHANT_STATUS_VALID = "1";

    /**
     * Supplies the merchant's bound pay channels, read before any payment-center call is made.
     */
    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private PayProAddMerchantInfoAbilityService payProAddMerchantInfoAbilityService;
    @Autowired
    private PayProRelPayParaAbilityService payProRelPayParaAbilityService;
    /**
     * Used only on the rollback path of createPayMerchant, together with the binding mapper below,
     * to remove a payment-center merchant whose parameters could not be added.
     */
    @Autowired
    private MerChantInfoMapper merChantInfoMapper;
    @Autowired
    private BusiSystemMerchantRelMapper busiSystemMerchantRelMapper;

    /**
     * Returns 0000 on success; bad input or missing channels come back as a non-0000 response,
     * while failed writes or payment-center calls throw FscBusinessException.
     */
    @Override
    public FscMerchantSubmitBusiServiceRspBO submitMerchant(FscMerchantSubmitBusiServiceReqBO reqBo) {
        FscMerchantSubmitBusiServiceRspBO retBo = new FscMerchantSubmitBusiServiceRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        //入参校验
        String validateStr = validateArgs(reqBo);
        // A non-empty message from validateArgs rejects the request with 180000 before any lookup
        // or write.
        if(!StringUtils.isEmpty(validateStr)){
            log.error("入参校验失败：{}",validateStr);
            retBo.setRespCode("180000");
            retBo.setRespDesc("入参校验失败："+validateStr);
            return retBo;
        }

        // Exception merchants skip every payment-center call; only the local status changes.
        if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            //如果是例外商户则修改例外商户状态为生效
            FscMerchantPO exceptionPo = new FscMerchantPO();
            // The update object carries only the merchant id and status VALID; zero updated rows,
            // such as for an unknown id, throws.
            exceptionPo.setMerchantId(reqBo.getMerchantId());
            exceptionPo.setStatus(FscConstants.MerchantStatus.VALID);
            int result = fscMerchantMapper.updateById(exceptionPo);
            if(result<1){
                throw new FscBusinessException("188888","更新例外商户状态失败，返回值小于1");
            }
            return retBo;
        }

        //调用查询商户绑定的所有支付方式信息
        FscMerchantPayeeChannelAtomReqBO channelAtomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        channelAtomReqBo.setMerchantId(reqBo.getMerchantId());
        FscMerchantPayeeChannelAtomRspBO channelAtomRetBo = fscMerchantPayeeChannelAtomService.queryPayChannel(channelAtomReqBo);
        if(!"0000".equals(channelAtomRetBo.getRespCode())){
            // A failed channel query is passed back as it is: copyProperties moves its response
            // code and description onto the result.
            BeanUtils.copyProperties(channelAtomRetBo, retBo);
            return retBo;
        }

        List<FscMerchantPayeeChannelDataBO> payChannels = channelAtomRetBo.getPayChannels();
        // At least one pay channel is required, since each channel becomes one pay-parameter call.
        if(CollectionUtils.isEmpty(payChannels)){
            // Missing channels give a 180000 response rather than an exception, and nothing has
            // been written by this point.
            log.info("===商户配置的支付渠道信息为空，不可提交");
            retBo.setRespCode("180000");
            retBo.setRespDesc("商户配置的支付渠道信息为空，不可提交");
            return retBo;
        }

        // An empty payment-center id means the merchant has never been created there, so create;
        // otherwise its parameters are updated in place.
        if(StringUtils.isEmpty(reqBo.getPayMerchantId())){
            //在支付中心新增商户信息
            createPayMerchant(reqBo, payChannels);
        }else {
            //调用支付中心修改商户支付参数
            updatePayMerchant(reqBo, payChannels);
        }

        // Reaching here means every payment-center call and, on the create path, the local id
        // write succeeded; any failure surfaced as an exception instead.
        return retBo;
    }

    /**
     * 更新支付中心商户的支付参数
     */
    private void updatePayMerchant(FscMerchantSubmitBusiServiceReqBO reqBo, List<FscMerchantPayeeChannelDataBO> payChannels) {
        // Only the payment-center id, operator and remark are set here; the payment institution is
        // filled in per channel by editPaymentInsInfo.
        PayProRelPayParaReqBo payParaReqBo = new PayProRelPayParaReqBo();
        payParaReqBo.setMerchantId(reqBo.getPayMerchantId());
        payParaReqBo.setUpdateOperId(reqBo.getUserId().toString());
        payParaReqBo.setRemark(reqBo.getRemark());
        //修改支付中心商户的支付参数配置
        editPaymentInsInfo(payParaReqBo, payChannels, false);
    }

    /**
     * 新增支付中心商户
     */
    private void createPayMerchant(FscMerchantSubmitBusiServiceReqBO reqBo, List<FscMerchantPayeeChannelDataBO> payChannels) {
        //支付中心请求方式为多选，取配置中以逗号分隔的全部请求方式
        Set<String> reqWaySet = new HashSet<>();
        // A set drops repeated ways, so "1,1" creates one binding, not two.
        CollectionUtil.addAll(reqWaySet, reqWay.split(","));
        //组装商户信息
        PayProMerchantInfoReqBo payMerchantReqBo = new PayProMerchantInfoReqBo();
        // The merchant is registered under the organisation name, with the configured business
        // code and the valid status constant.
        payMerchantReqBo.setBusiCode(payBusiCode);
        payMerchantReqBo.setMerchantName(reqBo.getOrgName());
        payMerchantReqBo.setContactTel(reqBo.getContactPhone());
        payMerchantReqBo.setCreateOperId(reqBo.getUserId().toString());
        payMerchantReqBo.setRemark(reqBo.getRemark());
        payMerchantReqBo.setStatus(PAY_CENTER_MERCHANT_STATUS_VALID);

        // One business-system binding per distinct request way, so reqWay "1,2" yields two
        // bindings that share the request's remark.
        List<PayProRelMerchantBusiSysDataBo> relBusiSysList = new ArrayList<>();
        for (String reqWayItem : reqWaySet) {
            PayProRelMerchantBusiSysDataBo  relBusiSysInfo = new PayProRelMerchantBusiSysDataBo();
            relBusiSysInfo.setReqWay(reqWayItem);
            relBusiSysInfo.setRemark(reqBo.getRemark());
            relBusiSysList.add(relBusiSysInfo);
        }

        payMerchantReqBo.setRelBusiSysList(relBusiSysList);
        //调用在支付中心新增商户信息接口
        PayProMerchantInfoRspBo payMerchantRetBo = payProAddMerchantInfoAbilityService.addMerchant(payMerchantReqBo);
        if (!"0000".equals(payMerchantRetBo.getRespCode())
                && !"0000".equals(payMerchantRetBo.getRespCode())) {
            log.info("===调用支付中心商户创建接口失败：{}", JSON.toJSONString(payMerchantRetBo));
            // Failure here throws before any parameter call, so no payment-center cleanup runs.
            throw new FscBusinessException("188888", "调用支付中心商户创建接口失败：" + payMerchantRetBo.getRespDesc());
        }

        //调用支付中心写入商户参数配置接口
        PayProRelPayParaReqBo payParaReqBo = new PayProRelPayParaReqBo();
        // The id returned by the payment center becomes the key for every following parameter call
        // and the local link.
        payParaReqBo.setMerchantId(payMerchantRetBo.getMerchantId().toString());
        // CreateOperId is set here and UpdateOperId on the update path, letting the same parameter
        // helper serve both.
        payParaReqBo.setCreateOperId(reqBo.getUserId().toString());
        payParaReqBo.setRemark(reqBo.getRemark());
        // If any channel's parameters fail, the newly created payment-center merchant and its
        // request-way bindings are removed so a retry starts from no payment-center id.
        try {
            editPaymentInsInfo(payParaReqBo,payChannels,true);
        }catch(Exception e){
            log.error("商户提交支付配置参数失败，手动删除支付中心商户信息");
            //支付中心商户删除
            MerChantInfoPo merchantPo = new MerChantInfoPo();
            // The rollback keys both deletes on the Long id returned by addMerchant, the same id
            // passed as a string to the parameter calls.
            merchantPo.setMerchantId(payMerchantRetBo.getMerchantId());
            merChantInfoMapper.deleteMerChantInfo(merchantPo);
            //支付中心商户业务请求方式删除
            BusiSystemMerchantRelPo relPo = new BusiSystemMerchantRelPo();
            relPo.setMerchantId(payMerchantRetBo.getMerchantId());
            relPo.setReqWay(reqWay);
            // The results of the two deletes are not checked; the exception is thrown with the
            // original message whatever they return.
            busiSystemMerchantRelMapper.deleteBusiSystemMerchantRelByBusiReqWayMerchant(relPo);
            // Rethrown so the caller's transaction, if any, also rolls back and the local row
            // never records the removed id.
            throw new FscBusinessException("188888",e.getMessage());
        }

        //将支付中心商户ID写入结算中心商户信息
        FscMerchantPO updateMerchantPo = new FscMerchantPO();
        // The local row gets the new payment-center id and status VALID only after every channel's
        // parameters were added; zero updated rows throws.
        updateMerchantPo.setMerchantId(reqBo.getMerchantId());
        updateMerchantPo.setPayMerchantId(payMerchantRetBo.getMerchantId().toString());
        updateMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        int result = fscMerchantMapper.updateById(updateMerchantPo);
        if(result<1){
            throw new FscBusinessException("188888","支付中心商户ID写入账户信息失败");
        }
    }

    /**
     * 编辑商户提交支付参数配置信息
     */
    private void editPaymentInsInfo(PayProRelPayParaReqBo payParaReqBo, List<FscMerchantPayeeChannelDataBO> payChannels, Boolean isCreate) {
        // Assigned in each iteration from either the add or the update call, depending on
        // isCreate.
        PayProRelPayParaRspBo payParaRetBo;
        for (FscMerchantPayeeChannelDataBO channelDataBO : payChannels) {
            // A fresh institution object per channel, set on the shared payParaReqBo in place of
            // the previous channel's, so each call carries exactly one institution.
            PayProMerchantPayInsDataBo payInsDataBo = new PayProMerchantPayInsDataBo();
            // payChannel must be numeric; it is the payment institution id.
            payInsDataBo.setPaymentInsId(Long.valueOf(channelDataBO.getPayChannel()));

            //结算中心支付方式是以逗号分隔的字符串，而商户支付参数配置需要的支付方式参数时是多个值
            List<String> payMethodStrList = Arrays.asList(channelDataBO.getPayMethod().split(","));
            // "1, 3" becomes [1, 3]; entries are trimmed, but an empty entry such as "1,,3" throws
            // NumberFormatException.
            List<Long> payMethodList = payMethodStrList.stream().map(value -> Long.valueOf(value.trim())).collect(Collectors.toList());
            payInsDataBo.setPayMethodList(payMethodList);

            //将支付JSON转换为支付参数配置对象
            List<PayProPayInsParaDataBo> payParaList = JSONArray.parseArray(channelDataBO.getPayJson(), PayProPayInsParaDataBo.class);
            // payJson is parsed as a JSON array, each element becoming one parameter object of
            // this institution.
            payInsDataBo.setPayParaList(payParaList);

            //将支付中心支付方式组装到入参对象
            payParaReqBo.setPaymentIns(payInsDataBo);

            // The guard avoids serialising the whole request to JSON when debug logging is off.
            if(log.isDebugEnabled()){
                log.debug("调用支付中心商户配置参数更新服务，入参：{}", JSON.toJSONString(payParaReqBo));
            }
            // isCreate chooses add for a freshly created merchant and update for an existing one.
            if (isCreate) {
                payParaRetBo = payProRelPayParaAbilityService.addRelPayPara(payParaReqBo);
            } else {
                payParaRetBo = payProRelPayParaAbilityService.updateRelPayPara(payParaReqBo);
            }
            // The first failing channel throws, so later channels are not sent; earlier channels
            // stay applied unless the create path's rollback deletes the whole payment-center
            // merchant.
            if (!"0000".equals(payParaRetBo.getRespCode())) {
                log.error("调用支付中心商户参数配置接口服务失败：{}", JSON.toJSONString(payParaRetBo));
                throw new FscBusinessException("188888", "调用支付中心商户参数配置接口服务失败：" + payParaRetBo.getRespDesc());
            }
        }
    }


    /**
     * 入参校验
     */
    private String validateArgs(FscMerchantSubmitBusiServiceReqBO reqBo){
        // Checks run in order and return the message for the first missing field; Spring's isEmpty
        // treats a value as missing when it is null or an empty string.
        if(reqBo == null){
            return "入参对象能为空";
        }else if (StringUtils.isEmpty(reqBo.getMerchantId())){
            return "入参对象属性：商户ID[merchantId]不能为空";
        }else if (StringUtils.isEmpty(reqBo.getOrgId())){
            return "入参对象属性：机构ID[orgId]不能为空";
        }else if(null == reqBo.getExceptionFlag()){
            return "入参对象属性：是否例外配置[exceptionFlag]不能为空";
        }
        // Null signals a valid request; submitMerchant tests the result with isEmpty, so an empty
        // string would also pass.
        return null;
    }
}
