/*
 * Submits an online refund to the payment service and reports its outcome to fsc. The fsc request
 * is serialized to JSON once, logged, and parsed into the payment request type so that fields with
 * matching names carry over, then dealRefund is called. The response is checked at two levels
 * before it is converted back to the fsc response type with the same JSON round trip.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.pay.FscPayProRefundAtomService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayProRefundAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayProRefundAtomServiceRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayProRefundAtomServiceImpl implements FscPayProRefundAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayProRefundAtomServiceImpl.class);
    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;

    @Override
    public FscPayProRefundAtomServiceRspBo payRefund(FscPayProRefundAtomServiceReqBo payProRefundAtomServiceReqBo) {
        // The one JSON string serves both the log line and the conversion to the payment request.
        String jsonString = JSON.toJSONString(payProRefundAtomServiceReqBo);
        log.info("退款入参：{}",jsonString);
        PayProRefundAbilityReqBo payProRefundAbilityReqBo = JSON.parseObject(jsonString, PayProRefundAbilityReqBo.class);
        PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
        log.info("退款入参：{}",JSON.toJSONString(payProRefundAbilityRspBo));
        // A respCode of "0000" only means the call went through; inside that, a resultCode of
        // exactly "FAIL" means the refund itself was refused, and any other result code, null
        // included, is returned to the caller as success.
        if ("0000".equals(payProRefundAbilityRspBo.getRespCode())){
            if ("FAIL".equals(payProRefundAbilityRspBo.getResultCode())) {
                throw new FscBusinessException("198888", "线上退款失败：" + payProRefundAbilityRspBo.getResultMsg());
            }
        }else {
            // A failed call reports respDesc, while a refused refund above reports resultMsg; both
            // use code "198888" with the same message prefix.
            throw new FscBusinessException("198888", "线上退款失败：" + payProRefundAbilityRspBo.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(payProRefundAbilityRspBo), FscPayProRefundAtomServiceRspBo.class);
    }
}
