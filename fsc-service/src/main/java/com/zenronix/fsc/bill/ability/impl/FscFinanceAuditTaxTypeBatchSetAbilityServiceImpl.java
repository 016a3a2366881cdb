/*
 * Serves a POST endpoint that batch-sets the input/output tax type code and name on the invoices
 * of one finance order and contract through FscInvoiceMapper.updateTaxType. It rejects a request
 * missing fscOrderId or contractId with code 191000 before any write. It then normalizes
 * empty-string fields and returns a fixed success response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscFinanceAuditTaxTypeBatchSetAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceAuditTaxTypeBatchSetReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceAuditTaxTypeBatchSetRspBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceAuditTaxTypeBatchSetBusiReqBo;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceAuditTaxTypeBatchSetAbilityService")
public class FscFinanceAuditTaxTypeBatchSetAbilityServiceImpl implements FscFinanceAuditTaxTypeBatchSetAbilityService {

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @PostMapping(value = "dealTaxTypeBatchSet")
    @Override
    public FscFinanceAuditTaxTypeBatchSetRspBo dealTaxTypeBatchSet(@RequestBody FscFinanceAuditTaxTypeBatchSetReqBo reqBo) {
        //参数校验
        if (Objects.isNull(reqBo.getFscOrderId())) {
            throw new FscBusinessException("191000", "必传参数[fscOrderId]为空");
        }
        if (Objects.isNull(reqBo.getContractId())) {
            throw new FscBusinessException("191000", "必传参数[contractId]为空");
        }

        // 空字符串统一置为null
        if (StringUtils.isEmpty(reqBo.getInputOutTypeCode())){
            reqBo.setInputOutTypeCode(null);
        }
        if (StringUtils.isEmpty(reqBo.getInputOutTypeName())){
            reqBo.setInputOutTypeName(null);
        }

        // The normalization above changes the request in place, so the object handed to JUtil.js
        // already carries the null values.
        fscInvoiceMapper.updateTaxType(JUtil.js(reqBo, FscFinanceAuditTaxTypeBatchSetBusiReqBo.class));
        //构造响应
        FscFinanceAuditTaxTypeBatchSetRspBo rspBo = new FscFinanceAuditTaxTypeBatchSetRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
