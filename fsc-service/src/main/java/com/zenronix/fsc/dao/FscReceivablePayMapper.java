/*
 * Declares MyBatis statements for receivable pay rows: list by filter, batch insert and an update
 * with separate value and condition records.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscReceivablePayPO;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_receivable_pay
 */
@Mapper
public interface FscReceivablePayMapper {

    List<FscReceivablePayPO> getList(FscReceivablePayPO fscReceivablePayPo);

    /**
     * Declared with ArrayList, so a caller's plain List must be copied or cast first.
     */
    int insertBatch(ArrayList<FscReceivablePayPO> fscReceivablePayPoAddList);

    /**
     * Bound as fscReceivablePayPo and fscReceivablePayPoWhere; the statement uses these names to
     * tell the two records apart.
     */
    int updateBy(@Param("fscReceivablePayPo") FscReceivablePayPO fscReceivablePayPo, @Param("fscReceivablePayPoWhere") FscReceivablePayPO fscReceivablePayPoWhere);
}
