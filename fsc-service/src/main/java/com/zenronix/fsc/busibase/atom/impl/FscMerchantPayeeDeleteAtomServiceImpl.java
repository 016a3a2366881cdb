/*
 * Deletes payee accounts one at a time by primary key and reports the first id that matches no
 * row. A null request or an empty list throws before anything is deleted, but a null id or a
 * missing row is only found when the loop reaches that entry.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeDeleteAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeDeleteAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeDeleteAtomRspBO;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算收款账户批量删除原子服务：按主键删除
 */
@Service
public class FscMerchantPayeeDeleteAtomServiceImpl implements FscMerchantPayeeDeleteAtomService {

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Override
    public FscMerchantPayeeDeleteAtomRspBO deletePayee(FscMerchantPayeeDeleteAtomReqBO reqBO) {
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getDeletePayeePOS())) {
            throw new FscBusinessException("191000", "入参[deletePayeePOS]不能为空");
        }
        FscMerchantPayeeDeleteAtomRspBO rspBO = new FscMerchantPayeeDeleteAtomRspBO();
        // Entries are handled in list order, so deletes for earlier entries in this call have
        // already run when a later entry throws or returns 194307.
        for (FscMerchantPayeeBO payeeBO : reqBO.getDeletePayeePOS()) {
            if (payeeBO.getId() == null) {
                throw new FscBusinessException("191000", "删除收款账户入参[id]不能为空");
            }
            FscMerchantPayeePO deletePO = new FscMerchantPayeePO();
            // 只按主键删除，避免其它字段参与条件
            deletePO.setId(payeeBO.getId());
            // A count of 0 means no row had that id. The loop stops there, and later entries are
            // not attempted.
            if (fscMerchantPayeeMapper.deleteBy(deletePO) < 1) {
                rspBO.setRespCode("194307");
                rspBO.setRespDesc("收款账户[" + payeeBO.getId() + "]不存在，删除失败");
                return rspBO;
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
