/*
 * Marks a merchant settlement exception record as deleted by its id. deleteFscMerchantNew first
 * confirms that a record with that merchant id exists, then updates its delete flag to yes, keyed
 * on the same id. Either step finding or changing nothing raises business error 190000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongDeleteFscMerchantNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDeleteFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDeleteFscMerchantNewBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantNewPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 删除组织渠道默认结算信息例外
 */
@Service
public class FscLianDongDeleteFscMerchantNewBusiServiceImpl implements FscLianDongDeleteFscMerchantNewBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDeleteFscMerchantNewBusiServiceImpl.class);

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @Override
    public FscLianDongDeleteFscMerchantNewBusiRspBo deleteFscMerchantNew(FscLianDongDeleteFscMerchantNewBusiReqBo busiReqBo) {
        FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
        fscMerchantNewPo.setMerchantId(busiReqBo.getMerchantId());
        // The lookup sets only merchantId and not the delete flag, so a record already flagged as
        // deleted still passes this check and is updated again.
        FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "该商户不存在，请检查后再试");
        }
        FscMerchantNewPO fscMerchantNewPoWhere = new FscMerchantNewPO();
        fscMerchantNewPoWhere.setMerchantId(busiReqBo.getMerchantId());
        // The update receives a set object holding only isDel and a where object holding only
        // merchantId, so the flag changes through an update rather than a delete call.
        FscMerchantNewPO fscMerchantNewPoSet = new FscMerchantNewPO();
        fscMerchantNewPoSet.setIsDel(FscConstants.MerchantDeleteFlag.YES);
        int update = fscMerchantNewMapper.updateBy(fscMerchantNewPoSet, fscMerchantNewPoWhere);
        // Zero affected rows, for example when the record disappears between the lookup and the
        // update, ends in 190000.
        if (update < 1) {
            throw new FscBusinessException("190000", "删除商户失败，请联系管理员处理");
        }
        FscLianDongDeleteFscMerchantNewBusiRspBo fscLianDongDeleteFscMerchantNewBusiRspBo = new FscLianDongDeleteFscMerchantNewBusiRspBo();
        fscLianDongDeleteFscMerchantNewBusiRspBo.setRespCode("0000");
        fscLianDongDeleteFscMerchantNewBusiRspBo.setRespDesc("成功");
        return fscLianDongDeleteFscMerchantNewBusiRspBo;
    }
}
