/*
 * MyBatis mapper for account-checking results. Each method runs the statement of the same name
 * under this interface's namespace, and the int results of write statements carry affected row
 * counts.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.bo.AcctCheckingResultExt;
import com.zenronix.fsc.settle.dao.po.AcctCheckingResult;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface AcctCheckingResultMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AcctCheckingResult record);

    int insertSelective(AcctCheckingResult record);

    AcctCheckingResult selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AcctCheckingResult record);

    int updateByPrimaryKey(AcctCheckingResult record);

    int insertByBatch(List<AcctCheckingResult> acctCheckingResultList);

    int countResult(AcctCheckingResult record);

    /**
     * REQUIRES_NEW: where Spring's transaction advice wraps this call, it runs in its own
     * transaction, which commits apart from the caller's and is not rolled back with it.
     * insertHolder below is declared the same way.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int clearDayResult(AcctCheckingResult record);

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int insertHolder(AcctCheckingResult record);

    List<AcctCheckingResult> selectSelective(AcctCheckingResult acctCheckingResult);

    /**
     * selectForCount and queryPage take the same AcctCheckingResultExt, giving a count and a row
     * list for one criteria object.
     */
    int selectForCount(AcctCheckingResultExt po);

    List<AcctCheckingResult> queryPage(AcctCheckingResultExt po);
}
