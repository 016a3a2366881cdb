/*
 * Declares the MyBatis mapper for FscCheckResultPO rows: PO-driven writes and lookups, list-based
 * queries and updates that take accept-order id lists, and two default overloads that accept a
 * sysTenantId and delegate to the plain forms.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscCheckResultMapper {

    int insert(FscCheckResultPO record);

    int deleteBy(FscCheckResultPO record);

    int updateById(FscCheckResultPO clause);

    int updateBy(@Param("set") FscCheckResultPO set, @Param("where") FscCheckResultPO where);

    /**
     * Returns Integer rather than int, so a null result from the statement comes back as null and
     * callers must check it before unboxing.
     */
    Integer getCheckBy(FscCheckResultPO record);

    FscCheckResultPO getModelBy(FscCheckResultPO record);

    List<FscCheckResultPO> getList(FscCheckResultPO record);

    List<FscCheckResultPO> getListPage(FscCheckResultPO record, Page<FscCheckResultPO> page);

    void insertBatch(List<FscCheckResultPO> list);

    List<FscCheckResultPO> selectByAcceptOrderIds(@Param("acceptOrderIds") List<Long> acceptOrderIds);

    /**
     * The list is exposed as deleteAcceptOrderIdList, not as acceptOrderIds like the neighbouring
     * methods.
     */
    int deleteByAcceptIdList(@Param("deleteAcceptOrderIdList") List<Long> acceptOrderIdList);

    int updateStatusByAcceptOrderIds(@Param("acceptOrderIds") List<Long> acceptOrderIds, @Param("status") Integer status);

    List<FscCheckResultPO> selectListByOrderId(@Param("orderId") Long fscOrderId);

    int updateByOrderId(FscCheckResultPO fscCheckResultPO);

    int selectEqualsCountByAcceptIds(@Param("acceptOrderIds") List<Long> acceptOrderIds);

    int selectEqualsConfirmCountByAcceptIds(List<Long> list);

    /** Tenant-scoped call form; the statement itself does not filter by tenant. */
    default List<FscCheckResultPO> selectByAcceptOrderIds(List<Long> acceptOrderIds, Long sysTenantId) {
        // MyBatis runs a default method's body directly instead of binding it to a statement, so
        // sysTenantId is dropped and the one-argument query alone decides the rows.
        return selectByAcceptOrderIds(acceptOrderIds);
    }

    /** Tenant-scoped call form; the statement itself does not filter by tenant. */
    default int updateStatusByAcceptOrderIds(List<Long> acceptOrderIds, Integer status, Long sysTenantId) {
        // Same pattern: sysTenantId is dropped and the two-argument update runs unchanged.
        return updateStatusByAcceptOrderIds(acceptOrderIds, status);
    }
}
