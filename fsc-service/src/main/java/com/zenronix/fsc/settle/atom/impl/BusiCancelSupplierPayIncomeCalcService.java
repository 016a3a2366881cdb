/*
 * Cancels a document by the prefix of its number, given as a text docNum. Invoice-application
 * numbers are rejected with a business error. Supplier payment income-calculation numbers are
 * passed to the bill-apply mapper to cancel. Any other non-blank number returns an empty success
 * response without a database call.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.bo.BusiCancelSupplierPayIncomeCalcReqBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.enums.WFBillType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消供应商缴费收入计算服务
 **/
@Deprecated
@Service("busiCancelSupplierPayIncomeCalcService")
public class BusiCancelSupplierPayIncomeCalcService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelSupplierPayIncomeCalcService.class);

    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * 取消供应商缴费收入计算
     * @Param [reqBO]
     * @Return com.zenronix.fsc.settle.bo.FscBaseRspBo
     **/
    public FscBaseRspBo cancelSupplierPayIncomeCalc(BusiCancelSupplierPayIncomeCalcReqBO reqBO) {
        // The guard skips building the log string when debug is off, and it runs before the null
        // check, so a null request logs as null.
        if (logger.isDebugEnabled()) {
            logger.debug("取消供应商缴费收入计算单服务入参：" + reqBO);
        }
        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }
        String docNumStr = reqBO.getDocNum();
        // hasText rejects null, empty and whitespace-only numbers alike, for example "   ".
        if (!StringUtils.hasText(docNumStr)) {
            throw new BusinessException("0001", "单据号不能为空");
        }
        //开票申请单
        if (docNumStr.startsWith("KPSQ")) {
            // The message is the enum description looked up through EnumsService followed by a
            // fixed suffix, and the prefix test is case-sensitive, so "kpsq1" does not match here.
            throw new BusinessException("18000", enumsService.getDescr(WFBillType.SUPPLIER_PAY_INCOME_CALC) + "暂时不支持驳回");
        }
        //供应商缴费收入计算单
        if (docNumStr.startsWith("SRJS")) {
            // Only a number starting with SRJS reaches the mapper; a number such as "ABC1" skips
            // both branches and still gets a success response.
            billApplyInfoMapper.cancelSupplierPayIncomeCalc(docNumStr);
        }
        return new FscBaseRspBo();
    }
}
