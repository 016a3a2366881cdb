/*
 * Reads and writes sub-account records. MyBatis binds each method to the mapped statement whose id
 * matches the method name, and passes the single argument in as the parameter object.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SubAcctInfoMapper {

    List<SubAcctInfoExt> selectWihtMainAcct(SubAcctInfoExt record);

    int deleteCheckingResult(SubAcctInfoExt record);

    int initCheckingResult(SubAcctInfoExt record);

    List<SubAcctInfoExt> selectCheckingResult(SubAcctInfoExt record);

    int updateCheckingResult(SubAcctInfoExt record);

    int selectCountWihtMainAcct(SubAcctInfoExt record);

    /**
     * Returns null when no row matches; MyBatis throws if more than one row comes back.
     */
    SubAcctInfo selectLockPrimaryKey(String acNo);

    int updateByPrimaryKeySelective(SubAcctInfo forUpdate);

    int selectForCount(SubAcctInfo checkCount);

    int insert(SubAcctInfo subAcctInfo);

    SubAcctInfo selectByPrimaryKey(String subAcctNo);

    List<SubAcctInfo> selectSelective(SubAcctInfo subAcctInfo);
}
