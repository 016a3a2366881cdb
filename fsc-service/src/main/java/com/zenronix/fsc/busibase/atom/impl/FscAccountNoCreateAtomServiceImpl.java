/*
 * Builds account numbers by joining a fixed system code "1000", a category code, a serial code and
 * the next value of the accountNo sequence.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountNoCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.sql.SQLException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FscAccountNoCreateAtomServiceImpl implements FscAccountNoCreateAtomService {

    /**
     * Sequence bean named accountNo; each nextId call consumes one value.
     */
    @Resource(name = "accountNo")
    private OrderSequence accountNoSeq;

    @Override
    public FscAccountNoCreateAtomRspBO createAccountNo(FscAccountNoCreateAtomReqBO reqBO) {
        // A null category is rejected with error 191000 before any sequence value is consumed.
        if (null == reqBO.getAccountCategory()) {
            throw new FscBusinessException("191000", "入参accountCategory为空");
        }
        String sysCode = "1000";
        String accountCategory = "00";
        String serial = "010";
        // Category 1 gives "01" with serial "020"; 0 and 2 keep serial "010"; any other value
        // falls back to "00" and "010". Example: category 1 with sequence value 57 gives
        // 10000102057.
        if (reqBO.getAccountCategory() == 0) {
            accountCategory = "00";
        } else if (reqBO.getAccountCategory() == 1) {
            accountCategory = "01";
            serial = "020";
        } else if (reqBO.getAccountCategory() == 2) {
            accountCategory = "02";
        }
        String seqNo = null;
        // A SQLException from the sequence is rethrown as business error 194303.
        try {
            seqNo = String.valueOf(accountNoSeq.nextId());
        } catch (SQLException e) {
            throw new FscBusinessException("194303", "生成序列号异常");
        }
        // The sequence value is appended without padding, so the number's length grows as the
        // sequence does.
        StringBuilder accountNo = new StringBuilder();
        accountNo.append(sysCode).append(accountCategory).append(serial).append(seqNo);
        FscAccountNoCreateAtomRspBO fscAccountNoCreateAtomRspBO = new FscAccountNoCreateAtomRspBO();
        fscAccountNoCreateAtomRspBO.setAccountNo(accountNo.toString());
        return fscAccountNoCreateAtomRspBO;
    }
}
