/*
 * Builds the payment-term rows for one settlement order. Should-pay records take priority: each
 * one becomes its own row with contract, amount, type, ratio and id. When there are none, the
 * order's relation records are grouped by contract number, and their settle amounts are summed
 * into one row per contract. A null order id returns 198888 before any query runs; every other
 * path returns 0000, even when no rows result.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.zenronix.fsc.bill.atom.api.FscBillOrderPaymentTermsAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderPaymentTermsAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderPaymentTermsAtomRspBO;
import com.zenronix.fsc.bo.FscBillTaxSendPurFscPayTermsBO;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询结算单付款条款列表：有应付单时每张应付单一条付款条款（合同、金额、付款类型、付款比例），
 * 没有应付单时按关联合同汇总结算金额
 */
@Service
public class FscBillOrderPaymentTermsAtomServiceImpl implements FscBillOrderPaymentTermsAtomService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    public FscBillOrderPaymentTermsAtomRspBO qryPaymentTerms(FscBillOrderPaymentTermsAtomReqBO reqBO) {
        FscBillOrderPaymentTermsAtomRspBO rspBO = new FscBillOrderPaymentTermsAtomRspBO();
        if (reqBO.getFscOrderId() == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("入参[fscOrderId]不能为空");
            return rspBO;
        }
        // Converted once and stamped on every row; a null org id stays null rather than becoming
        // the text "null".
        String orgId = reqBO.getOrgId() == null ? null : reqBO.getOrgId().toString();
        List<FscBillTaxSendPurFscPayTermsBO> payTerms = new ArrayList<>();

        FscShouldPayPO shouldPayQry = new FscShouldPayPO();
        shouldPayQry.setFscOrderId(reqBO.getFscOrderId());
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getList(shouldPayQry);
        // The relation fallback runs only when the should-pay query returns null or an empty list.
        // The two sources are never mixed in one response.
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            for (FscShouldPayPO shouldPayPO : shouldPayList) {
                FscBillTaxSendPurFscPayTermsBO termsBO = new FscBillTaxSendPurFscPayTermsBO();
                termsBO.setCONTRACT_NUM(shouldPayPO.getContractNo());
                termsBO.setCONTRACT_NAME(shouldPayPO.getContractName());
                termsBO.setAMOUNT(shouldPayPO.getShouldPayAmount());
                termsBO.setREMARKS(shouldPayPO.getRemark());
                termsBO.setORG_ID(orgId);
                // The type and the id are sent as strings; null values pass through as null.
                termsBO.setBUZ_TYPE_DIS(shouldPayPO.getShouldPayType() == null ? null : shouldPayPO.getShouldPayType().toString());
                // The ratio is normalised before it is turned into text. For example, 30.00
                // becomes "30" and 0.50 becomes "0.5". A value of 100 strips to 1E+2, and
                // toPlainString turns it back into "100", so the result never uses exponent
                // notation.
                termsBO.setPAY_TERMS(shouldPayPO.getNodePayRatio() == null ? null : shouldPayPO.getNodePayRatio().stripTrailingZeros().toPlainString());
                termsBO.setPAY_TERMS_ID(shouldPayPO.getShouldPayId() == null ? null : shouldPayPO.getShouldPayId().toString());
                payTerms.add(termsBO);
            }
        } else {
            FscOrderRelationPO relationQry = new FscOrderRelationPO();
            relationQry.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getList(relationQry);
            // Insertion order is kept, so contracts come out in the order they first appear in the
            // relation query.
            Map<String, FscBillTaxSendPurFscPayTermsBO> contractMap = new LinkedHashMap<>();
            if (relationList != null) {
                for (FscOrderRelationPO relationPO : relationList) {
                    // A null contract number is mapped to the key "", so every relation without a
                    // contract folds into one row. A contract number that is literally empty lands
                    // on that same key.
                    String key = relationPO.getContractNo() == null ? "" : relationPO.getContractNo();
                    FscBillTaxSendPurFscPayTermsBO termsBO = contractMap.get(key);
                    // A null settle amount counts as zero, so the running total never adds a null.
                    BigDecimal amt = relationPO.getSettleAmt() == null ? BigDecimal.ZERO : relationPO.getSettleAmt();
                    // Name, remark and org come from the first relation seen for each contract;
                    // later relations only add their amount. Example: C1 100, C2 50, C1 20.5 gives
                    // rows C1 120.5 and C2 50.
                    if (termsBO == null) {
                        termsBO = new FscBillTaxSendPurFscPayTermsBO();
                        termsBO.setCONTRACT_NUM(relationPO.getContractNo());
                        termsBO.setCONTRACT_NAME(relationPO.getContractName());
                        termsBO.setAMOUNT(amt);
                        termsBO.setREMARKS(relationPO.getContractRemark());
                        termsBO.setORG_ID(orgId);
                        contractMap.put(key, termsBO);
                    } else {
                        // AMOUNT is non-null here, because the row was created with a non-null
                        // amt.
                        termsBO.setAMOUNT(termsBO.getAMOUNT().add(amt));
                    }
                }
            }
            payTerms.addAll(contractMap.values());
        }
        rspBO.setPayTerms(payTerms);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
