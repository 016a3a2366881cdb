/*
 * Returns a fixed table of payment institutions and payment methods without reading the request.
 * Each map holds a single offline-payment entry, and the response is always marked successful.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 获取支付方式和支付机构接口实现
 */
@Service("fscPayTransPayInsService")
public class FscPayTransPayInsServiceImpl implements FscPayTransPayInsService {

    private static final Logger log = LoggerFactory.getLogger(FscPayTransPayInsServiceImpl.class);

    @Override
    public FscPayTransPayInsRspBo tranPayIns(FscPayTransPayInsReqBo reqBo) {

        // The response is created with a failure code and description, but the success code and
        // description set below replace them before it returns.
        FscPayTransPayInsRspBo retBo = FscRspUtil.getRspBo("194321",
                "失败", FscPayTransPayInsRspBo.class);


        //线下支付机构
        Map<String, String> payInsMap = new HashMap<>(16);
        // Key "3" is the only institution entry, and key "30" below is the only payment method
        // entry; any change to the offline choices goes here.
        payInsMap.put("3","线下支付");
        retBo.setPayInsMap(payInsMap);

        Map<String, String> payMethodMap = new HashMap<>(16);
        payMethodMap.put("30","线下支付");
        retBo.setPayMethodMap(payMethodMap);

        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

}
