/*
 * Soft-deletes the contract, contract pay and contract SKU rows of one purchase order by setting
 * their isDel to the DEL status, then answers 0000. The purchase order id arrives as a string and
 * is parsed to a long for each of the three updates. Any exception during the updates is rethrown
 * as a BusinessException with code 8888.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongContCtrctDeleteBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractMapper;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscContractSkuMapper;
import com.zenronix.fsc.po.FscContractPO;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.fsc.po.FscContractSkuPO;
import com.zenronix.payment.pay.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推送CTRCT合同删除业务服务
 */
@Service
public class FscLianDongContCtrctDeleteBusiServiceImpl implements FscLianDongContCtrctDeleteBusiService {

    @Autowired
    private FscContractMapper fscContractMapper;

    @Autowired
    private FscContractPayMapper fscContractPayMapper;

    @Autowired
    private FscContractSkuMapper fscContractSkuMapper;

    /**
     * 推送合同删除数据
     */
    @Override
    public FscLianDongContCtrctDeleteAbilityRspBo dealContCtrctDelete(FscLianDongContCtrctDeleteAbilityReqBO reqBO) {
        // A non-numeric or null purchase order id makes Long.parseLong throw before the first
        // update, so no rows change in that case.
        try {
            // Only rows still marked NO_DEL are matched, so contracts that are already deleted are
            // not touched again.
            FscContractPO where = new FscContractPO();
            where.setPurchaseOrderId(Long.parseLong(reqBO.getPurchaseOrderId()));
            where.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
            FscContractPO set = new FscContractPO();
            set.setIsDel(FscConstants.FscContractDelStatus.DEL);
            fscContractMapper.updateBy(set, where);

            FscContractPayPO fscContractPayPoWhere = new FscContractPayPO();
            fscContractPayPoWhere.setPurchaseOrderId(Long.parseLong(reqBO.getPurchaseOrderId()));
            // Pay rows are matched on the EFFECTIVE status constant, not on the DELETE_TAG
            // constant used for contracts and SKUs.
            fscContractPayPoWhere.setIsDel(FscConstants.FscContractDelStatus.EFFECTIVE);
            FscContractPayPO fscContractPayPoSet = new FscContractPayPO();
            fscContractPayPoSet.setIsDel(FscConstants.FscContractDelStatus.DEL);
            fscContractPayMapper.updateBy(fscContractPayPoSet, fscContractPayPoWhere);

            // SKU rows follow the same pattern: the purchase order's live rows are matched and
            // marked DEL.
            FscContractSkuPO fscContractSkuPoWhere = new FscContractSkuPO();
            fscContractSkuPoWhere.setPurchaseOrderId(Long.parseLong(reqBO.getPurchaseOrderId()));
            fscContractSkuPoWhere.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
            FscContractSkuPO fscContractSkuPoSet = new FscContractSkuPO();
            fscContractSkuPoSet.setIsDel(FscConstants.FscContractDelStatus.DEL);
            fscContractSkuMapper.updateBy(fscContractSkuPoSet, fscContractSkuPoWhere);


        } catch (Exception e) {
            // Every failure is wrapped under one code, with the original message appended to the
            // reply text; updates that finished before the failure are not reverted by this code.
            e.printStackTrace();
            //返回固定错误码
            throw new BusinessException("8888", "更新合同删除失败" + e.getMessage());
        }
        FscLianDongContCtrctDeleteAbilityRspBo rspBO = new FscLianDongContCtrctDeleteAbilityRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
