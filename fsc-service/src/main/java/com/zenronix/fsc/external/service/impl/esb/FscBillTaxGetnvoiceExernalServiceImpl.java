/*
 * Sends an invoicing request to a third-party tax invoice service. Required fields are checked,
 * the request is serialized to JSON and posted as UTF-8 to a configured address that falls back to
 * a built-in default, and the reply body is parsed into the response type. A URI or transport
 * error, a non-200 status, or an empty body each become a business exception, so a returned value
 * only follows a 200 response with a non-empty body.
 */
package com.zenronix.fsc.external.service.impl.esb;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.external.utils.http.HSHttpHelper;
import com.zenronix.fsc.external.utils.http.HSNHttpHeader;
import com.zenronix.fsc.external.utils.http.HttpRetBean;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscBillTaxGetnvoiceExernalReqBO;
import com.zenronix.fsc.external.api.bo.FscBillTaxGetnvoiceExernalRspBO;
import com.zenronix.fsc.external.api.esb.FscBillTaxGetnvoiceExernalService;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 向双连通请求 开票
 */
@Service
public class FscBillTaxGetnvoiceExernalServiceImpl implements FscBillTaxGetnvoiceExernalService {
    private static final Logger log = LoggerFactory.getLogger(FscBillTaxGetnvoiceExernalServiceImpl.class);
    /**
     * Fixed at construction, so the entry log follows the log level in effect when the bean was
     * created.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();
    //请求开票接口地址
    @Value("${Bill_TAX_GETINVOICE_URL:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String Bill_TAX_GETINVOICE_URL;

    @Autowired
    private Environment prop;

    @Override
    public FscBillTaxGetnvoiceExernalRspBO getcBillTaxnvoice(FscBillTaxGetnvoiceExernalReqBO reqBO) {
        if (isDebugEnabled) {
            log.debug("向双连通创建付款单申请入参：" + reqBO.toString());
        }


        //初步校验
        initParam(reqBO);
        //初始化参数
        String reqStr = JSON.toJSONString(reqBO);
        FscBillTaxGetnvoiceExernalRspBO fscBillTaxGetnvoiceExernalRspBO;
        log.debug("请求控电票报文" + reqStr);

        HttpRetBean httpRetBean;
        // The caught exception is dropped, so the business exception carries only its fixed
        // message.
        try {
            httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(Bill_TAX_GETINVOICE_URL), HSNHttpHeader.getRequestHeaders("json")
                    , reqStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
        } catch (Exception e) {
            throw new FscBusinessException("188888", "请求控电票获取失败");
        }
        if (httpRetBean.getStatus() != 200) {
            throw new FscBusinessException("188888", "请求控电票调用第三方接口下发系统失败");
        }
        String returnString = httpRetBean.getStr();
        // Spring's isEmpty rejects only null and "", so a whitespace-only body still reaches the
        // JSON parser.
        if (StringUtils.isEmpty(returnString)) {
            throw new FscBusinessException("188888", "请求控电票调用第三方接口下发系统响应报文为空");
        }
        fscBillTaxGetnvoiceExernalRspBO = JSON.parseObject(returnString, FscBillTaxGetnvoiceExernalRspBO.class);
        return fscBillTaxGetnvoiceExernalRspBO;
    }

    private void initParam(FscBillTaxGetnvoiceExernalReqBO reqBo) {

        if (null == reqBo.getBusiType()) {
            throw new FscBusinessException("188689", "请求税控电票 【busiType】不能为空");
        }
        if (null == reqBo.getYCompanyNo()) {
            throw new FscBusinessException("188689", "请求税控电票 【yCompanyNo】不能为空");
        }
    }

}
