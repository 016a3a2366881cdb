/*
 * Rejects a supplier-payment income calculation document, choosing the action by the prefix of the
 * docNum string. Documents starting with KPSQ are refused with 18000, and those starting with SRJS
 * are cancelled through the bill-apply mapper. Any other value gets the success response without
 * touching the database.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscCancelSupplierPayIncomeCalcAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupplierPayIncomeCalcAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupplierPayIncomeCalcAtomRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 驳回供应商缴费收入计算单
 *
 */
@Service("fscCancelSupplierPayIncomeCalcAtomService")
public class FscCancelSupplierPayIncomeCalcAtomServiceImpl implements FscCancelSupplierPayIncomeCalcAtomService {

    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private FscCancelSupplierPayIncomeCalcAtomServiceImpl(BillApplyInfoMapper billApplyInfoMapper) {
        this.billApplyInfoMapper = billApplyInfoMapper;
    }


    @Override
    public FscCancelSupplierPayIncomeCalcAtomRspBO cancelSupplierPayIncomeCalc(FscCancelSupplierPayIncomeCalcAtomReqBO reqBO) {
        FscCancelSupplierPayIncomeCalcAtomRspBO rspBO = new FscCancelSupplierPayIncomeCalcAtomRspBO();

        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        String docNumStr = reqBO.getDocNum();
        // The prefix checks are case-sensitive and run in order: "KPSQ01" stops here. An empty
        // docNum passes validation and falls through to the success response.
        if(docNumStr.startsWith("KPSQ")){
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("该单据类型暂时不支持驳回");
            return rspBO;
        }
        // 供应商缴费收入计算单
        if(docNumStr.startsWith("SRJS")){
            int update = billApplyInfoMapper.cancelSupplierPayIncomeCalc(docNumStr);
            // A zero row count, such as an SRJS number with no matching bill, fails with 18006.
            if (update < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消供应商缴费收入计算单失败");
                return rspBO;
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消供应商缴费收入计算单成功");
        return rspBO;
    }

    private String validateArg(FscCancelSupplierPayIncomeCalcAtomReqBO reqBO) {

        if (null == reqBO) {
            return "入参不能为空";
        }
        // Only null is rejected here; an empty or blank docNum passes on to the prefix checks.
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }

        return null;
    }

}
