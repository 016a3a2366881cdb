/*
 * Serves a POST endpoint that batch-sets in/out tax data for one finance order and contract,
 * writing to either order items or invoices. validParam checks the request first, so the type
 * dispatch and the mapper update run only on complete input. A fixed success response is then
 * built. A failed check throws FscBusinessException with code 191000, and no update is made.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscFinanceAuditTaxBatchSetAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceAuditTaxBatchSetReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceAuditTaxBatchSetRspBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceAuditTaxBatchSetBusiReqBo;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceAuditTaxBatchSetAbilityService")
public class FscFinanceAuditTaxBatchSetAbilityServiceImpl implements FscFinanceAuditTaxBatchSetAbilityService {

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @PostMapping(value = "dealTaxBatchSet")
    @Override
    public FscFinanceAuditTaxBatchSetRspBo dealTaxBatchSet(@RequestBody FscFinanceAuditTaxBatchSetReqBo reqBo) {
        //参数校验
        this.validParam(reqBo);

        // setType 1 updates order items and 2 updates invoices. Any other value updates nothing
        // but still returns 0000. Unboxing setType here relies on validParam having rejected a
        // null value.
        if (1 == reqBo.getSetType()) {//价格
            fscOrderItemMapper.updateInOutTax(JUtil.js(reqBo, FscFinanceAuditTaxBatchSetBusiReqBo.class));
        } else if (2 == reqBo.getSetType()) {//发票
            fscInvoiceMapper.updateInOutTax(JUtil.js(reqBo, FscFinanceAuditTaxBatchSetBusiReqBo.class));
        }

        //构造响应
        FscFinanceAuditTaxBatchSetRspBo rspBo = new FscFinanceAuditTaxBatchSetRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Checks the fields in a fixed order and throws on the first missing one, so a request lacking
     * both fscOrderId and setType reports only fscOrderId.
     */
    private void validParam(FscFinanceAuditTaxBatchSetReqBo reqBo) {
        if (Objects.isNull(reqBo.getFscOrderId())) {
            throw new FscBusinessException("191000", "必传参数[fscOrderId]为空");
        }
        if (Objects.isNull(reqBo.getContractId())) {
            throw new FscBusinessException("191000", "必传参数[contractId]为空");
        }
        if (Objects.isNull(reqBo.getSetType())) {
            throw new FscBusinessException("191000", "必传参数[setType]为空");
        }
        if (Objects.isNull(reqBo.getDealType())) {
            throw new FscBusinessException("191000", "必传参数[dealType]为空");
        }
        if (Objects.isNull(reqBo.getIsAllDetails())) {
            throw new FscBusinessException("191000", "必传参数[isAllDetails]为空");
        }
        // dealStatus is required only when dealType is 2; for example, dealType 1 with a null
        // dealStatus passes. The earlier dealType null check keeps this comparison from unboxing
        // null.
        if (Objects.isNull(reqBo.getDealStatus()) && reqBo.getDealType() == 2) {
            throw new FscBusinessException("191000", "参数[dealStatus]不能为空");
        }
    }
}
