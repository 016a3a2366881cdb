/*
 * Validates a billing application, posts it through FscErpDaYaoGatewayClient to the configured
 * URL, and turns the ERP's JSON reply into a respCode and an integer code. Failed validation
 * throws 198888, and an ERP rejection returns 198888 with the ERP message.
 */
package com.zenronix.fsc.common.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscErpDaYaoBillingApplicationAtomService;
import com.zenronix.fsc.common.atom.bo.FscErpDaYaoBillingApplicationAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscErpDaYaoBillingApplicationAtomRspBo;
import com.zenronix.fsc.common.busi.impl.FscErpDaYaoGatewayClient;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * ERP提交开票申请：推送大药ERP，ERP响应码0为成功
 */
@Service
public class FscErpDaYaoBillingApplicationAtomServiceImpl implements FscErpDaYaoBillingApplicationAtomService {

    @Value("${ERP_DAYAO_BILLING_APPLICATION_URL}")
    private String ERP_DAYAO_BILLING_APPLICATION_URL;

    @Autowired
    private FscErpDaYaoGatewayClient fscErpDaYaoGatewayClient;

    @Override
    public FscErpDaYaoBillingApplicationAtomRspBo dealErpBillingApplication(FscErpDaYaoBillingApplicationAtomReqBo reqBo) {
        // Both checks run before any remote call, so an empty settlement number or item list never
        // reaches the ERP.
        if (reqBo == null || StringUtils.isBlank(reqBo.getEcommerceSettlementNo())) {
            throw new FscBusinessException("198888", "电商结算单号[ecommerceSettlementNo]不能为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getList())) {
            throw new FscBusinessException("198888", "开票明细[list]不能为空");
        }
        JSONObject result = fscErpDaYaoGatewayClient.post("ERP提交开票申请", ERP_DAYAO_BILLING_APPLICATION_URL, reqBo);
        FscErpDaYaoBillingApplicationAtomRspBo rspBo = new FscErpDaYaoBillingApplicationAtomRspBo();
        Integer code = result.getInteger("code");
        rspBo.setMsg(result.getString("msg"));
        // A missing code becomes the string "null" here before isSuccess judges it.
        if (FscErpDaYaoGatewayClient.isSuccess(String.valueOf(code))) {
            // On success the code is set to 0, whatever the ERP sent.
            rspBo.setCode(0);
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } else {
            // A missing code is reported as -1, so callers always get a number on failure.
            rspBo.setCode(code == null ? -1 : code);
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(rspBo.getMsg());
        }
        return rspBo;
    }
}
