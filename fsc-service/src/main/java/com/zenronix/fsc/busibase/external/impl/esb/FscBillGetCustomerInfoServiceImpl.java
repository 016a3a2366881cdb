/*
 * Validates a customer-information query before anything else happens: the request must carry a
 * customerName, otherwise an FscBusinessException is thrown. When debug logging is enabled, the
 * request is written to the log as JSON. After these steps the method returns null to its caller.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetCustomerInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetCustomerInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetCustomerInfoService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询客户信息
 */
@Service
public class FscBillGetCustomerInfoServiceImpl implements FscBillGetCustomerInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscBillGetCustomerInfoServiceImpl.class);

    @Autowired
    private Environment environment;

    @Value("${esb.getCustomerInfo.url:}")
    private String URL;

    @Override
    public FscBillGetCustomerInfoRspBO getCustomerInfo(FscBillGetCustomerInfoReqBO reqBO) {
        // StringUtils.isEmpty counts both a null and an empty customerName as missing. A null
        // reqBO fails here with a NullPointerException instead of the business exception.
        if (StringUtils.isEmpty(reqBO.getCustomerName())) {
            throw new FscBusinessException("198888", "入参[customerName]不能为空！");
        }
        // The level check skips serializing the request to JSON when debug output is off.
        if (log.isDebugEnabled()) {
            log.debug("查询客户信息入参：" + JSONObject.toJSONString(reqBO));
        }
        return null;
    }
}
