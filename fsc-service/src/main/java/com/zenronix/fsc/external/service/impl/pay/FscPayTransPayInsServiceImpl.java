/*
 * Asks the payment center for its payment institutions and methods and turns the reply into two
 * lookup maps. tranPayIns copies matching properties into the payment center's request type and
 * calls PayProTransPayInsAbilityService. On respCode 0000 it flattens each institution and its
 * nested pay methods into id-to-name and method-to-name maps. Any other code returns a failure
 * response carrying the payment center's description, without throwing.
 */
package com.zenronix.fsc.external.service.impl.pay;

import com.zenronix.fsc.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.external.api.pay.bo.FscPayTransPayInsRspBo;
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
 * 调用支付中心.支付能力服务：支付机构接口查询
 */
@Service("fscPayTransPayInsService")
public class FscPayTransPayInsServiceImpl implements FscPayTransPayInsService {
    private static final Logger log = LoggerFactory.getLogger(FscPayTransPayInsServiceImpl.class);
    @Autowired
    private PayProTransPayInsAbilityService payProTransPayInsAbilityService;

    @Override
    public FscPayTransPayInsRspBo tranPayIns(FscPayTransPayInsReqBo reqBo) {

        // 定义响应对象
        FscPayTransPayInsRspBo retBo = FscRspUtil.getRspBo("180000", "失败", FscPayTransPayInsRspBo.class);

        // 请求转换
        PayProTransPayInsReqBo payReqBo = new PayProTransPayInsReqBo();
        // Spring BeanUtils copies properties whose names and types match; fields that exist on
        // only one side are left untouched.
        BeanUtils.copyProperties(reqBo, payReqBo);

        // 调用支付中心的服务
        PayProTransPayInsRspBo payRetBo =
            payProTransPayInsAbilityService.tranPayIns(payReqBo);

        // The response was prepared with failure code 180000, so returning it here reports failure
        // with the payment center's description appended.
        if (!"0000".equals(payRetBo.getRespCode())) {
            log.error("调用支付中心支付机构翻译服务失败：{}", payRetBo.getRespDesc());
            retBo.setRespDesc("调用支付中心支付机构翻译服务失败：" + payRetBo.getRespDesc());
            return retBo;
        }

        // 取结果

        Map<String, String> payInsMap = new HashMap<String, String>(16);
        Map<String, String> payMethodMap = new HashMap<String, String>(16);
        // Institution ids are keyed by their string form, e.g. id 12 becomes key "12"; a repeated
        // id keeps the last name seen.
        for (PayProPaymentInsDataBo payInsInfo : payRetBo.getPaymentInsList()) {
            payInsMap.put(payInsInfo.getPaymentInsId().toString(), payInsInfo.getPaymentInsName());
            // The pay methods of all institutions go into one map keyed by method code, so a code
            // shared by two institutions keeps the name from the later one.
            for (PayProPayMethodDataBo payMethodInfo : payInsInfo.getPayMethodList()) {
                payMethodMap.put(payMethodInfo.getPayMethod(), payMethodInfo.getPayMethodName());
            }
        }

        retBo.setPayInsMap(payInsMap);
        retBo.setPayMethodMap(payMethodMap);

        // The success codes are set only after both maps are filled.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        return retBo;
    }
}
