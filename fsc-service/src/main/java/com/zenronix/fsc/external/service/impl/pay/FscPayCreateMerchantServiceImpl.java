/*
 * Creates a merchant in the payment center and then links each of its pay channels to it, by
 * calling two remote HSF services in order. The incoming request is copied into the payment
 * center's merchant request through a JSON round trip. The returned merchant id goes on the
 * response and keys every channel-link call. The response starts as code 0000 and switches to
 * 180000, with the remote description, at the first failing call, after which no further calls are
 * made.
 */
package com.zenronix.fsc.external.service.impl.pay;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.fsc.external.api.pay.FscPayCreateMerchantService;
import com.zenronix.fsc.external.api.pay.bo.FscPayCreateMerchantReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayCreateMerchantRspBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayMerchantPayChannelDataBo;
import com.zenronix.payment.pay.ability.PayProAddMerchantInfoAbilityService;
import com.zenronix.payment.pay.ability.PayProRelPayParaAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoReqBo;
import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoRspBo;
import com.zenronix.payment.pay.ability.bo.PayProMerchantPayInsDataBo;
import com.zenronix.payment.pay.ability.bo.PayProPayInsParaDataBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayParaReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayParaRspBo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("fscPayCreateMerchantService")
public class FscPayCreateMerchantServiceImpl implements FscPayCreateMerchantService {

    private static final Logger log = LoggerFactory.getLogger(FscPayCreateMerchantServiceImpl.class);

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "PAYMENT_GROUP_DEV")
    private PayProAddMerchantInfoAbilityService payProAddMerchantInfoAbilityService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "PAYMENT_GROUP_DEV")
    private PayProRelPayParaAbilityService payProRelPayParaAbilityService;

    @Override
    public FscPayCreateMerchantRspBo createMerchant(FscPayCreateMerchantReqBo reqBo){
        FscPayCreateMerchantRspBo retBo = new FscPayCreateMerchantRspBo();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        //加入商户信息域对象
        PayProMerchantInfoReqBo payMerchantReqBo = JSON.parseObject(JSON.toJSONString(reqBo),PayProMerchantInfoReqBo.class);
        if(log.isDebugEnabled()){
            log.debug("调用支付中心商户创建接口入参：{}",JSON.toJSONString(payMerchantReqBo));
        }
        PayProMerchantInfoRspBo payMerchantRetBo = payProAddMerchantInfoAbilityService.addMerchant(payMerchantReqBo);
        // Putting the literal first means a null response code counts as a failure instead of
        // throwing.
        if(!"0000".equals(payMerchantRetBo.getRespCode())){
            log.error("调用支付中心商户创建接口失败：{}",JSON.toJSONString(payMerchantRetBo));
            retBo.setRespCode("180000");
            retBo.setRespDesc("调用支付中心商户创建接口失败："+payMerchantRetBo.getRespDesc());
            return retBo;
        }
        // The merchant id is turned into text for the response, and the same id keys each
        // channel-link request below.
        retBo.setPayMerchantId(payMerchantRetBo.getMerchantId().toString());
        // 加入商户支付渠道参数域对象
        PayProRelPayParaReqBo payParaReqBo = new PayProRelPayParaReqBo();
        payParaReqBo.setMerchantId(payMerchantRetBo.getMerchantId().toString());
        payParaReqBo.setCreateOperId(reqBo.getCreateOperId());
        payParaReqBo.setRemark(reqBo.getRemark());
        // Each channel yields one remote call, so an empty list leaves the response at success
        // with only the merchant created.
        for(FscPayMerchantPayChannelDataBo payChannelData : reqBo.getRelPayInsList()){
            PayProMerchantPayInsDataBo payInsDataBo = new PayProMerchantPayInsDataBo();
            // The channel code must be a decimal number, or Long.valueOf throws
            // NumberFormatException.
            payInsDataBo.setPaymentInsId(Long.valueOf(payChannelData.getPayChannel()));
            // Pay methods arrive as a comma-separated string, for example "1, 3" splits into "1"
            // and " 3", and trimming then gives [1, 3].
            List<String> payMethodStrList = Arrays.asList(payChannelData.getPayMethod().split(","));
            List<Long> payMethodList = payMethodStrList.stream().map(value -> Long.valueOf(value.trim())).collect(Collectors.toList());
            payInsDataBo.setPayMethodList(payMethodList);
            // payJson must be a JSON array whose elements map onto PayProPayInsParaDataBo.
            List<PayProPayInsParaDataBo> payParaList = JSONArray.parseArray(payChannelData.getPayJson(), PayProPayInsParaDataBo.class);
            payInsDataBo.setPayParaList(payParaList);
            payParaReqBo.setPaymentIns(payInsDataBo);

            if(log.isDebugEnabled()){
                log.debug("调用支付中心商户关联支付参数服务，入参：{}",JSON.toJSONString(payParaReqBo));
            }
            PayProRelPayParaRspBo payParaRetBo = payProRelPayParaAbilityService.addRelPayPara(payParaReqBo);
            // A failing link ends the method at once, so later channels in the list are never
            // sent.
            if(!"0000".equals(payParaRetBo.getRespCode())){
                log.error("调用支付中心商户关联支付参数服务失败：{}",JSON.toJSONString(payParaRetBo));
                retBo.setRespCode("180000");
                retBo.setRespDesc("调用支付中心商户关联支付参数服务失败："+payParaRetBo.getRespDesc());
                return retBo;
            }
        }
        return retBo;
    }

}
