/*
 * Updates a batch of merchant payee accounts one entry at a time by primary key: each BO is copied
 * into a PO and passed to the mapper's updateById. An empty request or a missing id throws 191000.
 * The first entry that matches no row ends the loop and returns 194307 naming that id, and the
 * entries after it are not processed.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeUpdateAtomRspBO;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算收款账户批量修改原子服务：按主键逐条更新非空字段
 */
@Service
public class FscMerchantPayeeUpdateAtomServiceImpl implements FscMerchantPayeeUpdateAtomService {

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Override
    public FscMerchantPayeeUpdateAtomRspBO updatePayee(FscMerchantPayeeUpdateAtomReqBO reqBO) {
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getUpdatePayeePOS())) {
            throw new FscBusinessException("191000", "入参[updatePayeePOS]不能为空");
        }
        FscMerchantPayeeUpdateAtomRspBO rspBO = new FscMerchantPayeeUpdateAtomRspBO();
        for (FscMerchantPayeeBO payeeBO : reqBO.getUpdatePayeePOS()) {
            // The id is checked inside the loop, so a missing id on the third entry throws only
            // after the first two have already gone to updateById.
            if (payeeBO.getId() == null) {
                throw new FscBusinessException("191000", "修改收款账户入参[id]不能为空");
            }
            FscMerchantPayeePO payeePO = new FscMerchantPayeePO();
            // Only properties whose names match on the BO and the PO are copied, and properties
            // present on just one side are ignored.
            BeanUtils.copyProperties(payeeBO, payeePO);
            // updateById returns the affected row count, and zero means no row has this id. For
            // example, id 42 missing gives the description "收款账户[42]不存在，修改失败".
            if (fscMerchantPayeeMapper.updateById(payeePO) < 1) {
                rspBO.setRespCode("194307");
                rspBO.setRespDesc("收款账户[" + payeeBO.getId() + "]不存在，修改失败");
                return rspBO;
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
