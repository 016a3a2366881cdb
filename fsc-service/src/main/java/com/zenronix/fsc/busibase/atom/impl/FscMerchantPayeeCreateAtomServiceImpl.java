/*
 * Turns a batch of payee account entries into rows and writes them with a single batch insert. All
 * input is checked while the rows are built: a null request, an empty list or any entry without
 * merchantId throws a business exception before insertBatch runs, so one bad entry stops the whole
 * batch. Each row gets a fresh sequence id plus the request-level tenant id and name. Success
 * carries only code 0000, and the generated ids are not returned.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomRspBO;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算收款账户批量新增原子服务
 */
@Service
public class FscMerchantPayeeCreateAtomServiceImpl implements FscMerchantPayeeCreateAtomService {

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Override
    public FscMerchantPayeeCreateAtomRspBO createPayee(FscMerchantPayeeCreateAtomReqBO reqBO) {
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getCreatePayeeBOS())) {
            throw new FscBusinessException("191000", "入参[createPayeeBOS]不能为空");
        }
        List<FscMerchantPayeePO> payeePOS = new ArrayList<>(reqBO.getCreatePayeeBOS().size());
        for (FscMerchantPayeeBO payeeBO : reqBO.getCreatePayeeBOS()) {
            if (payeeBO.getMerchantId() == null) {
                throw new FscBusinessException("191000", "入参[merchantId]不能为空");
            }
            FscMerchantPayeePO payeePO = new FscMerchantPayeePO();
            BeanUtils.copyProperties(payeeBO, payeePO);
            // The id and tenant fields are set after the copy, so they replace any same-named
            // values taken from the entry.
            payeePO.setId(Sequence.getInstance().nextId());
            payeePO.setSysTenantId(reqBO.getSysTenantId());
            payeePO.setSysTenantName(reqBO.getSysTenantName());
            payeePOS.add(payeePO);
        }
        fscMerchantPayeeMapper.insertBatch(payeePOS);
        FscMerchantPayeeCreateAtomRspBO rspBO = new FscMerchantPayeeCreateAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
