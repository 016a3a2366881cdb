/*
 * MyBatis mapper for order-refund rows and related approval data. It reads and updates refunds by
 * entity or id, sums refund amounts, deletes audit tasks and their candidates for a refund, and
 * loads approval logs, claim and contract-refund views. Single-row methods return null when
 * nothing matches and throw when several rows match, while list methods return an empty list.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayClaimPO;

import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uac.po.ApprovalLogPO;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscContractRefundPO;
import com.zenronix.fsc.po.FscPushNewYcPayRefundQueryPO;
import java.math.BigDecimal;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscOrderRefundPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRefundMapper {

    FscOrderRefundPO getModelBy(FscOrderRefundPO refundPO);

    int updateById(FscOrderRefundPO refundPO);

    List<FscOrderRefundPO> queryAll(FscOrderRefundPO fscOrderRefundPO);

    int updateByRefundIds(FscOrderRefundPO fscOrderRefundPO);

    String selectStepId(@Param("long0Arg") Long long0Arg, @Param("integer") Integer integer, @Param("integer2") Integer integer2);

    FscOrderRefundPO queryById(Long long0Arg);

    List<FscContractRefundPO> getContractRefundByRefundId(Long long0Arg);

    List<FscContractRefundPO> getContractPayRefundByRefundId(Long long0Arg);

    Long queryRefundIdByRefundId(Long long0Arg);

    /**
     * A boxed Integer return lets a no-value result come back as null instead of failing, so
     * callers must null-check before unboxing.
     */
    Integer getAuditCount(@Param("long0Arg") Long long0Arg, @Param("list") List<Object> list, @Param("long2Arg") Long long2Arg);

    int update(FscOrderRefundPO fscOrderRefundPO);

    List<FscOrderRefundPO> queryRefundInfoByFscOrderId(Long long0Arg);

    /**
     * A BigDecimal sum comes back null, not zero, when the SQL yields no value, so guard it before
     * arithmetic.
     */
    BigDecimal sumRefundAmount(Long long0Arg);

    int deleteByIds(List<Long> list);

    List<FscOrderRefundPO> getList(FscOrderRefundPO fscOrderRefundPO);

    List<FscPushNewYcPayRefundQueryPO> getPushBOByRefundId(Long long0Arg);

    List<FscOrderRefundPO> getListByRefundIds(List<Long> list);

    List<FscOrderRefundPO> getListPage(@Param("fscOrderRefundPO") FscOrderRefundPO fscOrderRefundPO, @Param("page") Page<FscOrderRefundPO> page);

    List<Long> selectRefundList(List<Long> list);

    List<ApprovalLogPO> getRefundApprovalList(Long refundId);

    List<Long> getNextTaskId(Long refundId);

    int deleteAuditTask(@Param("taskIds") List<Long> taskIds, @Param("refundId") Long refundId);

    int deleteAuditTaskCandidate(@Param("taskIds") List<Long> taskIds, @Param("refundId") Long refundId);

    int insert(FscOrderRefundPO refundPO);

    /**
     * If the statement yields no value, the primitive int return makes MyBatis throw rather than
     * return zero.
     */
    int checkRefundNo(String refundNo);

    int updateReopenStatus(FscOrderRefundPO updatePo);

    int deleteById(Long refundId);

    int updateClaimInfo(Long refundId);

    int checkInvoiceReopen(@Param("refundId") Long refundId, @Param("makeType") Integer makeType, @Param("receiveType") Integer receiveType);

    List<Long> getRefundIds(FscOrderRelationPO relationPO);

    BigDecimal sumRefundAmtByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("refundId") Long refundId);

    Integer getOrderAuditCount(@Param("long0Arg") Long long0Arg, @Param("list") List<Object> list, @Param("long2Arg") Long long2Arg);

    FscPayClaimPO getPayClaimByRefundId(Long refundId);

    Integer checkRefundStatusByFscOrderIds(List<Long> fscOrderIds);
}
