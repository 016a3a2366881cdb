/*
 * MyBatis mapper for bank data rows keyed by an Integer id, with single-row operations, a batch
 * insert, a full clear and two absence queries.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.bo.TranDetailExt;
import com.zenronix.fsc.settle.dao.po.AcctPinganData;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface AcctPinganDataMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AcctPinganData record);

    int insertSelective(AcctPinganData record);

    AcctPinganData selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AcctPinganData record);

    int updateByPrimaryKey(AcctPinganData record);

    int insertByBatch(List<AcctPinganData> acctPinganDataList);

    /**
     * As in AcctCheckingResultMapper, REQUIRES_NEW makes the clear commit separately from any
     * surrounding transaction when Spring's transaction advice applies.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int clearAll();

    List<AcctPinganData> queryTranAbsence();

    List<TranDetailExt> queryBankAbsence(TranDetailExt po);
}
