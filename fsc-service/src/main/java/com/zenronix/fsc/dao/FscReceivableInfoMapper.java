/*
 * Declares MyBatis statements for receivable info: an update whose new values and match condition
 * are separate records, a single lookup and an insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscReceivableInfoPO;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_receivable_info
 */
@Mapper
public interface FscReceivableInfoMapper {

    /**
     * The first record is bound as fscReceivableInfoPoSet and the second as
     * fscReceivableInfoPoWhere; swapping them changes which rows are touched and what they get.
     */
    int updateBy(@Param("fscReceivableInfoPoSet") FscReceivableInfoPO fscReceivableInfoPoSet, @Param("fscReceivableInfoPoWhere") FscReceivableInfoPO fscReceivableInfoPoWhere);

    /**
     * A single-object return fails in MyBatis when more than one row matches.
     */
    FscReceivableInfoPO getModelBy(FscReceivableInfoPO fscReceivableInfoPo);

    int insert(FscReceivableInfoPO fscReceivableInfoPoInsert);
}
