/*
 * Declares the MyBatis statements for out-pay relation records: list by filter, two-object update,
 * batch insert, and a paged query that returns joined pay-info rows rather than relation records.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.bo.FscQryOutPayInfoDO;

import com.zenronix.fsc.po.FscOutPayRelationPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOutPayRelationMapper {

    List<FscOutPayRelationPO> getList(FscOutPayRelationPO fscOutPayRelationPO);

    /**
     * The two relation records are bound as fscOutPayRelationPO and fscOutPayRelationPO1, and the
     * statement must use these names.
     */
    int updateBy(@Param("fscOutPayRelationPO") FscOutPayRelationPO fscOutPayRelationPO, @Param("fscOutPayRelationPO1") FscOutPayRelationPO fscOutPayRelationPO1);

    int insertBatch(List<FscOutPayRelationPO> p0);

    /**
     * Returns FscQryOutPayInfoDO rows built from a relation filter; the raw Page type gives no
     * compile-time check on its element type.
     */
    List<FscQryOutPayInfoDO> getFkdInvocePayList(@Param("fscOutPayRelationPo") FscOutPayRelationPO fscOutPayRelationPo, @Param("page") Page page);
}
