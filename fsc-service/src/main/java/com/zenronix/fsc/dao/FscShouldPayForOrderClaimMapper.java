/*
 * Declares MyBatis statements for should-pay order claims: a single lookup, a batch disable and an
 * insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscShouldPayForOrderClaimPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscShouldPayForOrderClaimMapper {

    /**
     * Fails in MyBatis when more than one row matches the filter.
     */
    FscShouldPayForOrderClaimPO getModeBy(FscShouldPayForOrderClaimPO fscShouldPayForOrderClaimPO);

    /**
     * Disables the rows given in the list and returns the reported row count.
     */
    int updateDisable(List<FscShouldPayForOrderClaimPO> list);

    int insert(FscShouldPayForOrderClaimPO fscShouldPayForOrderClaimPO);
}
