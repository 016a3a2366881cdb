/*
 * Declares MyBatis statements for purchase write-offs: paged write-off orders, lists by filter, a
 * delete by order and a batch insert.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurWriteOffPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPurWriteOffMapper {

    /**
     * Overloaded with the next method; Java picks this one when the first argument's static type
     * is Long, bound as long0Arg.
     */
    List<FscOrderPO> getOrderWriteOffList(@Param("long0Arg") Long long0Arg, @Param("list") List<Long> list, @Param("page") Page<FscOrderPO> page);

    /**
     * Chosen for any first argument whose static type is not Long; it is bound as object, so the
     * statement sees a different name.
     */
    List<FscOrderPO> getOrderWriteOffList(@Param("object") Object object, @Param("list") List<Long> list, @Param("page") Page<FscOrderPO> page);

    List<FscPurWriteOffPO> getList(FscPurWriteOffPO fscPurWriteOffPO);

    /**
     * Returns the number of write-off rows removed for that order id.
     */
    int deleteByFscOrderId(Long orderId);

    int insertBatch(List<FscPurWriteOffPO> purWriteOffList);

    List<FscPurWriteOffPO> getWriteOffList(FscPurWriteOffPO fscPurWriteOffPO);
}
