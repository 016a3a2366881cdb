/*
 * Declares MyBatis statements for refund changes: lookup by refund id, batch insert, update and
 * delete by refund id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundChangePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundChangeMapper {

    List<FscRefundChangePO> queryByRefundId(Long long0Arg);

    int insertBatch(List<FscRefundChangePO> changePOList);

    /**
     * The refund id and new values both come from the one record passed in.
     */
    int updateByRefundId(FscRefundChangePO updateChangePO);

    int deleteByRefundId(Long refundId);
}
