/*
 * Turns payment institution ids and pay method codes into display names by calling the payment
 * center and flattening its nested answer into two lookup maps. Request fields are copied by
 * matching property name into the payment center's request. The response is built as a failure and
 * is switched to "0000"/成功 only after both maps have been filled.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.ability.PayProTransPayInsAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProPayMethodDataBo;
import com.zenronix.payment.pay.ability.bo.PayProPaymentInsDataBo;
import com.zenronix.payment.pay.ability.bo.PayProTransPayInsReqBo;
import com.zenronix.payment.pay.ability.bo.PayProTransPayInsRspBo;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付机构转译服务
 */
@Service("fscPayTransPayInsService")
public class FscPayTransPayInsServiceImpl implements FscPayTransPayInsService {
    private static final Logger log = LoggerFactory.getLogger(FscPayTransPayInsServiceImpl.class);

    @Autowired
    private PayProTransPayInsAbilityService payProTransPayInsAbilityService;


    @Override
    public FscPayTransPayInsRspBo tranPayIns(FscPayTransPayInsReqBo reqBo) {
        // The response starts as a failure so that any early return carries this code. On an
        // upstream failure only the description is replaced, with the upstream text appended.
        FscPayTransPayInsRspBo retBo = FscRspUtil.getRspBo("194321", "失败", FscPayTransPayInsRspBo.class);
        PayProTransPayInsReqBo payReqBo = new PayProTransPayInsReqBo();
        // BeanUtils.copyProperties copies properties that have the same name and a compatible
        // type, and leaves the rest of payReqBo at its defaults.
        BeanUtils.copyProperties(reqBo, payReqBo);
        //调用能力
        PayProTransPayInsRspBo payRetBo = payProTransPayInsAbilityService.tranPayIns(payReqBo);
        if (!"0000".equals(payRetBo.getRespCode())) {
            log.error("调用支付中心支付机构翻译服务失败：{}", payRetBo.getRespDesc());
            retBo.setRespDesc("调用支付中心支付机构翻译服务失败：" + payRetBo.getRespDesc());
            return retBo;
        }

        Map<String, String> payInsMap = new HashMap<>(16);

        Map<String, String> payMethodMap = new HashMap<>(16);

        // Each institution adds its id, as a string, mapped to its name. All institutions share
        // one pay method map, so a pay method code listed under two institutions keeps the name
        // from the last one visited, because HashMap.put overwrites.
        for (PayProPaymentInsDataBo payInsInfo : payRetBo.getPaymentInsList()) {
            payInsMap.put(payInsInfo.getPaymentInsId().toString(), payInsInfo.getPaymentInsName());

            for (PayProPayMethodDataBo payMethodInfo : payInsInfo.getPayMethodList()) {
                payMethodMap.put(payMethodInfo.getPayMethod(), payMethodInfo.getPayMethodName());
            }
        }
        retBo.setPayInsMap(payInsMap);
        retBo.setPayMethodMap(payMethodMap);
        // Success is set only here, after both maps are complete, so any exception thrown during
        // the loop can never leave a success code behind.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }
}
