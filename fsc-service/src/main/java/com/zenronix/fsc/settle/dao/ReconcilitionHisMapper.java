/*
 * Reconciliation history rows grouped by an Integer version number. The mapper covers a list
 * insert, a lookup by version, and inserts or updates of agreement, disagreement and aftersale
 * rows for a version and its status codes.
 */
package com.zenronix.fsc.settle.dao;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.settle.dao.po.ReconcilitionHis;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface ReconcilitionHisMapper {

    int insertReconcilitionHisList(List<ReconcilitionHis> nonacceptanceList);

    List<ReconcilitionHis> selectByVersionNo(Integer arg0);

    int insertAccountAgreement(@Param("arg0") Integer arg0, @Param("code") String code, @Param("code2") String code2);

    int insertAccountDisagreement(@Param("arg0") Integer arg0, @Param("code") String code, @Param("code2") String code2);

    /**
     * Reads rows for arg0 and code. The result has the element type that
     * insertReconcilitionHisList accepts, so it can be passed straight to that method.
     */
    List<ReconcilitionHis> selectNonacceptance(@Param("arg0") Integer arg0, @Param("code") String code);

    int insertAftersale(@Param("arg0") Integer arg0, @Param("code") String code, @Param("code2") String code2);

    int updateAccountAgreement(@Param("arg0") Integer arg0, @Param("code") String code, @Param("code2") String code2);

    int updateAccountDisagreement(@Param("arg0") Integer arg0, @Param("code") String code, @Param("code2") String code2);
}
