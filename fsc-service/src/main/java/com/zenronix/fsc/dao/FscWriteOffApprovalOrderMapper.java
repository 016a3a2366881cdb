/*
 * MyBatis mapper for write-off approval orders: an insert, a single lookup, a paged list and a
 * conditional update, each driven by the fields of an FscWriteOffApprovalOrderPO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWriteOffApprovalOrderMapper {

    /**
     * The statement reaches the two objects as fscWriteOffApprovalOrderPO and
     * fscWriteOffApprovalOrderPO1, so the argument order must match it.
     */
    int updateBy(@Param("fscWriteOffApprovalOrderPO") FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO, @Param("fscWriteOffApprovalOrderPO1") FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO1);

    FscWriteOffApprovalOrderPO getModelBy(FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO);

    List<FscWriteOffApprovalOrderPO> getListPage(@Param("fscWriteOffApprovalOrderPO") FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO, @Param("page") Page<FscWriteOffApprovalOrderPO> page);

    int insert(FscWriteOffApprovalOrderPO fscWriteOffApprovalOrderPO);
}
