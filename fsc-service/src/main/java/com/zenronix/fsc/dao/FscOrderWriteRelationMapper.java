/*
 * MyBatis mapper for write-relation rows linking orders to write-offs. It covers refund, paid,
 * claim and grouped lists, write-off and refund-amount batch updates, two batch inserts, and paged
 * down-write-off order queries.
 */
package com.zenronix.fsc.dao;


import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderPO;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderWriteRelationMapper {

    List<FscOrderWriteRelationPO> getRefundList(FscOrderWriteRelationPO fscOrderWriteRelationPO);

    int updateRefundAmtBatchById(List<FscOrderWriteRelationPO> fscOrderWriteRelationPOS);

    List<FscOrderWriteRelationPO> getPaidList(FscOrderWriteRelationPO searchFscWriteRelationPO);

    int updateBatchByWriteOffIds(@Param("list") List<Long> list, @Param("arg") int arg);

    int updateWriteOffBatchById(List<FscOrderWriteRelationPO> list);

    int insertBatch(List<FscOrderWriteRelationPO> list);

    List<FscOrderWriteRelationPO> getList(FscOrderWriteRelationPO fscOrderWriteRelationPO);

    /**
     * Both overloads share one statement id, because MyBatis keys statements by interface and
     * method name. The first argument reaches the SQL as long0Arg here and as object in the other
     * overload.
     */
    List<FscOrderPO> getDownWriteOffListByFscOrderId(@Param("long0Arg") Long long0Arg, @Param("list") List<Long> list, @Param("page") Page<FscOrderPO> page);

    List<FscOrderPO> getDownWriteOffListByFscOrderId(@Param("object") Object object, @Param("list") List<Long> list, @Param("page") Page<FscOrderPO> page);

    List<FscOrderWriteRelationPO> getPurWriteOffInfo(Long long0Arg);

    List<FscOrderWriteRelationPO> getChangeWriteOffInfo(Long long0Arg);

    List<FscOrderWriteRelationPO> getListGroupFscOrderId(FscOrderWriteRelationPO fscOrderWriteRelationPO);

    int insertBatchId(List<FscOrderWriteRelationPO> writeRelationList);

    List<FscOrderWriteRelationPO> getWriteList(FscOrderWriteRelationPO writeRelationPO);

    List<FscOrderWriteRelationPO> getWritteSum(FscOrderWriteRelationPO writeRelationPO);

    List<FscOrderWriteRelationPO> getListClaim(FscOrderWriteRelationPO fscOrderWriteRelationPO);

    /**
     * If the statement yields null, the primitive int return makes MyBatis throw rather than
     * return zero.
     */
    int queryChangeOccupyState(Long fscOrderId);
}
