package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.math.BigDecimal;

/**
 * Builds one accounting entry for the given account code, direction and amount.
 */
public interface CreateEntryInfoService {
    /**
     * 创建分录信息
     *
     * @param bo          入参
     * @param accountCode 科目编码
     * @param direction   方向
     * @param debitAmt    金额
     * @return 分录信息
     */
    String createEntryInfo(FscBaseReqBo bo, String accountCode, int direction, BigDecimal debitAmt);
}
