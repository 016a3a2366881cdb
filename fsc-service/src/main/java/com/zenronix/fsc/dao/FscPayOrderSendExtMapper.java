/*
 * Declares MyBatis statements for send-extension records on pay orders: a two-object update, an
 * insert and a single lookup by filter.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayOrderSendExtPO;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayOrderSendExtMapper {

    /**
     * The two records are bound as fscPayOrderSendExtPO and fscPayOrderSendExtPO1, names the
     * statement must use.
     */
    int updateBy(@Param("fscPayOrderSendExtPO") FscPayOrderSendExtPO fscPayOrderSendExtPO, @Param("fscPayOrderSendExtPO1") FscPayOrderSendExtPO fscPayOrderSendExtPO1);

    int insert(FscPayOrderSendExtPO fscPayOrderSendExtPO);

    /**
     * A single-object return fails in MyBatis if the filter matches more than one row.
     */
    FscPayOrderSendExtPO getModelBy(FscPayOrderSendExtPO fscPayOrderSendExtPO);
}
