/*
 * Builds an account number by joining the 4-digit system code "1000", a 2-digit category code, a
 * 3-digit serial prefix and the next value of the "accountNo" sequence. Category 1 gives "01" with
 * prefix "020". Categories 0 and 2 give "00" and "02" with "010", and any other value falls back
 * to "00" with "010". For example, category 1 with sequence value 57 yields "100001020" + "57" =
 * "10000102057". The sequence value is not padded, so the total length grows with the sequence.
 */
package com.zenronix.fsc.service.atom.impl;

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

    @Resource(name = "accountNo")
    private OrderSequence accountNoSeq;

    /**
     * 生成账号
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscAccountNoCreateAtomRspBO createAccountNo(FscAccountNoCreateAtomReqBO reqBO) {

        // A null category is rejected with code 184000 before any sequence value is taken.
        if (null == reqBO.getAccountCategory()) {
            throw new FscBusinessException("184000", "入参accountCategory为空");

        }

        String sysCode = "1000";//系统编码4位
        String accountCategory = "00";//账户类型2位
        String serial = "010"; // 序列前缀3位
        if (reqBO.getAccountCategory().intValue() == 0) {
            accountCategory = "00";
        } else if (reqBO.getAccountCategory().intValue() == 1) {
            accountCategory = "01";
            serial = "020";
        } else if (reqBO.getAccountCategory().intValue() == 2) {
            accountCategory = "02";
        }

        String seqNo = null;
        try {
            seqNo = String.valueOf(accountNoSeq.nextId()); //序列号
        } catch (SQLException e) {
            throw new FscBusinessException("180000", "生成序列号异常");
        }

        StringBuilder accountNo = new StringBuilder();
        accountNo.append(sysCode).append(accountCategory).append(serial).append(seqNo);

        FscAccountNoCreateAtomRspBO fscAccountNoCreateAtomRspBO = new FscAccountNoCreateAtomRspBO();
        fscAccountNoCreateAtomRspBO.setAccountNo(accountNo.toString());

        return fscAccountNoCreateAtomRspBO;
    }
}
