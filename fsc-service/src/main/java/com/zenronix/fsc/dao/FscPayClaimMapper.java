/*
 * Declares the MyBatis statements for pay claims: list and single lookups, inserts one at a time
 * or in batch, and updates keyed two ways.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayClaimPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayClaimMapper {

    List<FscPayClaimPO> getList(FscPayClaimPO fscPayClaimPO);

    /**
     * Updates through the record passed in; its sibling updateByClaimId takes the same type but is
     * bound to a separate statement.
     */
    int updateById(FscPayClaimPO fscPayClaimPO);

    int insert(FscPayClaimPO fscPayClaimPO);

    /**
     * Looks up one claim by the Long named long0Arg; a single-object return fails in MyBatis if
     * more than one row matches.
     */
    FscPayClaimPO queryById(Long long0Arg);

    int updateByClaimId(FscPayClaimPO fscPayClaimPO);

    int insertBatch(List<FscPayClaimPO> list);

    FscPayClaimPO getModelBy(FscPayClaimPO fscPayClaimPO);
}
