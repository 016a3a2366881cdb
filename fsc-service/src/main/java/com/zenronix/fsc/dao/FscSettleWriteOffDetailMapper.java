/*
 * Declares MyBatis statements that insert, update and list settlement write-off details.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscSettleWriteOffDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscSettleWriteOffDetailMapper {

    int insert(FscSettleWriteOffDetailPO fscSettleWriteOffDetailPO);

    /**
     * The record supplies both the new values and the row key the statement matches.
     */
    int update(FscSettleWriteOffDetailPO fscSettleWriteOffDetailPO);

    List<FscSettleWriteOffDetailPO> getList(FscSettleWriteOffDetailPO fscSettleWriteOffDetailPO);
}
