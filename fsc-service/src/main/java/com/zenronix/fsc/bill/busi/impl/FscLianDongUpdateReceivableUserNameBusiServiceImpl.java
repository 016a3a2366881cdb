/*
 * Reassigns the receivable handler, that is the user id and name, on one receivable record. It
 * looks the record up by fscReceivableId and fails if there is none. It then writes the new user
 * id and name, stamped with the operator and the current time, using the same lookup object as the
 * where clause. It returns "0000" without checking how many rows the update changed.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateReceivableUserNameBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableUserNameBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableUserNameBusiRspBo;
import com.zenronix.fsc.dao.FscReceivableInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscReceivableInfoPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongUpdateReceivableUserNameBusiServiceImpl implements FscLianDongUpdateReceivableUserNameBusiService {
    @Autowired
    private FscReceivableInfoMapper fscReceivableInfoMapper;

    @Override
    public FscLianDongUpdateReceivableUserNameBusiRspBo updateReceivableUserName(FscLianDongUpdateReceivableUserNameBusiReqBo busiReqBo) {


        FscReceivableInfoPO fscReceivableInfoPo = new FscReceivableInfoPO();
        fscReceivableInfoPo.setFscReceivableId(busiReqBo.getFscReceivableId());
        // A null result stops the call before any write.
        FscReceivableInfoPO modelBy = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询应收单为空，请确认后再试");
        }

        // Only the handler fields and the audit fields go into the set object.
        FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
        fscReceivableInfoPoSet.setReceivableUserId(busiReqBo.getReceivableUserId());
        fscReceivableInfoPoSet.setReceivableUserName(busiReqBo.getReceivableUserName());
        fscReceivableInfoPoSet.setUpdateOperId(busiReqBo.getUserId());
        fscReceivableInfoPoSet.setUpdateTime(new Date());
        // The row count returned is not examined.
        fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPo);

        FscLianDongUpdateReceivableUserNameBusiRspBo fscLianDongUpdateReceivableUserNameBusiRspBo = new FscLianDongUpdateReceivableUserNameBusiRspBo();
        fscLianDongUpdateReceivableUserNameBusiRspBo.setRespCode("0000");
        fscLianDongUpdateReceivableUserNameBusiRspBo.setRespDesc("成功");
        return fscLianDongUpdateReceivableUserNameBusiRspBo;
    }
}
