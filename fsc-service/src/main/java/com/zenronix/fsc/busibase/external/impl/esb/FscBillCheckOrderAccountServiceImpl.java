/*
 * Asks an external e-commerce endpoint over HTTPS for order reconciliation data and returns the
 * parsed response. checkOrderAccount builds the request body through initReq, picks the endpoint
 * from the supplier id, posts it through SSLClient, then rejects a blank body, a null result or an
 * unexpected result code with FscBusinessException "194315". The same two supplier ids that choose
 * the second URL also choose the expected success code: "9000" for those ids and "0000" for every
 * other supplier.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillCheckOrderAccountService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class FscBillCheckOrderAccountServiceImpl implements FscBillCheckOrderAccountService {

    private static final Logger log = LoggerFactory.getLogger(FscBillCheckOrderAccountServiceImpl.class);

    @Autowired
    private Environment prop;

    /**
     * The empty default means an unset property gives a blank URL rather than a startup failure.
     */
    @Value("${FSC_BILL_CHECK_ECOM_URL:}")
    private String FSC_BILL_CHECK_ECOM_URL;
    /**
     *   京东
     * */
    @Value("${FSC_BILL_CHECK_ECOM_URL_JD:}")
    private String FSC_BILL_CHECK_ECOM_URL_JD;

    /**
     * Either this id or jdIdFl sends the request to the second URL and switches the success code
     * to "9000".
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    @Override
    public FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO) {
        if (FscBillCheckOrderAccountServiceImpl.log.isDebugEnabled()) {
            FscBillCheckOrderAccountServiceImpl.log.debug("调用外部电商对账入参：{}", JSON.toJSONString(reqBO));
        }

        //初始化请求数据
        String reqBoStr = this.initReq(reqBO);

        String url=FSC_BILL_CHECK_ECOM_URL;
        // Equality is tested from the configured Long, so a null supplier id falls through to the
        // default URL.
        if (JD_SUP_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId())) {
            url = FSC_BILL_CHECK_ECOM_URL_JD;
        }
        FscBillCheckOrderAccountServiceImpl.log.debug("请求地址:{}",url);

        FscBillCheckOrderAccountServiceImpl.log.debug("调用外部电商获取对账数据请求报文:{}", reqBoStr);

        //请求
        String rspJson = SSLClient.doPost(url, reqBoStr);

        FscBillCheckOrderAccountServiceImpl.log.debug("调用外部电商获取对账数据响应报文:{}", rspJson);

        // The blank check must come first, because the parse below cannot produce a usable object
        // from an empty body.
        if(StringUtils.isBlank(rspJson)){
            throw  new FscBusinessException("194315","调用外部电商获取对账数据返回空");
        }

        //解析返回数据
        FscBillCheckOrderAccountRspBO rspBO = JSON.parseObject(rspJson, FscBillCheckOrderAccountRspBO.class);

        if(null == rspBO.getResult()){
            throw  new FscBusinessException("194315","获取电商返回数据为空");
        }

        // This repeats the supplier test from the URL choice, so each URL is matched with its own
        // success code.
        if(JD_SUP_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId())){
            // A blank result code counts as success, and only a non-blank code other than "9000"
            // is rejected.
            if(StringUtils.isNotBlank(rspBO.getResultCode()) && !"9000".equals(rspBO.getResultCode())){
                throw  new FscBusinessException("194315",  rspBO.getResultMessage());
            }
        }else{
            // Other suppliers must return "0000" when a code is present, and the upstream message
            // becomes the error text.
            if(StringUtils.isNotBlank(rspBO.getResultCode()) && !"0000".equals(rspBO.getResultCode())){
                throw  new FscBusinessException("194315",  rspBO.getResultMessage());
            }
        }
        return rspBO;
    }

    private String initReq(FscBillCheckOrderAccountReqBO reqBO){
        // The property key is built from the supplier id, for example supplierId 100055 reads
        // "SUPPLIER_ID_100055". A missing property yields null, which is passed on as is.
        String hsn = this.prop.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        return EsbParamUtil.getEsbReqStr(JSON.toJSONString(reqBO), hsn, "BUSINESS_PAY");
    }

    @Value("${JD_SUP_ID_VOP:100055}")
    private Long JD_SUP_ID_VOP;
}
