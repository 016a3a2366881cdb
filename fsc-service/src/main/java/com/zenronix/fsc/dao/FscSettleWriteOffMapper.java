/*
 * Declares MyBatis statements for settlement write-offs: two paged queries, lookup by id, insert,
 * update and a maximum order number lookup.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscSettleWriteOffPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscSettleWriteOffMapper {

    /**
     * The filter and page are bound as fscSettleWriteOffPO and page, as in getSettleList.
     */
    List<FscSettleWriteOffPO> getPageList(@Param("fscSettleWriteOffPO") FscSettleWriteOffPO fscSettleWriteOffPO, @Param("page") Page<FscSettleWriteOffPO> page);

    FscSettleWriteOffPO queryById(Long long0Arg);

    int insert(FscSettleWriteOffPO fscSettleWriteOffPO);

    int update(FscSettleWriteOffPO fscSettleWriteOffPO);

    /**
     * Returns the value as a String, which can be null when no row exists for long0Arg.
     */
    String selectMaxOrderNum(Long long0Arg);

    List<FscSettleWriteOffPO> getSettleList(@Param("fscSettleWriteOffPO") FscSettleWriteOffPO fscSettleWriteOffPO, @Param("page") Page<FscSettleWriteOffPO> page);
}
