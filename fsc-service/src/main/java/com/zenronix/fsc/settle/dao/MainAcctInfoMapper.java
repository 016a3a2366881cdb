/*
 * Main account records, found by main organisation id with source or by account number, with an
 * insert and two kinds of update.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface MainAcctInfoMapper {

    MainAcctInfo selectByPrimaryKey(@Param("mainOrgId") Long mainOrgId, @Param("source") String source);

    MainAcctInfo selectByMainAcc(String mainAcc);

    List<MainAcctInfo> selectByConditions(MainAcctInfo mainAcctInfo);

    int insert(MainAcctInfo mainAcctInfo);

    int updateByPrimaryKeySelective(MainAcctInfo newMainAcc);

    /**
     * Takes the old and the new account number as named parameters. The result is the affected-row
     * count, zero when nothing was updated.
     */
    int updateMainAcctNo(@Param("mainAcctNo") String mainAcctNo, @Param("newMainAcctNo") String newMainAcctNo);
}
