/*
 * MyBatis mapper for pending-task push logs: an insert, plain and failed-row lists, a fail count
 * update, and a retry query whose criteria are passed as separate named parameters.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.WaitDoneLogPO;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface WaitDoneLogMapper {

    /**
     * Takes both the row and its criteria from one WaitDoneLogPO and returns the affected row
     * count.
     */
    int updateFailCount(WaitDoneLogPO waitDoneLogPO);

    List<WaitDoneLogPO> getListFail(WaitDoneLogPO waitDoneLogPO);

    List<WaitDoneLogPO> getList(WaitDoneLogPO waitDoneLogPO);

    int insert(WaitDoneLogPO waitDoneLogPO);

    /** 推送失败且失败次数小于maxRetry的待办日志，可按id、业务编码、创建时间范围过滤 */
    List<WaitDoneLogPO> getListRetry(@Param("id") Long id, @Param("busiCode") String busiCode,
                                     @Param("createTimeStart") Date createTimeStart, @Param("createTimeEnd") Date createTimeEnd,
                                     @Param("maxRetry") Integer maxRetry);
}
